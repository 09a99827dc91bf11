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

   protected VerificationBinding(Object _bindingComponent, View _root, Button resendButton, TextView greetingText, NumberKeypadView2 keypad, InputEditText codeInput, TextInputLayout codeLayout, Button doneButton) {
      // Passing 0 declares that this layout has no observed fields.
      super(_bindingComponent, _root, 0);
      this.resendButton = resendButton;
      this.greetingText = greetingText;
      this.keypad = keypad;
      this.codeInput = codeInput;
      this.codeLayout = codeLayout;
      this.doneButton = doneButton;
   }

   /**
    * BindingInit.initialize() always runs before inflation, so whatever it sets up is in place
    * first.
    */
   public static VerificationBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // The root is null and attachToParent is false, so the caller must attach the returned view.
      // The cast only succeeds if this layout id produces a VerificationBinding.
      return (VerificationBinding)ViewDataBinding.inflateInternal(inflater, 2131558508, null, false, null);
   }
}
