/*
 * Maps gestures on a nickname row's name text to the holder's click and long-click callbacks.
 * Every callback first sets the text's background to one fixed color, the same color
 * SwitchUserTouchListener sets for events the detector leaves unhandled. A single tap reports a
 * click. A long press, or a horizontal fling that passes the thresholds in onFling, reports a long
 * click with the holder's current entry and position.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.core.content.ContextCompat;

final class SwitchUserGestureListener extends GestureDetector.SimpleOnGestureListener {
    private SwitchUserTouchListener touchListener;

    SwitchUserGestureListener(SwitchUserTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        touchListener.holder.switchUserText.setBackgroundColor(ContextCompat.getColor(touchListener.holder.itemView.getContext(), 2131099793));
        // GestureDetector needs true from onDown to keep delivering the tap, scroll and fling
        // callbacks for this gesture.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        touchListener.holder.switchUserText.setBackgroundColor(ContextCompat.getColor(touchListener.holder.itemView.getContext(), 2131099793));
        // The entry is cast to NickNameItem, so this listener only works on holders bound to that
        // type.
        touchListener.holder.itemClicked(touchListener.holder.switchUserText, (NickNameItem) touchListener.holder.getEntry(), touchListener.holder.getEntryPosition());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        touchListener.holder.switchUserText.setBackgroundColor(ContextCompat.getColor(touchListener.holder.itemView.getContext(), 2131099793));
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        touchListener.holder.switchUserText.setBackgroundColor(ContextCompat.getColor(touchListener.holder.itemView.getContext(), 2131099793));
        touchListener.holder.itemLongClicked(touchListener.holder.switchUserText, (NickNameItem) touchListener.holder.getEntry(), touchListener.holder.getEntryPosition());
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        touchListener.holder.switchUserText.setBackgroundColor(ContextCompat.getColor(touchListener.holder.itemView.getContext(), 2131099793));
        // mostly vertical flings are ignored; fast horizontal swipes either way count as a long click
        if (Math.abs(e1.getY() - e2.getY()) > 250.0f) {
            // A vertical movement over 250 px ends here with no callback, even when the horizontal
            // distance is also large.
            return true;
        }
        // Example: a swipe from x 400 to x 250 (150 px left) at velocity -600 with 40 px of
        // vertical drift passes all three checks and reports a long click. The same swipe over
        // only 100 px does not, since 100 is not above 120.
        if (e1.getX() - e2.getX() > 120.0f && Math.abs(velocityX) > 200.0f) {
            touchListener.holder.itemLongClicked(touchListener.holder.switchUserText, (NickNameItem) touchListener.holder.getEntry(), touchListener.holder.getEntryPosition());
        } else if (e2.getX() - e1.getX() > 120.0f && Math.abs(velocityX) > 200.0f) {
            touchListener.holder.itemLongClicked(touchListener.holder.switchUserText, (NickNameItem) touchListener.holder.getEntry(), touchListener.holder.getEntryPosition());
        }
        return true;
    }
}
