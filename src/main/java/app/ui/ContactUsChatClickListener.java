/*
 * Click handler that passes a tap to the static ContactUsFragment.onChatClicked, together with the
 * fragment it was built with.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.ContactUsFragment;

public final class ContactUsChatClickListener implements View.OnClickListener {


    private ContactUsFragment fragment;

    public ContactUsChatClickListener(ContactUsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        ContactUsFragment.onChatClicked(fragment);
    }
}
