/*
 * Passes every app bar offset change, with the activity given at construction, to the companion
 * method CardTrackerActivity.Companion.updateTitleVisibility, and keeps no other state.
 */
package app.ui;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private CardTrackerActivity activity;

    public AppBarOffsetListener(final CardTrackerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int offset){
        CardTrackerActivity.Companion.updateTitleVisibility(activity, offset);
    }
}
