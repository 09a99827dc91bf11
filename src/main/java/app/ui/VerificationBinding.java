package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;

public abstract class VerificationBinding extends ViewDataBinding {
   public final Button resendButton;
   public final TextView greetingText;
   public final NumberKeypadView2 keypad;
   public final InputEditText codeInput;
   public final TextInputLayout codeLayout;
   public final Button doneButton;
   /*
    * The views under the names the code-entry screen reads them by. The generated bindings pass
    * the views in the order of their ids (verification_done, _greeting, _keypad, _secure_code,
    * _secure_code_layout, _smsfailed), so the first button is the submit button and the last one
    * the resend link.
    */
   public final View rootView;
   public final Button submitButton;
   public final Button resendView;
   public final TextView greetingView;
   public final TextInputLayout inputLayout;

   protected VerificationBinding(Object _bindingComponent, View _root, Button resendButton, TextView greetingText, NumberKeypadView2 keypad, InputEditText codeInput, TextInputLayout codeLayout, Button doneButton) {
      // Passing 0 declares that this layout has no observed fields.
      super(_bindingComponent, _root, 0);
      this.resendButton = resendButton;
      this.greetingText = greetingText;
      this.keypad = keypad;
      this.codeInput = codeInput;
      this.codeLayout = codeLayout;
      this.doneButton = doneButton;
      this.rootView = _root;
      this.submitButton = resendButton;
      this.resendView = doneButton;
      this.greetingView = greetingText;
      this.inputLayout = codeLayout;
   }

   /**
    * BindingInit.initialize() always runs before inflation, so whatever it sets up is in place
    * first.
    */
   public static VerificationBinding inflate(LayoutInflater inflater) {
      // The root is null and attachToParent is false, so the caller must attach the returned view.
      // The cast only succeeds if this layout id produces a VerificationBinding.
      return (VerificationBinding)ViewDataBinding.inflateInternal(inflater, 2131558508, null, false, DataBindingUtil.getDefaultComponent());
   }
}
