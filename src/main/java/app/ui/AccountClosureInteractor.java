/*
 * Stores the services and schedulers the personal loan account closure flow uses, and passes the
 * network precondition and the io and ui schedulers to ApiViewModel. It also keeps the closure
 * type chosen for the flow, sends analytics events through the injected tracker, and pads the
 * account numbers on a bank transfer request before the request is used.
 */
package app.ui;

import au.com.dorvevik.android.features.placcountclosure.PLAccountClosureType;
import au.com.dorvevik.android.model.BankTransferServiceRequest;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class AccountClosureInteractor extends ApiViewModel {
    final AnalyticsTracker analyticsTracker;
    private final AccountApi accountApi;
    final ApiService apiService;
    private final NetworkPrecondition networkPrecondition;
    final PaymentService paymentService;
    /**
     * The constructor does not set this, so it stays null until setClosureType is called.
     */
    PLAccountClosureType accountClosureType;
    private final ResourceResolver resourceResolver;

    @Inject
    public AccountClosureInteractor(AccountApi accountApi, ApiService apiService, PaymentService paymentService, NetworkPrecondition networkPrecondition, ResourceResolver resourceResolver, @Named("ui") Scheduler uiScheduler, @Named("io") Scheduler ioScheduler, AnalyticsTracker analyticsTracker) {
        // The base class is built first, so the null checks below run only after it has already
        // received the same precondition and schedulers.
        super(networkPrecondition, ioScheduler, uiScheduler);
        Intrinsics.checkNotNull(accountApi, "");
        Intrinsics.checkNotNull(apiService, "");
        Intrinsics.checkNotNull(paymentService, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(resourceResolver, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        Intrinsics.checkNotNull(analyticsTracker, "");
        this.accountApi = accountApi;
        this.apiService = apiService;
        this.paymentService = paymentService;
        this.networkPrecondition = networkPrecondition;
        this.resourceResolver = resourceResolver;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * This is static, so it takes an explicit instance; trackScreen calls it with this. The event
     * name goes to the tracker with null as the second argument.
     */
    public static void trackEvent(AccountClosureInteractor accountClosureInteractor, String eventName) {
        Intrinsics.checkNotNull(eventName, "");
        accountClosureInteractor.analyticsTracker.track(eventName, null);
    }

    /**
     * Changes the request in place. Each side is padded only when its BSB is not blank. For
     * example, with a BSB on the source and a blank one on the destination, only the source
     * account number is rewritten by Formatting.padAccountNumber.
     */
    static void formatAccountNumbers(BankTransferServiceRequest bankTransferServiceRequest) {
        if (StringUtils.isNotBlank(bankTransferServiceRequest.getTransferFrom().getBsb())) {
            bankTransferServiceRequest.getTransferFrom().setAccountNumber(Formatting.padAccountNumber(bankTransferServiceRequest.getTransferFrom().getAccountNumber()));
        }
        if (StringUtils.isNotBlank(bankTransferServiceRequest.getTransferTo().getBsb())) {
            bankTransferServiceRequest.getTransferTo().setAccountNumber(Formatting.padAccountNumber(bankTransferServiceRequest.getTransferTo().getAccountNumber()));
        }
    }

    // The names the personal loan closure confirmation reads these by.

    public final PLAccountClosureType getClosureType() { return accountClosureType; }

    public final void setClosureType(PLAccountClosureType closureType) { accountClosureType = closureType; }

    public final AnalyticsTracker getTracker() { return analyticsTracker; }

    /**
     * Screen names are sent as ordinary events through trackEvent.
     */
    public final void trackScreen(String screenName) { trackEvent(this, screenName); }
}
