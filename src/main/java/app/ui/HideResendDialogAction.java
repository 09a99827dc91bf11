package app.ui;

import android.view.View;

/**
 * The resend dialog's cancel button: forwards to the activity's static handler, which hides the
 * dialog.
 */
public final class HideResendDialogAction implements View.OnClickListener {
    private SecurityCodeBaseActivity activity;

    public HideResendDialogAction(SecurityCodeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SecurityCodeBaseActivity.hideResendDialog(this.activity);
    }
}
