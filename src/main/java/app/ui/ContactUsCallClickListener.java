/*
 * Click handler that passes a tap to the static ContactUsFragment.onCallClicked, together with the
 * fragment it was built with.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.ContactUsFragment;

public final class ContactUsCallClickListener implements View.OnClickListener {


    private ContactUsFragment fragment;

    public ContactUsCallClickListener(ContactUsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        ContactUsFragment.onCallClicked(fragment);
    }
}
