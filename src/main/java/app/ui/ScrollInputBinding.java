/*
 * Holds the views of a financial support form: three spinner views, a text input with its layout,
 * error and helper texts and a next button. inflate builds the scroll view tree with no parent,
 * finds each view by id and passes them to the constructor. The getters return the same fields
 * under the names the screen uses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollInputBinding implements ViewBinding {
  public final ScrollView root;

  public final SpinnerWithDetailsView detailsView1;

  public final SpinnerWithDetailsView detailsView2;

  public final SpinnerWithDetailsView detailsView3;

  private TextView errorText;

  private TextView helperText;

  public final TextInputEditText inputText;

  public final TextInputLayout inputLayout;

  public final Button submitButton;

  /**
   * The order differs from the field order, because the button, input layout and input text come
   * before the spinners.
   */
  public ScrollInputBinding(ScrollView root, Button submitButton,
      TextInputLayout inputLayout, TextInputEditText inputText,
      SpinnerWithDetailsView detailsView1, SpinnerWithDetailsView detailsView2,
      SpinnerWithDetailsView detailsView3, TextView errorText, TextView helperText) {
    this.root = root;
    this.detailsView1 = detailsView1;
    this.detailsView2 = detailsView2;
    this.detailsView3 = detailsView3;
    this.errorText = errorText;
    this.helperText = helperText;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
  }

  /** The financial support form, inflated and bound by the ids of its layout. */
  public static ScrollInputBinding inflate(LayoutInflater inflater) {
    // The explicit cast means the layout's root must be a ScrollView, or the call throws
    // ClassCastException.
    ScrollView root = (ScrollView) inflater.inflate(au.com.dorvevik.android.R.layout.activity_financial_support, null, false);
    // The status spinner becomes detailsView1, the types spinner detailsView2 and the financial
    // help spinner detailsView3. If an id is not found, its field holds null.
    return new ScrollInputBinding(root,
        (Button) root.findViewById(au.com.dorvevik.android.R.id.govt_assistance_next_button),
        (TextInputLayout) root.findViewById(au.com.dorvevik.android.R.id.govt_assistance_other_layout),
        (TextInputEditText) root.findViewById(au.com.dorvevik.android.R.id.govt_assistance_other_text),
        (SpinnerWithDetailsView) root.findViewById(au.com.dorvevik.android.R.id.govt_assistance_status_spinner),
        (SpinnerWithDetailsView) root.findViewById(au.com.dorvevik.android.R.id.govt_assistance_types_spinner),
        (SpinnerWithDetailsView) root.findViewById(au.com.dorvevik.android.R.id.financial_help_spinner),
        (TextView) root.findViewById(au.com.dorvevik.android.R.id.govt_assistance_error_text),
        (TextView) root.findViewById(au.com.dorvevik.android.R.id.govt_assistance_helper_text));
  }

  // The names the financial support screen reads the views under, in the constructor's order of
  // the three spinners.
  public SpinnerWithDetailsView getGovtAssistanceStatusSpinner() {
    return detailsView1;
  }

  public SpinnerWithDetailsView getGovtAssistanceTypesSpinner() {
    return detailsView2;
  }

  public SpinnerWithDetailsView getFinancialHelpSpinner() {
    return detailsView3;
  }

  public TextInputEditText getGovtAssistanceOtherText() {
    // Returns the edit text found under the other-text id, which is the inner field of the input
    // layout.
    return inputText;
  }

  public TextInputLayout getGovtAssistanceOtherLayout() {
    return inputLayout;
  }

  public Button getNextButton() {
    // The button found under the next button id and stored as submitButton.
    return submitButton;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }
}
