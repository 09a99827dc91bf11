/*
 * Holds a row's views as a view binding rooted at priceContainer. The constructor keeps each view
 * in a field, then exposes actionContainer again as container, both account and hint as the same
 * labelText view, and note as noteText.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class PriceRow implements ViewBinding {
  private final BindableContainer priceContainer;
  public final BindableContainer actionContainer;
  private BindableText titleText;
  private BindableText subtitleText;
  private BindableText valueText;
  public final BindableText labelText;
  public final BindableText noteText;
  private View dividerView;

  public PriceRow(BindableContainer priceContainer, BindableContainer actionContainer,
      BindableText titleText, BindableText subtitleText, BindableText valueText,
      BindableText labelText, BindableText noteText, View dividerView) {
    this.priceContainer = priceContainer;
    this.actionContainer = actionContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.dividerView = dividerView;
    this.container = actionContainer;
    // account and hint are two names for one view, so setting either one overwrites what the other
    // showed.
    this.account = labelText;
    this.hint = labelText;
    this.note = noteText;
  }

  @Override
  public BindableContainer getRoot() {
    return priceContainer;
  }

  /* The autopay views under the names the account details screen reads. */
  public final BindableContainer container;
  public final BindableText account, hint, note;
}
