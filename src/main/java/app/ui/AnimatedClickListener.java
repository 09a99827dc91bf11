/*
 * Click handler that slides its BannerView up by the banner's own height while fading it to
 * transparent over 200 ms, then passes the same click on to the banner's closeClickListener if one
 * is set.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AnimatedClickListener implements View.OnClickListener {

	private BannerView banner;

	@Override
	public final void onClick(final View view) {
		final BannerView bannerView = banner;
		final Animation slideOutAnimation = new Animation() {
			// Slides the banner up while fading it out.
			@Override
			protected final void applyTransformation(final float interpolatedTime, final Transformation t) {
				// At interpolatedTime 0.5 on a 100-pixel banner, Y is -50 and alpha 0.5; at 1.0
				// the banner sits fully above its start and is invisible.
				bannerView.setY(-bannerView.getHeight() * interpolatedTime);
				bannerView.setAlpha(1.0f - interpolatedTime);
			}
		};
		slideOutAnimation.setDuration(200L);
		bannerView.startAnimation(slideOutAnimation);
		// The close listener is called right after startAnimation returns, so it runs while the
		// slide-out is still playing, not when it ends.
		if (bannerView.closeClickListener != null) {
			bannerView.closeClickListener.onClick(view);
		}
	}

	public AnimatedClickListener(final BannerView banner) {
		this.banner = banner;
	}
}
