/*
 * Click handler that finishes the activity hosting a ContactUsFragment and applies a custom exit
 * transition.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.ContactUsFragment;
import androidx.fragment.app.Fragment;

public final class CloseFragmentClickListener implements View.OnClickListener {


    private ContactUsFragment fragment;

    public CloseFragmentClickListener(ContactUsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        Fragment host = fragment;
        host.requireActivity().finish();
        // overridePendingTransition must come right after finish to apply to this close.
        // requireActivity throws if the fragment is no longer attached.
        host.requireActivity().overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }
}
