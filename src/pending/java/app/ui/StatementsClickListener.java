/*
 * Forwards every click on the view it is attached to into the static click handler of the
 * statements activity it was built with.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.statements.StatementsActivity;

public final class StatementsClickListener implements View.OnClickListener {
    private StatementsActivity activity;

    public StatementsClickListener(StatementsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatementsActivity.handleClick(this.activity);
    }
}
