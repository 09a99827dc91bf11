/*
 * Holds the views of a scrollable screen layout, handed in through the constructor in a fixed
 * order, and returns the ScrollView as the root.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
   public final ScrollView scrollView;
   private TextView titleText;
   public final TextView bodyText;
   public final TextView footerText;
   public final Button primaryButton;
   public final Button secondaryButton;
   private TextView captionText;
   private View dividerView;
   private View spacerView;
   private LinearLayout contentLayout;
   private TextView helperText;
   private TextView errorText;
   public final TextView detailText;
   private TextView hintText;
   public final TextView noticeText;
   public final TextView legalText;

   /**
    * Arguments bind by position. The two Buttons, or any of the ten TextViews, can be swapped and
    * still compile, which stores the wrong view under a field. Callers must follow this exact
    * order.
    */
   public ScreenBinding(ScrollView scrollView, TextView titleText, TextView bodyText, TextView footerText, Button primaryButton, Button secondaryButton, TextView captionText, View dividerView, View spacerView, LinearLayout contentLayout, TextView helperText, TextView errorText, TextView detailText, TextView hintText, TextView noticeText, TextView legalText) {
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.bodyText = bodyText;
      this.footerText = footerText;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.captionText = captionText;
      this.dividerView = dividerView;
      this.spacerView = spacerView;
      this.contentLayout = contentLayout;
      this.helperText = helperText;
      this.errorText = errorText;
      this.detailText = detailText;
      this.hintText = hintText;
      this.noticeText = noticeText;
      this.legalText = legalText;
   }

   @Override
   public ScrollView getRoot() {
      // Returns the first constructor argument, typed as ScrollView, so callers can use its
      // scrolling methods without casting from View.
      return scrollView;
   }
}
