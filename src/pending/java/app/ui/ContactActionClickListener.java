/*
 * Turns each click into EditContactDetailsFragment.onActionClicked with the fragment and
 * SignInFormHolder captured at construction; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;

public final class ContactActionClickListener implements View.OnClickListener {
    private EditContactDetailsFragment fragment;
    private SignInFormHolder signInFormHolder;

    public ContactActionClickListener(EditContactDetailsFragment fragment, SignInFormHolder signInFormHolder) {
        this.fragment = fragment;
        this.signInFormHolder = signInFormHolder;
    }

    @Override
    public final void onClick(View view) {
        EditContactDetailsFragment.onActionClicked(fragment, signInFormHolder);
    }
}
