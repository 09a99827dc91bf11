/*
 * Forwards every click on its view to PlAccountCloseActivity.onCloseClick for the activity given
 * at construction, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

public final class PlAccountCloseClickListener implements View.OnClickListener {
    private PlAccountCloseActivity activity;

    public PlAccountCloseClickListener(PlAccountCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlAccountCloseActivity.onCloseClick(this.activity);
    }
}
