/*
 * Holds a LinearLayout root and the title, hint, edit, label, icon, divider and counter views that
 * a caller passes to the public constructor. Nothing here inflates a layout or looks views up. The
 * constructor also exposes four of them under aliases that refer to the same objects.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  private TextView hintText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  @NonNull
  private TextView counterText;

  // The views under the names the instalment amount screen reads.
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View errorDivider;

  @NonNull
  public final ImageView help;

  /**
   * The parameter order is label, divider, icon, which differs from the field order. labelText
   * becomes errorMessage, and hintText becomes description.
   */
  public EditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView hintText, @NonNull EditText editText, @NonNull TextView labelText,
      @NonNull View divider, @NonNull ImageView iconView, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hintText = hintText;
    this.editText = editText;
    this.iconView = iconView;
    this.labelText = labelText;
    this.divider = divider;
    this.counterText = counterText;
    // Each alias is assigned from the same parameter as its id-named field, so every pair refers
    // to one view.
    root = rootView;
    description = hintText;
    errorMessage = labelText;
    errorDivider = divider;
    help = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
