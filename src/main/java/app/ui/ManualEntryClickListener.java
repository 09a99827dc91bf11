/*
 * Click listener for the manual entry row that forwards each click to the adapter's dispatch
 * helper, which ignores null callbacks.
 */
package app.ui;

import android.view.View;

public final class ManualEntryClickListener implements View.OnClickListener {

    private NavigationCallbacks callbacks;

    public ManualEntryClickListener(NavigationCallbacks callbacks) {

        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {

        AddressSearchAdapter.ManualEntryViewHolder.dispatchManualEntry(callbacks); }
}
