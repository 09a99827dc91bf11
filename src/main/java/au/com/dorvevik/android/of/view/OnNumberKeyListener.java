/*
 * Turns taps on a custom number keypad into actions. '#' runs the subclass action, '*' deletes
 * from the focused input, and digits become key events for the activity's focused view.
 */
package au.com.dorvevik.android.of.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.ui.InputEditText;
import app.ui.NumberKeypadView;

public abstract class OnNumberKeyListener implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener {
    private final Activity mActivity;

    public OnNumberKeyListener(Activity activity) {
        super();
        this.mActivity = activity;
    }

    @Override
    public void onClick(char name) {
        // '#' is the action key, '*' the back key; digits are forwarded to the focused view
        if (name == '#') {
            onActionKeyPressed();
            return;
        }

        if(name == '*') {
            onBackKeyPressed();
            return;
        }

        // Maps a digit to its key code by offset, relying on the digit key codes being
        // consecutive. For example, '7' gives KEYCODE_0 plus 7, which is KEYCODE_7.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, (name - '0') + KeyEvent.KEYCODE_0);
        if(mActivity.getCurrentFocus() != null) {
            mActivity.getCurrentFocus().dispatchKeyEvent(event);
        }
    }

    public abstract void onActionKeyPressed();

    public void onBackKeyPressed() {
        View currFocus = mActivity.getCurrentFocus();
        if(currFocus != null && currFocus instanceof InputEditText) {
            ((InputEditText)currFocus).deleteLast();
        }
    }

    /**
     * Reports each long press as consumed without acting on it.
     */
    public boolean onLongClick(char name) {
        return true;
    }
}
