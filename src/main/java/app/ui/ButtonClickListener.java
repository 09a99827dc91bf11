/*
 * Forwards every click to the adapter's clickAction function and ignores which view was clicked,
 * so the adapter alone decides what a click does.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    private AccountDetailAdapter adapter;

    @Override
    public final void onClick(View view) {
        this.adapter.clickAction.invoke();
    }

    public ButtonClickListener(AccountDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
