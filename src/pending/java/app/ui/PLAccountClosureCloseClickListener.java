/*
 * Forwards every click on its view to PLAccountClosureActivity.onCloseClick for the activity given
 * at construction, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

public final class PLAccountClosureCloseClickListener implements View.OnClickListener {
    private PLAccountClosureActivity activity;

    public PLAccountClosureCloseClickListener(PLAccountClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PLAccountClosureActivity.onCloseClick(this.activity);
    }
}
