/*
 * A view binding for a LinearLayout that holds a title TextView above a TransactionListView. The
 * constructor stores the three views as given, the getters return them under their layout ids, and
 * getRoot returns the LinearLayout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleText;

    public final TransactionListView transactionList;

    public ItemBinding(LinearLayout rootView, TextView titleText, TransactionListView transactionList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.transactionList = transactionList;
    }

    // The search results layout's views under their ids.

    public TextView getInfoText() {
        return titleText;
    }

    public TransactionListView getListView() {
        return transactionList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
