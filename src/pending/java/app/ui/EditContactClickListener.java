/*
 * Click handler that forwards each click to EditContactDetailsFragment.onEditClicked with the
 * fragment and form holder captured at construction; the clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;

public final class EditContactClickListener implements View.OnClickListener {
    private EditContactDetailsFragment fragment;
    private SignInFormHolder holder;

    public EditContactClickListener(EditContactDetailsFragment fragment2, SignInFormHolder holder2) {
        this.fragment = fragment2;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View it) {
        EditContactDetailsFragment.onEditClicked(this.fragment, this.holder);
    }
}
