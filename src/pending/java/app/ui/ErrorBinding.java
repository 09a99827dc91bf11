package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ErrorBinding implements ViewBinding {
   public final ScrollView scrollView;
   public final Button retryButton;
   public final TextView messageText;
   private TextView titleText;
   private TextView codeText;

   /**
    * The parameter order differs from the field order, because titleText comes before retryButton.
    * Callers must follow the parameter list.
    */
   public ErrorBinding(ScrollView scrollView, TextView titleText, Button retryButton, TextView messageText, TextView codeText) {
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.retryButton = retryButton;
      this.messageText = messageText;
      this.codeText = codeText;
   }
}
