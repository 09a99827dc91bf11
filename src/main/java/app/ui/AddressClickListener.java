/*
 * Click listener for one address search row; it keeps the selection listener and the result it was
 * built with and, on click, passes both to the adapter's dispatch helper.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.contact.model.ApiSearchAddressResponse;

/**
 *  [AddressClickListener]
 *
 * @param listener The address selection listener.
 * @param result The item selected.
 */
public final class AddressClickListener implements View.OnClickListener {

    private AddressSearchAdapter.AddressSelectionListener listener;

    private ApiSearchAddressResponse.Result result;

    public AddressClickListener(
            AddressSearchAdapter.AddressSelectionListener listener,
             ApiSearchAddressResponse.Result result) {

        this.listener = listener;
        this.result = result;
    }

    @Override
    public void onClick(View v) {

        // The clicked view is ignored; only the captured result is reported.
        AddressSearchAdapter.AddressResultViewHolder.dispatchSelection(listener, result);

    }
}
