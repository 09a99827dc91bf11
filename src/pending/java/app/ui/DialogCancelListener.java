/*
 * Click listener that cancels the dialog it was built with by handing it to the manage-card
 * activity's static cancel helper.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;

public final class DialogCancelListener implements View.OnClickListener {
    private Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ManageCardActivity.cancelDialog(this.dialog);
    }
}
