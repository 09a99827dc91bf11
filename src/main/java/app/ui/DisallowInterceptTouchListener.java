/*
 * On every touch, asks the touched view's parent not to intercept the gesture, and returns false
 * so the view itself still handles the event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {

    private AccountTransactionListAdapter adapter;

    public DisallowInterceptTouchListener(AccountTransactionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
