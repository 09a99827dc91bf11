package au.com.dorvevik.android.ui;

import android.view.View;

/**
 * Dismisses the shared error dialog, then closes the activity with the back transition.
 */
final class OfferActivity$4 implements View.OnClickListener {
    private OfferActivity activity;

    OfferActivity$4(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OfferActivity.errorDialog.dismiss();
        activity.finish();
        activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }
}
