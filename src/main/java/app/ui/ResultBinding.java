/*
 * Holds the views of a scrollable result layout and exposes several of them a second time under
 * the scam warning screen's names. The constructor stores sixteen views by position and then fills
 * the alias fields from the same arguments. Each alias and its source field therefore refer to one
 * view object. getRoot answers through the alias root, which is the same ScrollView as scrollView.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;

public final class ResultBinding implements ViewBinding {
   public final ScrollView scrollView;
   public final Button retryButton;
   public final Button closeButton;
   private TextView titleText;
   private TextView subtitleText;
   public final TextView bodyText;
   public final TextView footerText;
   private BulletPointView firstBullet;
   private BulletPointView secondBullet;
   private BulletPointView thirdBullet;
   private ImageView iconView;
   public final TextView statusText;
   private TextView detailText;
   private ScrollView contentScroll;
   public final SwitchCompat receipt;
   public final TextView amountText;

   /**
    * Two ScrollViews, two Buttons and many TextViews share types, so a swapped argument still
    * compiles and quietly rebinds both the field and its alias.
    */
   public ResultBinding(ScrollView scrollView, Button retryButton, Button closeButton, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText, BulletPointView firstBullet, BulletPointView secondBullet, BulletPointView thirdBullet, ImageView iconView, TextView statusText, TextView detailText, ScrollView contentScroll, SwitchCompat receipt, TextView amountText) {
      this.scrollView = scrollView;
      this.retryButton = retryButton;
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.footerText = footerText;
      this.firstBullet = firstBullet;
      this.secondBullet = secondBullet;
      this.thirdBullet = thirdBullet;
      this.iconView = iconView;
      this.statusText = statusText;
      this.detailText = detailText;
      this.contentScroll = contentScroll;
      this.receipt = receipt;
      this.amountText = amountText;
      // The buttons cross over by name: makePaymentButton is the third argument, closeButton, and
      // cancelButton is the second, retryButton. body1 and callIng expose the otherwise private
      // titleText and detailText. whyText is the last argument, amountText.
      root = scrollView;
      body1 = titleText;
      callIng = detailText;
      confirmText = statusText;
      whyText = amountText;
      makePaymentButton = closeButton;
      cancelButton = retryButton;
      confirmCheck = receipt;
   }

   /** The scam warning screen's names for its views. */
   public final ScrollView root;
   public final TextView body1, callIng, confirmText, whyText;
   public final Button makePaymentButton, cancelButton;
   public final SwitchCompat confirmCheck;

   @Override
   public ScrollView getRoot() {
      return root;
   }
}
