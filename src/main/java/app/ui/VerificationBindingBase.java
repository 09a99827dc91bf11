/*
 * An abstract data-binding base that takes a root view and six views of a verification screen and
 * keeps each one in a private field. It passes zero as the local field count to ViewDataBinding,
 * so no observable fields are tracked. The binding component is handed up unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class VerificationBindingBase extends ViewDataBinding {
   private Button resendButton;
   private TextView greetingText;
   private NumberKeypadView2 keypad;
   private InputEditText codeInput;
   private TextInputLayout codeLayout;
   private Button doneButton;

   protected VerificationBindingBase(Object _boundComponent, View _root, Button resendButton, TextView greetingText, NumberKeypadView2 keypad, InputEditText codeInput, TextInputLayout codeLayout, Button doneButton) {
      super(_boundComponent, _root, 0);
      this.resendButton = resendButton;
      this.greetingText = greetingText;
      this.keypad = keypad;
      this.codeInput = codeInput;
      this.codeLayout = codeLayout;
      this.doneButton = doneButton;
   }
}
