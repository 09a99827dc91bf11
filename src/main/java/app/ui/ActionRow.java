/*
 * Holds the views of one row as a view binding whose root is iconContainer. The constructor stores
 * each view in its own field, then exposes three of them again as container, paidFytd and
 * paidLastStatement, which point at the same objects as actionContainer, footerText and noteText.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ActionRow implements ViewBinding {
  private final BindableContainer iconContainer;
  private View dividerView;
  private BindableText titleText;
  private BindableText subtitleText;
  private BindableText valueText;
  private BindableText labelText;
  public final BindableContainer actionContainer;
  public final BindableText footerText;
  public final BindableText noteText;
  public final BindableText statusText;

  public ActionRow(BindableContainer iconContainer, BindableText titleText,
      BindableText subtitleText, BindableText valueText, BindableText labelText,
      View dividerView, BindableContainer actionContainer, BindableText footerText,
      BindableText noteText, BindableText statusText) {
    this.iconContainer = iconContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.actionContainer = actionContainer;
    this.footerText = footerText;
    this.noteText = noteText;
    this.statusText = statusText;
    // These aliases are the same references, not copies, so text set through paidFytd shows in
    // footerText too.
    this.container = actionContainer;
    this.paidFytd = footerText;
    this.paidLastStatement = noteText;
  }

  @Override
  public BindableContainer getRoot() {
    return iconContainer;
  }

  /* The cashback views under the names the account details screen reads. */
  public final BindableContainer container;
  public final BindableText paidFytd, paidLastStatement;
}
