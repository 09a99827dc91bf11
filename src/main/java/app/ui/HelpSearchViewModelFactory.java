/*
 * Builds a new FaqSearchPresenter on each get() call from seven providers, one for each
 * constructor parameter. Instances come only from create, since the constructor is private.
 */
package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.util.TokenManagementHelper;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This class creates a {@link FaqSearchPresenter} from the providers
 * of all its parameters.
 */

public final class HelpSearchViewModelFactory implements Factory {

    private final Provider<INGApplication> applicationProvider;
    private final Provider<AuthSession> authSessionProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    /**
     * These two providers share the Scheduler type, so only their order in the constructor and in
     * get keeps the I/O scheduler apart from the UI scheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<TokenManagementHelper> tokenManagementHelperProvider;

    private HelpSearchViewModelFactory(Provider<INGApplication> applicationProvider, Provider<AuthSession> authSessionProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<AccountApi> accountApiProvider, Provider<TokenManagementHelper> tokenManagementHelperProvider) {
        this.applicationProvider = applicationProvider;
        this.authSessionProvider = authSessionProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.accountApiProvider = accountApiProvider;
        this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    }

    /**
     * Nothing is cached: each call asks every provider once and returns a separate presenter.
     */
    @Override
    public final Object get() {
        INGApplication application = applicationProvider.get();
        AuthSession authSession = authSessionProvider.get();
        NetworkPrecondition networkPrecondition = networkPreconditionProvider.get();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        Scheduler uiScheduler = uiSchedulerProvider.get();
        AccountApi accountApi = accountApiProvider.get();
        TokenManagementHelper tokenManagementHelper = tokenManagementHelperProvider.get();
        // The argument order must match the presenter's constructor, and swapping the two
        // Scheduler arguments would still compile.
        return new FaqSearchPresenter(application, authSession, networkPrecondition, ioScheduler, uiScheduler, accountApi, tokenManagementHelper);
    }

    public static HelpSearchViewModelFactory create(Provider<INGApplication> applicationProvider, Provider<AuthSession> authSessionProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<AccountApi> accountApiProvider, Provider<TokenManagementHelper> tokenManagementHelperProvider) {
        return new HelpSearchViewModelFactory(applicationProvider, authSessionProvider, networkPreconditionProvider, ioSchedulerProvider, uiSchedulerProvider, accountApiProvider, tokenManagementHelperProvider);
    }

}
