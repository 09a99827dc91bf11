/*
 * Close-button handler that dismisses OfferActivity's shared error dialog, then finishes the given
 * activity with the same exit animation OfferActivity uses.
 */
package au.com.dorvevik.android.ui;

import android.view.View;

final class OfferActivityErrorCloseListener implements View.OnClickListener {
    private OfferActivity activity;

    OfferActivityErrorCloseListener(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OfferActivity.errorDialog.dismiss();
        activity.finish();
        activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }
}
