/*
 * Observes a scheduled-payment result for AccountActivity and takes each held value only once,
 * marking it handled. A Success calls AccountActivity.access$6300, and an Error calls access$6400
 * with the error's code. A null value, one already handled, or any other result type does nothing.
 */
package au.com.dorvevik.android.ui;

import app.ui.ApiResult;
import androidx.lifecycle.Observer;
import app.ui.ValueHolder;

final class AccountActivity$9 implements Observer {

    private AccountActivity accountActivity;

    AccountActivity$9(AccountActivity activity) {
        this.accountActivity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ValueHolder scheduledPayment = (ValueHolder) value;

        if (scheduledPayment != null) {
            Object content;
            if (scheduledPayment.handled) {
                content = null;
            } else {
                // The result is delivered only once
                scheduledPayment.handled = true;
                content = scheduledPayment.content;
            }
            ApiResult apiResult = (ApiResult) content;

            if (apiResult != null) {
                if (apiResult instanceof ApiResult.Success) {
                    AccountActivity.access$6300(accountActivity);

                } else if (apiResult instanceof ApiResult.Error) {
                    // Only the error code is passed on, not the error object.
                    AccountActivity.access$6400(accountActivity, ((ApiResult.Error) apiResult)
                            .error.getErrorCode());
                }
            }
        }
    }

}
