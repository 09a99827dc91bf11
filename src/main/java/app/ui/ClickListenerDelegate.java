/*
 * Forwards each click to the banner's coverClickListener, read at click time, passing the clicked
 * view unchanged.
 */
package app.ui;

import android.view.View;

public final class ClickListenerDelegate implements View.OnClickListener {
   private BannerView banner;

   public final void onClick(View view) {
      banner.coverClickListener.onClick(view);

   }

   public ClickListenerDelegate(BannerView banner) {
      this.banner = banner;
   }
}
