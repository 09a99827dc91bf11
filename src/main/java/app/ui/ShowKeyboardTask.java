/*
 * Runnable that asks the input method manager to show the soft keyboard for the view it was given,
 * with no extra flags.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {

public ShowKeyboardTask(View paramView) {
    view = paramView;
}

@Override
public final void run() {
    ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
}

private View view;
}
