/*
 * Holds the External closure type for the nearly-there screen and forwards analytics events to the
 * injected tracker. The activity writes external directly in onCreate and reads it in onResume.
 * The network precondition and both schedulers also go to ApiViewModel through super.
 */
package app.ui;

import au.com.dorvevik.android.features.placcountclosure.PLAccountClosureType;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

/**
 * A view model that contains nearly there screen logic.
 *
 * @see ApiViewModel
 */
public final class NearlyThereViewModel extends ApiViewModel {

    private final AccountApi accountApi;
    private final ApiService apiService;
    private final PaymentService paymentService;
    private final NetworkPrecondition networkPrecondition;
    private final ResourceResolver resourceResolver;
    private final AnalyticsTracker analyticsTracker;

    /**
     * Null until the activity sets it; onResume then falls back to a default state.
     */
    PLAccountClosureType.External external;

    /**
     * Constructs the view model with the required constructor arguments.
     */
    @Inject
    public NearlyThereViewModel(AccountApi accountApi, ApiService apiService, PaymentService paymentService,
                                NetworkPrecondition networkPrecondition, ResourceResolver resourceResolver,
                                @Named(value = "ui") Scheduler uiScheduler,
                                @Named(value = "io") Scheduler ioScheduler, AnalyticsTracker analyticsTracker) {
        // The base class takes io before ui, unlike the order of this constructor's own
        // parameters.
        super(networkPrecondition, ioScheduler, uiScheduler);

        // Each dependency is checked before it is stored, so a null one throws here rather than at
        // first use.
        Intrinsics.checkParameterIsNotNull(accountApi, "");
        Intrinsics.checkParameterIsNotNull(apiService, "");
        Intrinsics.checkParameterIsNotNull(paymentService, "");
        Intrinsics.checkParameterIsNotNull(networkPrecondition, "");
        Intrinsics.checkParameterIsNotNull(resourceResolver, "");
        Intrinsics.checkParameterIsNotNull(uiScheduler, "");
        Intrinsics.checkParameterIsNotNull(ioScheduler, "");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "");

        this.accountApi = accountApi;
        this.apiService = apiService;
        this.paymentService = paymentService;
        this.networkPrecondition = networkPrecondition;
        this.resourceResolver = resourceResolver;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Static helper that takes the view model explicitly and passes the event name to the tracker
     * with null attributes.
     */
    public static void trackEvent(NearlyThereViewModel $receiver, String eventName) {
        Intrinsics.checkParameterIsNotNull(eventName, "");
        $receiver.analyticsTracker.track(eventName, null);
    }

}
