/*
 * Binds a form layout under a ScrollView root: a text input field with its TextInputLayout, hint
 * and error texts, and a submit button. inflate creates the layout and finds each view by id, or
 * callers can pass the views to the public constructor directly. getNationalityInput returns the
 * same object as textInput.
 */
package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  private TextView hintText;

  @NonNull
  private TextView errorText;

  @NonNull
  private TextInputLayout inputLayout;

  public TextInputBinding(@NonNull ScrollView rootView, @NonNull Button submitButton,
      @NonNull TextInputEditText textInput, @NonNull TextView hintText, @NonNull TextView errorText,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.textInput = textInput;
    this.hintText = hintText;
    this.errorText = errorText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /** The nationality form, inflated and bound by the ids of its layout. */
  @NonNull
  public static TextInputBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ScrollView, or this cast throws ClassCastException.
    ScrollView root = (ScrollView) inflater.inflate(au.com.dorvevik.android.R.layout.fragment_nationality, parent, attachToParent);
    // An id missing from the layout reaches the constructor as null. A view of another type makes
    // its cast throw ClassCastException before construction.
    return new TextInputBinding(root,
        (Button) root.findViewById(au.com.dorvevik.android.R.id.nationality_submit),
        (TextInputEditText) root.findViewById(au.com.dorvevik.android.R.id.nationality_input),
        (TextView) root.findViewById(au.com.dorvevik.android.R.id.nationality_hint),
        (TextView) root.findViewById(au.com.dorvevik.android.R.id.nationality_error),
        (TextInputLayout) root.findViewById(au.com.dorvevik.android.R.id.nationality_input_layout));
  }

  /** The nationality screen's name for the text field. */
  @NonNull
  public TextInputEditText getNationalityInput() {
    // Returns the same reference as textInput, not a copy.
    return textInput;
  }
}
