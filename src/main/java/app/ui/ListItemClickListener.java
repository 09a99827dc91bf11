/*
 * Passes each item click to Dialogs.onItemSelected with the stored Dialogs instance, the clicked
 * row view and its position, dropping the parent and the row id.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    private Dialogs dialogs;

    public ListItemClickListener(Dialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View it, int i, long id) {
        Dialogs.onItemSelected(this.dialogs, it, i);
    }
}
