/*
 * Remembers an adapter and the row index captured at bind time, and on a click passes both to
 * PickerAdapter.onItemClick, which reports that row's option to the listener.
 */
package app.ui;

import android.view.View;

public final class PickerItemClickListener implements View.OnClickListener {
    private PickerAdapter adapter;
    private int position;

    public PickerItemClickListener(PickerAdapter pickerAdapter, int position) {
        this.adapter = pickerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PickerAdapter.onItemClick(this.adapter, this.position);
    }
}
