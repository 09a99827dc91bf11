/*
 * Connects PullToRefreshBase to an AbsListView. It allows a pull at either end only when the list
 * is scrolled fully to that end, and it relays scroll events. setupRefreshableView registers this
 * object as the list's scroll listener, so onScroll fires the last-item callback and also forwards
 * each event to any listener given through setOnScrollListener. It also manages an optional empty
 * view inside the refreshable view's wrapper, and that view can follow scrolling.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public abstract class PullToRefreshAbsListView<T extends AbsListView> extends PullToRefreshBase<T> implements AbsListView.OnScrollListener {

    /**
     * Set while the list is touch-scrolling or flinging, and cleared when it goes idle.
     */
    protected boolean scrolling;
    private OnLastItemVisibleListener lastItemVisibleListener;
    /**
     * The -1 start means the first time the end is reached always fires the callback.
     */
    private int lastTriggeredPosition = -1;
    private View emptyView;
    /**
     * True by default, which keeps the empty view still when this view scrolls.
     */
    private boolean fixedEmptyView = true;
    private AbsListView.OnScrollListener scrollListener;

    public PullToRefreshAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshAbsListView(Context context) {
        super(context);
    }

    @Override
    protected final boolean isReadyForPullEnd() {

        Adapter adapter = refreshableView.getAdapter();
        boolean result = true;
        if (adapter != null && !adapter.isEmpty()) {

            int lastItemPosition = refreshableView.getCount() - 1;
            int lastVisiblePosition = refreshableView.getLastVisiblePosition();

            // Allows the last visible position to be one short of the last item: with 10 items, a
            // last visible position of 8 or 9 passes.
            result = lastVisiblePosition >= lastItemPosition - 1;

            if (result) {
                // getChildAt takes an index among the attached children, so the adapter position
                // is converted by subtracting the first visible position.
                final int childIndex = lastVisiblePosition - refreshableView
                        .getFirstVisiblePosition();
                final View lastVisibleChild = refreshableView.getChildAt(childIndex);
                if (lastVisibleChild != null) {
                    result = lastVisibleChild.getBottom() <= refreshableView.getBottom();

                } else {
                    result = false;
                }
            }
            return result;
        } else {

            // A missing or empty adapter leaves nothing to scroll, so a pull from the end is
            // always allowed.
            return true;
        }


    }

    @Override
    protected final boolean isReadyForPullStart() {

        boolean result = true;

        Adapter adapter = refreshableView.getAdapter();


        if (adapter == null || adapter.isEmpty()) {

        } else {

            // First visible position 0 or 1 passes; the next check then requires the first child's
            // top to be at or below the list's top.
            result = refreshableView.getFirstVisiblePosition() <= 1;

            if (result) {
                final View firstVisibleChild = refreshableView.getChildAt(0);
                if (firstVisibleChild != null) {

                    result = firstVisibleChild.getTop() >= refreshableView.getTop();

                } else {
                    // No attached child means layout has not placed rows yet, so no pull is
                    // allowed.
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (lastItemVisibleListener != null) {


            final int last = firstVisibleItem + visibleItemCount;

            // With first 5, visible 5 and total 10, last is 10 and the callback fires once; it
            // fires again only after last changes, for example when the list grows to 20 and is
            // scrolled to its end.
            if (visibleItemCount > 0 && last == totalItemCount && last != lastTriggeredPosition) {
                lastTriggeredPosition = last;
                lastItemVisibleListener.onLastItemVisible();
            }
        }

        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int i) {

        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, i);
        }
        // 0, 1 and 2 are AbsListView's SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL and
        // SCROLL_STATE_FLING; any other value leaves scrolling unchanged.
        if (i == 0) {
            scrolling = false;
        } else if (i == 2 || i == 1) {
            scrolling = true;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);


        if (emptyView != null && !this.fixedEmptyView) {
            // The negated offsets make the empty view's content move in step with this view's
            // scroll.
            emptyView.scrollTo(-l, -t);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        refreshableView.setOnItemLongClickListener(listener);
    }

    /**
     * Passing null only removes the current empty view from the wrapper.
     */
    public final void setEmptyView(View newEmptyView) {

        ViewGroup refreshableViewWrapper = this.getRefreshableViewWrapper();
        if (null != emptyView) {
            refreshableViewWrapper.removeView(this.emptyView);
        }

        if (null != newEmptyView) {
            newEmptyView.setClickable(true);
            ViewParent newEmptyViewParent = newEmptyView.getParent();

            // A view can have only one parent, so addView below would throw if the new view were
            // still attached somewhere else.
            if (null != newEmptyViewParent && newEmptyViewParent instanceof ViewGroup) {
                ((ViewGroup) newEmptyViewParent).removeView(newEmptyView);
            }

            refreshableViewWrapper.addView(newEmptyView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The list then shows this view by itself whenever its adapter is empty.
            refreshableView.setEmptyView(newEmptyView);
            this.emptyView = newEmptyView;
        }
    }

    /**
     * Passing true keeps the empty view fixed; passing false lets onScrollChanged move it.
     */
    public final void setScrollEmptyView(boolean fixedEmptyView) {
        this.fixedEmptyView = fixedEmptyView;
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        this.lastItemVisibleListener = listener;
    }

    /**
     * Stored rather than set on the list, because the list's own listener slot must keep pointing
     * at this object.
     */
    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void setRefreshingInternal(boolean doScroll) {
        super.setRefreshingInternal(doScroll);
    }

    @Override
    public final void setupRefreshableView() {

        super.setupRefreshableView();

        // Must run after the base setup so that this object becomes the scroll listener that
        // relays events.
        refreshableView.setOnScrollListener(this);
    }
}
