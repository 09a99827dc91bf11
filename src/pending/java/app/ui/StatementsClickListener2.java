/*
 * Forwards each click to the static StatementsActivity.handleClick with the activity passed at
 * construction; the clicked View is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.statements.StatementsActivity;

public final class StatementsClickListener2 implements View.OnClickListener {
    private StatementsActivity statementsActivity;

    public StatementsClickListener2(StatementsActivity activity) {
        statementsActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        StatementsActivity.handleClick(statementsActivity);
    }
}
