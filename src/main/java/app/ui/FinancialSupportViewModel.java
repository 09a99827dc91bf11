/*
 * Keeps the injected API service, network check and tracker for a view model that passes the
 * network check and both schedulers to ApiViewModel, and holds an items list for callers to read.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class FinancialSupportViewModel extends ApiViewModel {

    final List<FinancialSupportItem> items;

    final ApiService apiService;
    private final NetworkPrecondition networkPrecondition;
    final AnalyticsTracker analyticsTracker;

    @Inject
    public FinancialSupportViewModel(
            ApiService apiService,
            NetworkPrecondition networkPrecondition,
            @Named("ui") Scheduler uiScheduler,
            @Named("io") Scheduler ioScheduler,
            AnalyticsTracker analyticsTracker) {
        // ApiViewModel takes the io scheduler before the ui one, the reverse of this constructor's
        // parameter order.
        super(networkPrecondition, ioScheduler, uiScheduler);

        Intrinsics.checkNotNull(apiService, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        Intrinsics.checkNotNull(analyticsTracker, "");

        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.analyticsTracker = analyticsTracker;

        // The list starts empty and this class adds nothing to it. getGovtTypes returns this same
        // list rather than a copy, so callers share and see any changes to it.
        this.items = new ArrayList<FinancialSupportItem>();
    }

    /** The screen's names: the help types the data call gave, and the tracker. */
    public final List<FinancialSupportItem> getGovtTypes() {
        return items;
    }

    public final AnalyticsTracker getAnalytics() {
        return analyticsTracker;
    }
}
