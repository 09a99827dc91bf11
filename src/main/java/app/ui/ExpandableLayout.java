/*
 * Base layout that expands and collapses a wrapped LinearLayout by animating its height.
 * setWrapper must be called before any show, hide, expand or height method, because all of them
 * use the wrapper. The Scroller only carries the animated height: expand, collapsed and
 * setScroller start it, and computeScroll copies its current Y into the wrapper's height.
 * updateHeight measures the wrapper's children to find the full expanded height.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;

public abstract class ExpandableLayout extends LinearLayout {
    private int mExpandHeight = 0;
    private int totalHeight = 0;
    private Scroller mScroller;
    private LinearLayout mWrapperView;
    /**
     * One LayoutParams object is shared by every height change, so the wrapper always fills the
     * parent's width and only its height changes. It starts at 0, which means collapsed.
     */
    private LinearLayout.LayoutParams mParam = new LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0);

    public ExpandableLayout(Context context) {
        super(context);
        mScroller = new Scroller(context);
    }

    /**
     * Jumps straight to the full height with no animation, after measuring the children again.
     */
    protected void showItems() {
        updateHeight();
        mParam.height = mExpandHeight;
        mWrapperView.setLayoutParams(mParam);
        mWrapperView.postInvalidate();
    }

    protected void hideItems() {
        mParam.height = 0;
        mWrapperView.setLayoutParams(mParam);
        mWrapperView.postInvalidate();
    }

    public void expand(int duration) {
        updateHeight();
        // The Y value runs from 0 up to the measured height over duration ms; for example, with
        // 300 px it goes from 0 to 300.
        mScroller.startScroll(0, 0, 0, mExpandHeight, duration);
        invalidate();
    }

    public void collapsed(int duration) {
        // Runs from the last measured height down to 0 without measuring again, so it uses the
        // height from the last expand, showItems or updateHeight.
        mScroller.startScroll(0, mExpandHeight, 0, -mExpandHeight, duration);
        invalidate();
    }

    protected void setWrapper(LinearLayout wrapperView) {
        mWrapperView = wrapperView;
        mWrapperView.setLayoutParams(mParam);
    }

    /**
     * Called by the framework while drawing; each call copies the current animated height into the
     * wrapper until the Scroller finishes.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (mWrapperView != null) {
                mParam.height = mScroller.getCurrY();
                mWrapperView.setLayoutParams(mParam);
                mWrapperView.postInvalidate();
            }
        }
    }

    protected void updateHeight() {
        int height = calculateHeight();
        mExpandHeight = height;
        // totalHeight is the starting point for setScroller, and measuring again resets it to the
        // measured height.
        if (totalHeight != mExpandHeight) {
            totalHeight = mExpandHeight;
        }
    }

    private int calculateHeight() {
        int totalHeight = 0;
        int count = mWrapperView.getChildCount();
        ViewGroup.MarginLayoutParams params;
        for (int i = 0; i < count; i++) {
            View child = mWrapperView.getChildAt(i);

            // The screen width comes from a shared DisplayConfig, created the first time it is
            // needed. Each child is measured at most the screen width minus 50 dp wide, with no
            // height limit. For example, a 1080 px screen at density 3 allows 1080 - 150 = 930 px.
            Context context = getContext();
            if (DisplayConfig.instance == null) {
                DisplayConfig.instance = new DisplayConfig(context);
            }
            // Make sure the text wraps according to the screen size
            child.measure(
                    MeasureSpec.makeMeasureSpec(DisplayConfig.instance.screenWidth - (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 50, Resources.getSystem().getDisplayMetrics()),
                            MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // Gone children are measured but add nothing; visible and invisible children add their
            // height plus their top and bottom margins. For example, two 40 px children with 8 px
            // margins on each side add up to 112.
            if (child.getVisibility() != GONE) {
                params = (LayoutParams) child.getLayoutParams();

                totalHeight += child.getMeasuredHeight() + params.topMargin
                        + params.bottomMargin;
            }
        }
        return totalHeight;
    }

    /**
     * Animates one item's height starting from the running totalHeight, taking 400 ms to grow and
     * 600 ms to shrink. For example, with a total of 200, an itemHeight of 50 and expend true, the
     * height goes from 200 to 250 and the total becomes 250.
     */
    public void setScroller(boolean expend, int itemHeight) {
        if (expend) {
            mScroller.startScroll(0, totalHeight, 0, itemHeight, 400);
            totalHeight += itemHeight;
        } else {
            mScroller.startScroll(0, totalHeight, 0, -itemHeight, 600);
            totalHeight -= itemHeight;
        }
    }

    public abstract void setLayout(boolean expand, int offset);

    /**
     * A null or empty list is ignored. Items are added after any existing children, and the height
     * is not measured again here.
     */
    protected void addItems(ArrayList<View> items) {
        if (items != null && items.size() != 0) {
            for (View view : items) {
                mWrapperView.addView(view);
            }
        }
    }

    /**
     * The height from the last updateHeight, or 0 before the first one.
     */
    public int getExpandHeight() {
        return mExpandHeight;
    }
}
