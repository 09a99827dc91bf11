package app.ui;

import android.widget.ListView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the list view on first access of the lazy holder.
final class ListViewFactory extends Lambda implements Function0 {
    private TransactionListView transactionListView;

    @Override
    public final Object invoke() {
        // Uses the owning view's context, so it must run only after the owner's super constructor
        // has finished.
        return new ListView(this.transactionListView.getContext());
    }

    ListViewFactory(TransactionListView transactionListView) {
        super(0);
        this.transactionListView = transactionListView;
    }
}
