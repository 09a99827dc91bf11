/*
 * Forwards a compound button's checked state to EditContactDetailsFragment.onContactCheckedChanged
 * along with the fragment, the shared ContactDetailsViewModel and the SignInFormHolder it
 * captured.
 */
package app.ui;

import android.widget.CompoundButton;

import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;

public final class ContactCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private EditContactDetailsFragment fragment;
    private ContactDetailsViewModel viewModel;
    private SignInFormHolder signInFormHolder;

    public ContactCheckedChangeListener(EditContactDetailsFragment fragment, ContactDetailsViewModel viewModel, SignInFormHolder signInFormHolder) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.signInFormHolder = signInFormHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        EditContactDetailsFragment.onContactCheckedChanged(fragment, viewModel, signInFormHolder, isChecked);
    }
}
