/*
 * Shows transactions in a ListView inside a FrameLayout, with the adapter's date header laid over
 * the list. The list is created through a Lazy holder, but construction forces it, and this view
 * listens to its own list's scrolling. On each scroll, onScroll tells an optional listener when
 * the end of the list is reached, once per list size, and keeps the header showing the date of the
 * first visible transaction. Only a TransactionListAdapter is accepted, and the scroll logic reads
 * its transaction list and header view.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import au.com.dorvevik.android.model.Transaction;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class TransactionListView extends FrameLayout implements AbsListView.OnScrollListener {
    private final Lazy lazyListView;
    /**
     * Holds the index of the first visible row last handled. It starts at -1, so the first scroll
     * event always updates the header.
     */
    private int lastFirstVisible;
    /**
     * Holds the total count at which the end-of-list listener last fired. It starts at -1, so the
     * listener can fire for the first time.
     */
    private int lastNotifiedCount;
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private TransactionListAdapter transactionAdapter;

    public final OnLastItemVisibleListener getOnLastItemVisibleListener() {
        return this.onLastItemVisibleListener;
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        this.onLastItemVisibleListener = onLastItemVisibleListener;
    }

    public TransactionListView(Context context) {
        super(context);
        this.lastNotifiedCount = -1;
        Intrinsics.checkNotNull(context, "");
        Function0 initializer = new ListViewFactory(this);
        Intrinsics.checkNotNull(initializer, "");
        this.lazyListView = LazyKt.lazy(initializer);
        this.lastFirstVisible = -1;
        // This first getListView call runs ListViewFactory, so the list exists and reports its
        // scrolling before the view is used.
        getListView().setOnScrollListener(this);
        // Both sizes are -1, which is MATCH_PARENT, so the list fills the frame.
        addView(getListView(), -1, -1);
    }

    public TransactionListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.lastNotifiedCount = -1;
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(attributeSet, "");
        Function0 initializer = new ListViewFactory(this);
        Intrinsics.checkNotNull(initializer, "");
        this.lazyListView = LazyKt.lazy(initializer);
        this.lastFirstVisible = -1;
        getListView().setOnScrollListener(this);
        addView(getListView(), -1, -1);
    }

    public TransactionListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.lastNotifiedCount = -1;
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(attributeSet, "");
        Function0 initializer = new ListViewFactory(this);
        Intrinsics.checkNotNull(initializer, "");
        this.lazyListView = LazyKt.lazy(initializer);
        this.lastFirstVisible = -1;
        getListView().setOnScrollListener(this);
        addView(getListView(), -1, -1);
    }

    private final ListView getListView() {
        return (ListView) this.lazyListView.getValue();
    }

    /** The transaction adapter installed, or null before one is. */
    public final ListAdapter getAdapter() {
        return this.transactionAdapter;
    }

    public final void setAdapter(ListAdapter listAdapter) {
        Intrinsics.checkNotNull(listAdapter, "");
        // An adapter of any other type is dropped without effect, and the list and getAdapter stay
        // unchanged.
        if (listAdapter instanceof TransactionListAdapter) {
            TransactionListAdapter transactionListAdapter = (TransactionListAdapter) listAdapter;
            this.transactionAdapter = transactionListAdapter;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The header is added only if it has no parent yet, so setting the same adapter twice
            // does not add it again. Because it is added after the list, it is drawn over the
            // list.
            if (((TransactionHeaderView) transactionListAdapter.headerView.getValue()).getParent() == null) {
                addView((View) transactionListAdapter.headerView.getValue(), (ViewGroup.LayoutParams) layoutParams);
            }
            getListView().setAdapter(listAdapter);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        Intrinsics.checkNotNull(absListView, "");
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Intrinsics.checkNotNull(absListView, "");
        OnLastItemVisibleListener listener = this.onLastItemVisibleListener;
        if (listener != null) {
            int lastVisibleCount = firstVisibleItem + visibleItemCount;
            // For example, first row 10 with 5 rows visible out of 15 gives 15 == 15, so the
            // listener fires and 15 is stored. Later scrolls at the bottom stay quiet until more
            // rows raise the total, say to 25. The visibleItemCount check keeps an empty list,
            // where 0 + 0 == 0, from firing.
            if (visibleItemCount > 0 && lastVisibleCount == totalItemCount && lastVisibleCount != this.lastNotifiedCount) {
                this.lastNotifiedCount = lastVisibleCount;
                listener.onLastItemVisible();
            }
        }
        TransactionListAdapter adapter = this.transactionAdapter;
        if (adapter != null && firstVisibleItem != this.lastFirstVisible) {
            this.lastFirstVisible = firstVisibleItem;
            // firstVisibleItem is used directly as an index into getTransactions, so the list rows
            // must match that list one to one.
            List<Transaction> list = adapter.getTransactions();
            Transaction transaction;
            if (list == null) {
                transaction = null;
            } else {
                // getOrNull returns null for an index past the end, so the header is hidden below
                // instead of an exception being thrown.
                transaction = CollectionsKt.getOrNull(list, firstVisibleItem);
            }
            if (transaction != null) {
                TransactionHeaderView transactionHeaderView = (TransactionHeaderView) adapter.headerView.getValue();
                transactionHeaderView.setVisibility(View.VISIBLE);
                transactionHeaderView.setHeaderText(Formatting.formatDate(transaction.getTransactionDate(), Formatting.DateFormatPattern.dd_MMM_yyyy));
                return;
            }
            ((TransactionHeaderView) adapter.headerView.getValue()).setVisibility(View.GONE);
        }
    }
}
