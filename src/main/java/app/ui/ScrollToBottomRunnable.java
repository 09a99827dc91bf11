/*
 * Smooth-scrolls the activity's scroll view toward the view's own bottom coordinate;
 * PinEntryActivity posts it 200 ms late after keypad, focus or error changes.
 */
package app.ui;

import android.widget.ScrollView;

import au.com.dorvevik.android.R;

final class ScrollToBottomRunnable implements Runnable {
    private PinEntryActivity activity;

    ScrollToBottomRunnable(PinEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScrollView scrollView = (ScrollView) activity.findViewById(R.id.scrollView);
        scrollView.smoothScrollTo(0, scrollView.getBottom());
    }
}
