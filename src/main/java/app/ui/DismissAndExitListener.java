/*
 * Click handler for an error dialog button. It dismisses the dialog first, then returns to login
 * through ResetAccessCodeActivity.navigateToLogin, which also finishes that activity.
 */
package app.ui;

import android.view.View;

final class DismissAndExitListener implements View.OnClickListener {
    private ResetAccessCodeActivity activity;
    private ErrorDialog dialog;

    DismissAndExitListener(final ResetAccessCodeActivity activity, ErrorDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        this.dialog.dismiss();
        ResetAccessCodeActivity.navigateToLogin(this.activity);
    }
}
