/*
 * Passes each biller-load result from BillerViewModel to BPAYAddressBookActivity.handleApiResult.
 * It marks the held value as taken, so if the same value is delivered again it passes null, which
 * handleApiResult ignores.
 */
package au.com.dorvevik.android.ui;

import app.ui.ApiResult;
import androidx.lifecycle.Observer;
import app.ui.ValueHolder;

final class BPAYAddressBookResultObserver implements Observer {
    private BPAYAddressBookActivity owner;

    BPAYAddressBookResultObserver(BPAYAddressBookActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        ValueHolder scheduledPayment = (ValueHolder) value;
        if (scheduledPayment != null) {
            BPAYAddressBookActivity activity = this.owner;
            Object content;
            // When flag is already set, the content stays null.
            if (scheduledPayment.flag) {
                content = null;
            } else {
                // The result is delivered only once
                scheduledPayment.flag = true;
                content = scheduledPayment.value;
            }
            BPAYAddressBookActivity.handleApiResult(activity, (ApiResult) content);
        }
    }
}
