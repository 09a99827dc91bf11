/*
 * Forwards every click on its view to PLAccountClosureActivity.onPrimaryClick for the activity
 * given at construction, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

public final class PLAccountClosurePrimaryClickListener implements View.OnClickListener {
    private PLAccountClosureActivity activity;

    public PLAccountClosurePrimaryClickListener(PLAccountClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PLAccountClosureActivity.onPrimaryClick(this.activity);
    }
}
