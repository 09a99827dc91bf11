/*
 * Runs the change-limit request on a background task and sends the analytics screen, event and
 * action tags for the payment-limit screen. Every tag path puts the account name between a fixed
 * prefix and suffix.
 */
package au.com.dorvevik.android.features.account.menu.limit;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.ChangeAccountLimitRequest;

import app.ui.AnalyticsTracker;
import app.ui.ChangeAccountLimitTask;
import app.ui.HttpClient;
import javax.inject.Inject;

public final class PaymentLimitInteractor {

    private final HttpClient communicator;
    private final AnalyticsTracker omnitureService;

    @Inject
    public PaymentLimitInteractor(HttpClient communicator,
            AnalyticsTracker omnitureService) {
        this.communicator = communicator;
        this.omnitureService = omnitureService;
    }

    public final void changePaymentLimit(ChangeAccountLimitRequest request, ChangeAccountLimitTask.ChangeLimitListener listener) {
        // Uses the thread-pool executor, so this request can run at the same time as other
        // AsyncTasks instead of waiting behind them on the default serial executor. The listener
        // receives the response when the task completes.
        new ChangeAccountLimitTask(communicator, listener, request)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public final void sendSuccessOmnitureForChangeLimitAbove20K(String accountName) {
        // For example, the name "Savings" gives
        // "native_app:banking:account_detail:Savings:trusted_device:change_account_limit:success".
        // A null name is inserted as "null".
        String tag = "native_app:banking:account_detail:" + accountName + ":trusted_device:change_account_limit:success";
        this.omnitureService.trackEvent(tag, "Changed account limit >$20k");
    }

    public final void sendChangeAmountLimitIneligibleOmnitureTag(String accountName) {
        String tag = "native_app:banking:account_detail:" + accountName + ":trusted_device:change_account_limit:ineligible";
        this.omnitureService.trackScreen(tag, null);
    }

    public final void sendPageEnterOmnitureTag(String accountName) {
        String tag = "native_app:banking:account_detail:" + accountName + ":change_account_limit";
        this.omnitureService.trackScreen(tag, null);
    }

    public final void sendChangeAccountLimitOmnitureTag() {
        // This is the only tag here that does not include the account name.
        this.omnitureService.trackAction("Changed account limit");
    }
}
