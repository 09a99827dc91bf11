/*
 * Sends each click to EditContactDetailsFragment.onContactClicked with the captured fragment and
 * SignInFormHolder; the clicked view is dropped.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;

public final class ContactClickListener2 implements View.OnClickListener {
    private EditContactDetailsFragment fragment;
    private SignInFormHolder signInFormHolder;

    public ContactClickListener2(EditContactDetailsFragment fragment, SignInFormHolder signInFormHolder) {
        this.fragment = fragment;
        this.signInFormHolder = signInFormHolder;
    }

    @Override
    public final void onClick(View view) {
        EditContactDetailsFragment.onContactClicked(fragment, signInFormHolder);
    }
}
