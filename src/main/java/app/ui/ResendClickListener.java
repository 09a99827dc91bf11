/*
 * Click listener that hands every click to the static SecurityCodeBaseActivity.onResendClicked,
 * along with the activity it was created with.
 */
package app.ui;

import android.view.View;

public final class ResendClickListener implements View.OnClickListener {
    private SecurityCodeBaseActivity activity;

    public ResendClickListener(SecurityCodeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SecurityCodeBaseActivity.onResendClicked(this.activity);
    }
}
