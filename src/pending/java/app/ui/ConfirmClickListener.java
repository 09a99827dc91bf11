/*
 * Click listener that captures a dialog, the ManageCardActivity and a flag when built. On each
 * click it passes all three unchanged to ManageCardActivity.confirm, ignoring the clicked view.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    private Dialog dialog;
    private ManageCardActivity activity;
    private boolean confirmed;
    public ConfirmClickListener(Dialog dialog, ManageCardActivity activity, boolean z) {
        this.dialog = dialog;
        this.activity = activity;
        // The flag is fixed for this listener's lifetime.
        this.confirmed = z;
    }
    @Override
    public final void onClick(View view) {
        ManageCardActivity.confirm(this.dialog, this.activity, this.confirmed);
    }
}
