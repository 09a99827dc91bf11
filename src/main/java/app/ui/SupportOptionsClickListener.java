/*
 * Calls openAccountSelector on the stored fragment for every click on its view; the clicked view
 * is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.financialsupport.SupportOptionsFragment;

public final class SupportOptionsClickListener implements View.OnClickListener {
    private SupportOptionsFragment fragment;

    public SupportOptionsClickListener(SupportOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.openAccountSelector();
    }
}
