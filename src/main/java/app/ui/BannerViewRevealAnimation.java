/*
 * Grows a BannerView from height 0 to full by passing the interpolated time straight to
 * setHeightRatio; willChangeBounds returns true because the view's size changes.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class BannerViewRevealAnimation extends Animation {
	private BannerView banner;

	BannerViewRevealAnimation(BannerView banner) {
		this.banner = banner;
	}

	protected final void applyTransformation(float interpolatedTime, Transformation t) {
		this.banner.setHeightRatio(interpolatedTime);
	}

	public final boolean willChangeBounds() {
		return true;
	}
}
