/*
 * Sets the reveal listener's banner to full height ratio and requests layout so the new ratio is
 * measured.
 */
package app.ui;

public final class ExpandHeightRunnable implements Runnable {
   private BannerViewRevealListener target;

   public final void run() {
      target.banner.setHeightRatio(1.0f);

      target.banner.requestLayout();

   }

   public ExpandHeightRunnable(BannerViewRevealListener target) {
      this.target = target;
   }
}
