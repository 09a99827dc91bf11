/*
 * On any click, calls the static closeFragment on the held fragment, which asks the navigator to
 * close the screen.
 */
package app.ui;

import android.view.View;

public final class KycCloseClickListener implements View.OnClickListener {
    private KycCloseFragment fragment;

    public KycCloseClickListener(KycCloseFragment kycCloseFragment) {
        this.fragment = kycCloseFragment;
    }

    @Override
    public final void onClick(View view) {
        KycCloseFragment.closeFragment(this.fragment);
    }
}
