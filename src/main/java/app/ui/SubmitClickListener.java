package app.ui;

import android.view.View;

/**
 * Forwards submit taps to the activity's static handler, passing the activity it holds.
 */
public final class SubmitClickListener implements View.OnClickListener {
    private SecurityCodeBaseActivity activity;

    public SubmitClickListener(SecurityCodeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SecurityCodeBaseActivity.onSubmitClicked(this.activity);
    }
}
