/*
 * Click handler that calls EditContactDetailsFragment.onSaveClicked with the fragment captured at
 * construction, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;

public final class EditContactSaveClickListener implements View.OnClickListener {
    private EditContactDetailsFragment fragment;

    public EditContactSaveClickListener(EditContactDetailsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View it) {
        EditContactDetailsFragment.onSaveClicked(this.fragment);
    }
}
