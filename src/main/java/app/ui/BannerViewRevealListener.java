/*
 * Listens to a banner reveal, and its only action is at the end: it posts an ExpandHeightRunnable
 * to the banner 50 ms later. Start and repeat events are ignored.
 */
package app.ui;

import android.view.animation.Animation;

final class BannerViewRevealListener implements Animation.AnimationListener {
	final BannerView banner;

	BannerViewRevealListener(BannerView banner) {
		this.banner = banner;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.banner.postDelayed(new ExpandHeightRunnable(this), 50);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
