/*
 * Holds a ScrollView root, a button and three text views, all passed to the public constructor
 * rather than looked up. getRoot returns the ScrollView.
 */
package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  private TextView titleText;

  @NonNull
  private TextView bodyText;

  @NonNull
  private TextView footerText;

  /**
   * The three TextView parameters share a type. Passing title, body and footer out of order still
   * compiles and binds the wrong views.
   */
  public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
