/*
 * Receives ValueHolder events from the presenter's api state, marks each one consumed through its
 * flag, and passes an unconsumed non-null ApiResult to ManageDirectDebitActivity.handleResult.
 */
package au.com.dorvevik.android.features.directdebit;

import app.ui.ApiResult;
import androidx.lifecycle.Observer;
import app.ui.ValueHolder;

public final class ManageDirectDebitObserver<T> implements Observer {
    private ManageDirectDebitActivity activity;

    @Override
    public final void onChanged(Object t) {
        // A null event is ignored, and so is a holder whose value is null.
        ValueHolder holder = (ValueHolder) t;
        if (holder != null) {
            Object content;
            // Each result is handled only once
            if (holder.flag) {
                content = null;
            } else {
                // The flag is set before the value is handled, so a holder already seen, even if
                // delivered again, yields nothing.
                holder.flag = true;
                content = holder.value;
            }

            if (content != null) {
                ApiResult result = (ApiResult) content;
                ManageDirectDebitActivity.handleResult(this.activity, result);
            }
        }
    }

    public ManageDirectDebitObserver(ManageDirectDebitActivity activity) {
        this.activity = activity;
    }
}
