/*
 * Sends every click on the attached view to NationalityFragment.submit for the fragment given at
 * construction, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;

/**
 * This class forwards clicks to the {@link NationalityFragment}.
 **/

public final class NationalityClickListener implements View.OnClickListener {
    private NationalityFragment fragment;

    public NationalityClickListener(NationalityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View receiver) {
        NationalityFragment.submit(fragment);
    }
}
