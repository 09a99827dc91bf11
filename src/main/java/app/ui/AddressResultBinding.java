package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of an address search result row (item_address_search_2): the row, the address text
 * and the divider under it.
 */
public final class AddressResultBinding implements ViewBinding {
    public final ActionButton root;
    public final TextView addressResult;
    public final View divider;

    public AddressResultBinding(ActionButton root, TextView addressResult, View divider) {
        this.root = root;
        this.addressResult = addressResult;
        this.divider = divider;
    }

    @Override
    public ActionButton getRoot() {
        return root;
    }
}
