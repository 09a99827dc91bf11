/*
 * Animation listener for the offline banner: when the animation ends it sets visibility 8,
 * View.GONE, so the banner is hidden and takes no layout space.
 */
package au.com.dorvevik.android.ui;

import android.view.animation.Animation;

final class AccountActivity$22$1 implements Animation.AnimationListener {
    private AccountActivity$22 receiver;

    AccountActivity$22$1(AccountActivity$22 r1) {
        this.receiver = r1;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AccountActivity.getOfflineBanner(this.receiver.accountActivity).setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
