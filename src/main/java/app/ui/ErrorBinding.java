/*
 * Holds the views of an error screen whose root is a ScrollView, returned by getRoot with its own
 * type.
 */
package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ErrorBinding implements ViewBinding {
   public final ScrollView rootView;
   public final Button confirmButton;
   public final TextView termsText;
   private TextView titleText;
   private TextView codeText;

   /**
    * The views are stored under other names: the retryButton argument lands in confirmButton and
    * messageText lands in termsText.
    */
   public ErrorBinding(ScrollView scrollView, TextView titleText, Button retryButton, TextView messageText, TextView codeText) {
      this.rootView = scrollView;
      this.titleText = titleText;
      this.confirmButton = retryButton;
      this.termsText = messageText;
      this.codeText = codeText;
   }

   @Override
   public ScrollView getRoot() {
      return rootView;
   }
}
