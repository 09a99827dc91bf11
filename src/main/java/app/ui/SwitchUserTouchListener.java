/*
 * Feeds every touch on the name text to a GestureDetector that drives SwitchUserGestureListener.
 * When the detector leaves an event unhandled, it sets the same background color the gesture
 * callbacks use. It always returns true, so it consumes every touch.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;

final class SwitchUserTouchListener implements View.OnTouchListener {
    private GestureDetector gestureDetector;
    final NickNameViewHolder holder;

    SwitchUserTouchListener(NickNameViewHolder holder) {
        this.holder = holder;
        this.gestureDetector = new GestureDetector(holder.itemView.getContext(), new SwitchUserGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!gestureDetector.onTouchEvent(event)) {
            holder.switchUserText.setBackgroundColor(ContextCompat.getColor(this.holder.itemView.getContext(), 2131099793));
        }
        return true;
    }
}
