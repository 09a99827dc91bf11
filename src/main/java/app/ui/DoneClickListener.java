/*
 * Done-button listener that asks the activity's presenter to verify the entered code, ignoring
 * which view was clicked.
 */
package app.ui;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {
    private SecureCodeActivity secureCodeActivity;

    DoneClickListener(SecureCodeActivity secureCodeActivity) {
        this.secureCodeActivity = secureCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        secureCodeActivity.mPresenter.verifyOtp();
    }
}
