/*
 * Binding for a list screen: a root LinearLayout, a ListView and a TextView kept privately as
 * emptyText.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListViewHolder implements ViewBinding {
    public final LinearLayout container;
    public final ListView listView;
    private TextView emptyText;
    // The names the account picker reads these views by.
    public final LinearLayout root;
    public final ListView list;

    public ListViewHolder(LinearLayout container, TextView emptyText, ListView listView) {
        this.container = container;
        this.emptyText = emptyText;
        this.listView = listView;
        // root and list hold the same objects as container and listView, so either name reaches
        // the same view.
        this.root = container;
        this.list = listView;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }
}
