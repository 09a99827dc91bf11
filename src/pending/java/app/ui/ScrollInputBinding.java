package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Scrolling input form with a text field in its layout, three spinner detail views, helper and
 * error text, and a submit button.
 */
public final class ScrollInputBinding implements LayoutBinding {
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
   * Button and input come first. The three detail views share a type, so their order must match
   * what the caller means.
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
}
