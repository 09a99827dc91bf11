/*
 * Callback for a row tap, passing the view, its item and its position.
 */
package app.ui;

import android.view.View;

public interface OnListItemClickListener {
    void onListItemClicked(View view, ListItem item, int position);
}
