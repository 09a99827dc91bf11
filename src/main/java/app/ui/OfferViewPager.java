/*
 * Gives a ViewPager an on/off switch for swiping and a public listener list that can be swapped at
 * any time. The constructor registers one internal listener that hands each page callback on to
 * that list.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The offer screen's pager. Swiping follows isEnabled, so a disabled pager stays on its page while
 * the page's own web content takes the touches; every listener in pageChangeListeners hears of
 * page changes.
 */
public class OfferViewPager extends ViewPager {
    public List<OnPageChangeListener> pageChangeListeners;

    public OfferViewPager(Context context) {
        this(context, null);
    }

    public OfferViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added once per instance; the one-argument constructor also gets here through
        // this(context, null).
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The list is read on each callback, so it can be assigned or changed after
                // construction. While it is null, events are dropped.
                if (pageChangeListeners != null) {
                    for (OnPageChangeListener listener : pageChangeListeners) {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListeners != null) {
                    for (OnPageChangeListener listener : pageChangeListeners) {
                        listener.onPageSelected(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListeners != null) {
                    for (OnPageChangeListener listener : pageChangeListeners) {
                        listener.onPageScrollStateChanged(state);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, returns false without calling super, so the pager never takes touches
        // from its children or starts a drag.
        return isEnabled() && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled pager reports the touch as unhandled, so it goes back up the view tree.
        return isEnabled() && super.onTouchEvent(event);
    }
}
