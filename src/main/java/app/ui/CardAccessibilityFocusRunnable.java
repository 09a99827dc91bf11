/*
 * Runnable that, when run, makes the stored view send a TYPE_VIEW_FOCUSED accessibility event; the
 * fragment posts it 200 ms late, only while accessibility is enabled.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class CardAccessibilityFocusRunnable implements Runnable {
    private CardPinChangeFragment fragment;
    private View view;

    public CardAccessibilityFocusRunnable(CardPinChangeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
