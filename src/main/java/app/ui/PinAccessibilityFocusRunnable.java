/*
 * When run, makes the stored view send a TYPE_VIEW_FOCUSED accessibility event; PinEntryActivity
 * posts it 200 ms late, only while accessibility is enabled.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

final class PinAccessibilityFocusRunnable implements Runnable {
    private PinEntryActivity activity;
    private View view;

    PinAccessibilityFocusRunnable(PinEntryActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
