package app.ui;

import android.view.View;

/**
 * Holds the custom view of one tab header.
 */
public final class TabViewHolder {
    public final View itemView;

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
