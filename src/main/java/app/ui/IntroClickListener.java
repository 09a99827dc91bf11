/*
 * Sends every click on the attached view to IntroFragment.onContinueClicked for the fragment given
 * at construction, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;

/**
 * This class forwards clicks to the {@link IntroFragment}.
 **/

public final class IntroClickListener implements View.OnClickListener {
    private IntroFragment fragment;

    public IntroClickListener(IntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        IntroFragment.onContinueClicked(fragment);
    }
}
