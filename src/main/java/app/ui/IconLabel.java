/*
 * Holds a row's views as a view binding rooted at iconContainer, keeping each view in its own
 * field and exposing labelText a second time as creditLimitValue.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class IconLabel implements ViewBinding {
  private final BindableContainer iconContainer;
  private View dividerView;
  private BindableText titleText;
  private BindableText subtitleText;
  private BindableContainer valueContainer;
  public final BindableText labelText;

  public IconLabel(BindableContainer iconContainer, BindableText titleText,
      BindableText subtitleText, BindableContainer valueContainer, BindableText labelText,
      View dividerView) {
    this.iconContainer = iconContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueContainer = valueContainer;
    this.labelText = labelText;
    this.dividerView = dividerView;
    // creditLimitValue is the same object as labelText, so writes through either name change one
    // view.
    this.creditLimitValue = labelText;
  }

  @Override
  public BindableContainer getRoot() {
    return iconContainer;
  }

  /* The credit limit under the name the account details screen reads. */
  public final BindableText creditLimitValue;
}
