/*
 * Click listener that dismisses the dialog it was built with by handing it to the manage-card
 * activity's static dismiss helper.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;

public final class DialogDismissListener implements View.OnClickListener {
    private Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ManageCardActivity.dismissDialog(this.dialog);
    }
}
