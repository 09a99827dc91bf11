/*
 * Adds two overlays to a list whose adapter is an AccountTransactionListAdapter. One is a date
 * header showing the date of a transaction near the top of the visible rows; the other is a pinned
 * view that slides in and out while the user drags through transactions. setAdapter puts both
 * views into the FrameLayout wrapping the list, onScroll updates the header and toggles the pinned
 * view, and handleTouchEvent records touch-down and touch-up. The shared state (touchDown,
 * pinnedShown, tabType and the pinned view) lives on the adapter, and these methods read and write
 * it in turn.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import au.com.dorvevik.android.model.Product;
import au.com.dorvevik.android.model.Transaction;

/**
 * List that keeps a date header and a pinned view inside its wrapping FrameLayout whenever it is
 * given a AccountTransactionListAdapter.
 */
public final class SectionHeaderListView extends PromptListView {
    private AccountTransactionListAdapter transactionAdapter;
    private TransactionHeaderView headerView;
    /**
     * Starts at -1, which no first visible position can equal, so the first onScroll call always
     * updates the header.
     */
    private int lastFirstVisible = -1;

    public SectionHeaderListView(Context context) {
        super(context);
    }

    public SectionHeaderListView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter is set on the list without overlays.
        if (!(adapter instanceof AccountTransactionListAdapter)) {
            return;
        }
        this.transactionAdapter = (AccountTransactionListAdapter) adapter;
        FrameLayout frameLayout = (FrameLayout) getRefreshableViewWrapper();
        if (frameLayout instanceof FrameLayout) {
            TransactionHeaderView transactionHeaderView = this.headerView;
            if (transactionHeaderView != null) {
                // The previous header is removed first, so calling setAdapter again does not stack
                // headers.
                frameLayout.removeView(transactionHeaderView);
            }
            this.headerView = this.transactionAdapter.createHeader();
            frameLayout.addView(this.headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Starts hidden; onScroll reveals it once the list has scrolled past the first rows.
            this.headerView.setVisibility(View.GONE);
            AccountTransactionListAdapter sectionAdapter = this.transactionAdapter;
            if (sectionAdapter.pinnedView == null) {
                // Inflated once per adapter, using the frame only for layout parameters without
                // attaching, and reused on later calls.
                sectionAdapter.pinnedView = LayoutInflater.from(sectionAdapter.activity).inflate(2131558822, (ViewGroup) frameLayout, false);
                sectionAdapter.pinnedView.setOnClickListener(new SearchClickListener(sectionAdapter));
                sectionAdapter.pinnedView.setOnTouchListener(new AccountTransactionListAdapter.PinnedTouchListener(sectionAdapter));
            }
            // A view can have only one parent, so it is detached from wherever an earlier call put
            // it before being added here.
            if (sectionAdapter.pinnedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) sectionAdapter.pinnedView.getParent()).removeView(sectionAdapter.pinnedView);
            }
            frameLayout.addView(sectionAdapter.pinnedView);
            return;
        }
        throw new IllegalStateException("Section List should have FrameLayout as parent!");
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // The header is recomputed only when the first visible position changes, not on every
        // scroll callback.
        if (firstVisibleItem != this.lastFirstVisible) {
            this.lastFirstVisible = firstVisibleItem;
            AccountTransactionListAdapter sectionAdapter = this.transactionAdapter;
            if (sectionAdapter != null) {
                if (firstVisibleItem > 2) {
                    // The header follows the item three positions above the first visible one; for
                    // example, first visible 10 reads adapter item 7. At positions 0 to 2, or when
                    // that item is not a Transaction, the header hides.
                    Object item = sectionAdapter.getItem(firstVisibleItem - 3);
                    if (item instanceof Transaction) {
                        this.headerView.setVisibility(View.VISIBLE);
                        this.headerView.setHeaderText(Formatting.formatDate(((Transaction) item).getTransactionDate(), Formatting.DateFormatPattern.dd_MMM_yyyy));
                    } else {
                        this.headerView.setVisibility(View.GONE);
                    }
                } else {
                    this.headerView.setVisibility(View.GONE);
                }
            }
        }
        // headerEnabled is inherited; while it is off, the pinned view is left as it is.
        if (this.transactionAdapter != null && this.headerEnabled) {
            AccountTransactionListAdapter sectionAdapter = this.transactionAdapter;
            // The pinned view hides while the list is scrolled to its top or bottom
            boolean atEdge = firstVisibleItem == 0 || firstVisibleItem + visibleItemCount == totalItemCount;
            // For products of type 5, scrolling never moves the pinned view.
            Product product = sectionAdapter.accountStatus.mDetailInstance.Product;
            boolean specialProduct = false;
            if (product != null && product.getProductType() == 5) {
                specialProduct = true;
            }
            // pinnedShown is true after a slide-out and false after a slide-in. The pinned view
            // moves only while a finger is down and transaction search is on.
            if (!specialProduct && sectionAdapter.touchDown && sectionAdapter.searchSettings.isTransactionSearchOn()) {
                if (sectionAdapter.tabType == TransactionTabsView.TabType.Transactions) {
                    // Acts only on a change. With 8 of 40 rows visible, first visible 0 or 32 is
                    // an edge and slides the view out, while first visible 5 slides it in.
                    if (sectionAdapter.pinnedShown != atEdge) {
                        if (atEdge) {
                            AnimationHelper.slideOutAndHide(sectionAdapter.pinnedView);
                        } else {
                            View pinnedView = sectionAdapter.pinnedView;
                            pinnedView.setVisibility(View.VISIBLE);
                            pinnedView.setAlpha(AnimationHelper.Alpha.Transparent.getValue());
                            // The slide-in starts one view height below and transparent, then
                            // rises into place and fades in over the half-second duration.
                            pinnedView.setTranslationY((float) pinnedView.getHeight());
                            pinnedView.animate().translationY(0.0f).setDuration(AnimationHelper.Duration.HalfSecond.getValue()).alpha(AnimationHelper.Alpha.Opaque.getValue()).setListener(new AnimationEndListener(pinnedView));
                        }
                        sectionAdapter.pinnedShown = atEdge;
                        return;
                    }
                    return;
                } else if (!sectionAdapter.pinnedShown) {
                    // On other tabs the view is slid out once, and pinnedShown stops that from
                    // repeating.
                    sectionAdapter.pinnedShown = true;
                    AnimationHelper.slideOutAndHide(sectionAdapter.pinnedView);
                }
            }
        }
    }

    @Override
    protected final void handleTouchEvent(MotionEvent motionEvent) {
        if (this.transactionAdapter != null) {
            int action = motionEvent.getAction();
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP; all other actions are ignored.
            if (action != 0) {
                if (action != 1) {
                    return;
                }
                if (this.transactionAdapter.tabType == TransactionTabsView.TabType.Transactions) {
                    // Lifting the finger on the Transactions tab slides the view out and marks it
                    // so, which the next scroll compares against.
                    this.transactionAdapter.touchDown = false;
                    this.transactionAdapter.pinnedShown = true;
                    AnimationHelper.slideOutAndHide(this.transactionAdapter.pinnedView);
                    return;
                }
                return;
            }
            if (this.transactionAdapter.tabType == TransactionTabsView.TabType.Transactions) {
                // Touch-down only counts on the Transactions tab, and onScroll needs it before
                // moving the pinned view.
                this.transactionAdapter.touchDown = true;
            }
        }
    }

    /**
     * Set when the pinned view slides back in: it takes the place of the hiding listener an
     * earlier slide-out left on the view, so the view stays shown.
     */
    static final class AnimationEndListener extends AnimatorListenerAdapter {
        private final View view;

        AnimationEndListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Visibility is set again at the end, so the view is shown once the slide-in finishes.
            view.setVisibility(View.VISIBLE);
        }
    }
}
