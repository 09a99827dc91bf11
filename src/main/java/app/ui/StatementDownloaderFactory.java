/*
 * Builds StatementDownloader instances. create() wraps five providers, and each get() resolves
 * them in field order and passes the values to the downloader's constructor.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Each get() builds a new StatementDownloader and pulls every dependency from its provider again
 * at that moment.
 */
public final class StatementDownloaderFactory implements Factory {
    private final Provider<StatementRepository> statementRepository;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<NetworkPrecondition> networkPrecondition;
    /**
     * ioScheduler and mainScheduler share the Scheduler type, so swapping them in create or get
     * would still compile; the fourth argument is the io scheduler and the fifth the main one.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;

    /**
     * The constructor is private, so create is the only way to build this factory.
     */
    private StatementDownloaderFactory(Provider<StatementRepository> statementRepository, Provider<AnalyticsTracker> analyticsTracker, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
        this.statementRepository = statementRepository;
        this.analyticsTracker = analyticsTracker;
        this.networkPrecondition = networkPrecondition;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final Object get() {
        // The casts restate each provider's declared type and leave the values as they are; the
        // downloader receives repository, tracker, precondition, io scheduler, then main
        // scheduler.
        return new StatementDownloader((StatementRepository) this.statementRepository.get(), (AnalyticsTracker) this.analyticsTracker.get(), (NetworkPrecondition) this.networkPrecondition.get(), (Scheduler) this.ioScheduler.get(), (Scheduler) this.mainScheduler.get());
    }

    /**
     * Arguments pass unchanged to the private constructor, in the same order, so callers must keep
     * the io scheduler before the main one.
     */
    public static StatementDownloaderFactory create(Provider<StatementRepository> statementRepository, Provider<AnalyticsTracker> analyticsTracker, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
        return new StatementDownloaderFactory(statementRepository, analyticsTracker, networkPrecondition, ioScheduler, mainScheduler);
    }
}
