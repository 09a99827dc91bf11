/*
 * Forwards focus changes to EditContactDetailsFragment.onDetailsFocusChanged with the view model,
 * SignInFormHolder and fragment captured at construction.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;

public final class ContactFocusChangeListener implements View.OnFocusChangeListener {
    private ContactDetailsViewModel viewModel;
    private SignInFormHolder signInFormHolder;
    private EditContactDetailsFragment fragment;

    public ContactFocusChangeListener(ContactDetailsViewModel viewModel, SignInFormHolder signInFormHolder, EditContactDetailsFragment fragment) {
        this.viewModel = viewModel;
        this.signInFormHolder = signInFormHolder;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditContactDetailsFragment.onDetailsFocusChanged(viewModel, signInFormHolder, fragment, hasFocus);
    }
}
