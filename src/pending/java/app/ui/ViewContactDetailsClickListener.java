/*
 * Calls ViewContactDetailsFragment.onEditRequested for the captured fragment on every click,
 * ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;

public final class ViewContactDetailsClickListener implements View.OnClickListener {
    private ViewContactDetailsFragment fragment;

    public ViewContactDetailsClickListener(ViewContactDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewContactDetailsFragment.onEditRequested(fragment);
    }
}
