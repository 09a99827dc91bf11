/*
 * Collapses a BannerView: each frame sets its height ratio to 1 minus the interpolated time, so
 * time 0.25 gives ratio 0.75.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class BannerViewCollapseAnimation extends Animation {
	private BannerView banner;

	BannerViewCollapseAnimation(BannerView banner) {
		this.banner = banner;
	}

	protected final void applyTransformation(float interpolatedTime, Transformation t) {
		// On the last frame the banner and spacer are hidden instead of being set to height 0.
		if (interpolatedTime == 1)  {
			this.banner.setVisibility(View.GONE);
			if (this.banner.spacer != null) {
				this.banner.spacer.setVisibility(View.GONE);
			}
		} else {
			this.banner.setHeightRatio(1.0F - interpolatedTime);
		}
	}

	public final boolean willChangeBounds() {
		return true;
	}
}
