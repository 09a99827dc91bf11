/*
 * Touches pass through dispatchTouchEvent, which feeds the subclass hook, then
 * onInterceptTouchEvent, which decides when a downward move past the touch slop starts a pull,
 * then onTouchEvent, which opens the header and moves between the pull and release states. A
 * release then calls refresh or finishRefreshing; setRefreshing enters MANUAL_REFRESHING, and
 * finishRefreshing returns every path to PULL_TO_REFRESH. While refreshing, both touch methods
 * return disableScrollingWhileRefreshing instead of tracking the gesture. Header label and
 * drawable calls made before initRefresh are dropped, except the last-updated label, which is
 * stored and applied when the header is built.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A container the user pulls down to refresh: a PullToRefreshHeader above a wrapper holding the
 * refreshable view that the subclass creates. It is built by initRefresh once setActivityInstance
 * has given it its activity. Releasing a pull past the header's threshold runs the listener's
 * onRefreshInBackground off the main thread and hands the result to onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements RefreshableContainer {

    /**
     * During a drag, state is PULL_TO_REFRESH until the header's opening passes the threshold and
     * RELEASE_TO_REFRESH after; that value decides what a release does.
     */
    static final int PULL_TO_REFRESH = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;
    /** Refreshing because the code asked for it (setRefreshing), not because of a pull. */
    static final int MANUAL_REFRESHING = 9;

    /** Loads in the background what a refresh shows, then gets the result on the main thread. */
    public interface PullToRefreshListener<V extends View> {
        /**
         * Runs on an AsyncTask thread-pool thread, so it must not touch views; its return value
         * goes unchanged to onRefreshComplete.
         */
        Object onRefreshInBackground();

        /**
         * Runs on the main thread after the header has been folded back and the state reset.
         */
        void onRefreshComplete(Object result);
    }

    /**
     * Null until initRefresh runs; both the early return there and the guard in
     * onInterceptTouchEvent treat it as the built flag.
     */
    protected T refreshableView;
    /**
     * Subclasses clear this to stop pulls: onInterceptTouchEvent then never starts a drag.
     */
    protected boolean headerEnabled = true;
    /**
     * Kept because initRefresh runs after construction and still needs the styled attributes and
     * the value passed to createListView.
     */
    private final AttributeSet attrs;
    private Activity activity;
    private PullToRefreshHeader headerLayout;
    private FrameLayout refreshableViewWrapper;
    private PullToRefreshListener<T> refreshListener;
    private PullToRefreshMode mode = PullToRefreshMode.PULL_DOWN_TO_REFRESH;
    private int state = PULL_TO_REFRESH;
    private boolean disableScrollingWhileRefreshing;
    private boolean showViewWhileRefreshing = true;
    /**
     * Set true only in onInterceptTouchEvent, so onTouchEvent follows a pull only after
     * interception has seen the move pass the slop.
     */
    private boolean beingDragged;
    /**
     * The down point, the origin from which the header's opening is measured; lastMotionY is the
     * latest Y, used for the slop check.
     */
    private float initialMotionY;
    private float lastMotionY;
    private final int touchSlop;
    private CharSequence lastUpdatedLabel;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        setOrientation(VERTICAL);
        // Scaled to the screen density; a downward move must exceed it before a pull starts.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Creates the view that is pulled, inside the wrapper. */
    protected abstract T createListView(Activity activity, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public void setActivityInstance(Activity reference) {
        this.activity = reference;
    }

    /**
     * Builds the header and the refreshable view, once; setActivityInstance must have run.
     */
    public final void initRefresh() {
        // Makes a second call do nothing, so the header and wrapper are added once.
        if (refreshableView != null) {
            return;
        }
        // Needs setActivityInstance to have run first; with a null activity this call throws.
        TypedArray a = activity.obtainStyledAttributes(attrs, RefreshResources.Styleables.PullToRefresh);
        headerLayout = new PullToRefreshHeader(activity, a);
        // The array is recycled as soon as the header is built, so the header may read it only in
        // its constructor.
        a.recycle();
        // Index 0 puts the header above the wrapper, which gets height 0 and weight 1 so it fills
        // the rest of the container.
        addView(headerLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableViewWrapper = new FrameLayout(getContext());
        refreshableView = createListView(activity, attrs);
        refreshableViewWrapper.addView(refreshableView, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        // Applies a label set before the header existed.
        if (lastUpdatedLabel != null) {
            headerLayout.setSubHeaderText(lastUpdatedLabel);
        }
        setupRefreshableView();
    }

    /** Hook for subclasses, run once the refreshable view is in place. */
    public void setupRefreshableView() {
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final View getHeaderLayout() {
        return headerLayout;
    }

    public final int getHeaderHeight() {
        return headerLayout == null ? 0 : headerLayout.getHeaderHeight();
    }

    public final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    public final int getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == REFRESHING || state == MANUAL_REFRESHING;
    }

    public final boolean getShowViewWhileRefreshing() {
        return showViewWhileRefreshing;
    }

    public final PullToRefreshMode getCurrentMode() {
        return mode;
    }

    public final void setDisableScrollingWhileRefreshing(boolean disable) {
        this.disableScrollingWhileRefreshing = disable;
    }

    public final void setOnRefreshListener(PullToRefreshListener<T> listener) {
        this.refreshListener = listener;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedLabel = label;
        if (headerLayout != null) {
            headerLayout.setSubHeaderText(label);
        }
    }

    public void setLoadingDrawable(Drawable drawable, PullToRefreshMode mode) {
        // Like the other label setters, this does nothing before initRefresh or for a mode that
        // cannot pull down, and the value is not stored.
        if (headerLayout != null && mode.canPullDown()) {
            headerLayout.setLoadingDrawable(drawable);
        }
    }

    public void setPullLabel(CharSequence pullLabel, PullToRefreshMode mode) {
        if (headerLayout != null && mode.canPullDown()) {
            headerLayout.setPullLabel(pullLabel);
        }
    }

    public void setRefreshingLabel(CharSequence refreshingLabel, PullToRefreshMode mode) {
        if (headerLayout != null && mode.canPullDown()) {
            headerLayout.setRefreshingLabel(refreshingLabel);
        }
    }

    public final void setRefreshingLabel(CharSequence refreshingLabel) {
        setRefreshingLabel(refreshingLabel, mode);
    }

    public void setReleaseLabel(CharSequence releaseLabel, PullToRefreshMode mode) {
        if (headerLayout != null && mode.canPullDown()) {
            headerLayout.setReleaseLabel(releaseLabel);
        }
    }

    /** Shows the refreshing state without asking the listener for anything. */
    public final void setRefreshing() {
        // Ignored while a refresh is already showing; no listener runs, so the caller must end it
        // with finishRefreshing.
        if (!isRefreshing()) {
            state = MANUAL_REFRESHING;
            setRefreshingInternal(true);
        }
    }

    /** Ends a refresh: the header folds back and shows the pull label again. */
    public final void finishRefreshing() {
        // Also works before initRefresh: only the header steps are skipped.
        state = PULL_TO_REFRESH;
        beingDragged = false;
        if (headerLayout != null) {
            headerLayout.reset();
            headerLayout.setHeaderHeight(0);
        }
        setHeaderScroll(0);
    }

    /** Shows the header in its refreshing state; doScroll opens it fully. */
    protected void setRefreshingInternal(boolean doScroll) {
        if (headerLayout != null) {
            headerLayout.titleView.setText(headerLayout.refreshingLabel);
            headerLayout.arrowImage.clearAnimation();
            headerLayout.arrowImage.setVisibility(View.INVISIBLE);
            headerLayout.progressBar.setVisibility(View.VISIBLE);
            if (doScroll) {
                // Opens the header by the title height plus 2; with a 40 px title the value passed
                // is -42, negative like the values onTouchEvent passes while pulling.
                headerLayout.setHeaderHeight(-2 - headerLayout.getTitleHeight());
            }
        }
        onRefreshing();
    }

    /** Called when a refresh starts, after the header shows it. */
    public void onRefreshing() {
    }

    /** Hook for subclasses that follow the raw touches, e.g. to pin a header. */
    protected void handleTouchEvent(MotionEvent event) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The hook sees every event, even while refreshing or with the header off, before
        // interception decides anything.
        handleTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshableView == null || !headerEnabled) {
            return false;
        }
        // While refreshing, intercepting when scrolling is disabled keeps touches from reaching
        // the child view.
        if (isRefreshing()) {
            return disableScrollingWhileRefreshing;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = lastMotionY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from lastMotionY, which stays at the down point until a drag starts, so
                // this is the total travel; only a downward move counts.
                float dy = event.getY() - lastMotionY;
                if (dy > touchSlop && mode.canPullDown() && isReadyForPullStart()) {
                    lastMotionY = event.getY();
                    beingDragged = true;
                }
                break;
            default:
                // Up, cancel and any other action end a drag.
                beingDragged = false;
        }
        // Returning true hands the rest of the gesture to onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return disableScrollingWhileRefreshing;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = lastMotionY = event.getY();
                // Claims the gesture only when the subclass reports that the view is ready for a
                // pull from the start.
                return isReadyForPullStart();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    return false;
                }
                lastMotionY = event.getY();
                // Half the finger's travel opens the header.
                int distance = Math.max(0, Math.round((lastMotionY - initialMotionY) / 2.0f));
                // For example, 301 px of downward travel gives round(150.5) = 151; moving back
                // above the down point gives 0.
                headerLayout.setHeaderHeight(-distance);
                // The comparison is strict, so a distance equal to the threshold stays
                // PULL_TO_REFRESH; with a threshold of 100, a distance of 151 gives
                // RELEASE_TO_REFRESH.
                int newState = distance > headerLayout.getThresholdValue() ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                // The label and arrow change only when the state flips, so the rotation runs once
                // for each crossing of the threshold.
                if (newState != state) {
                    state = newState;
                    headerLayout.titleView.setText(state == RELEASE_TO_REFRESH ? headerLayout.releaseLabel : headerLayout.pullLabel);
                    headerLayout.arrowImage.startAnimation(headerLayout.rotateAnimation);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!beingDragged) {
                    return false;
                }
                beingDragged = false;
                // A release below the threshold closes the header without a refresh.
                if (state == RELEASE_TO_REFRESH) {
                    refresh();
                } else {
                    finishRefreshing();
                }
                return true;
            default:
                return false;
        }
    }

    /** Starts a refresh as a released pull does: the header shows it and the listener loads. */
    public final void refresh() {
        state = REFRESHING;
        setRefreshingInternal(true);
        // Captured so the result reaches the listener that started the load, even if
        // setOnRefreshListener replaces it meanwhile.
        final PullToRefreshListener<T> listener = refreshListener;
        if (listener == null) {
            // With no listener, the header is shown and closed again at once.
            finishRefreshing();
            return;
        }
        // The thread-pool executor lets this load run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                return listener.onRefreshInBackground();
            }

            @Override
            protected void onPostExecute(Object result) {
                // Resets first, so the listener sees isRefreshing() as false and can start another
                // refresh from its callback.
                finishRefreshing();
                listener.onRefreshComplete(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
