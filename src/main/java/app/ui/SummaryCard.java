/*
 * Holds a card's views as a view binding rooted at iconContainer. Its constructor stores each
 * view, then publishes four of them under second names: container for actionContainer and the
 * three cashAdvance fields for footerText, noteText and statusText, each pointing at the same
 * object.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

public final class SummaryCard implements ViewBinding {
  private final BindableContainer iconContainer;
  private BindableText titleText;
  private BindableText subtitleText;
  private BindableText valueText;
  private BindableText labelText;
  private BindableContainer actionContainer;
  public final BindableText footerText;
  public final BindableText noteText;
  public final BindableText statusText;

  public SummaryCard(BindableContainer iconContainer, BindableText titleText,
      BindableText subtitleText, BindableText valueText, BindableText labelText,
      BindableContainer actionContainer, BindableText footerText, BindableText noteText,
      BindableText statusText) {
    this.iconContainer = iconContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.actionContainer = actionContainer;
    this.footerText = footerText;
    this.noteText = noteText;
    this.statusText = statusText;
    // The alias fields are final, so they are fixed here to the views passed in and stay tied to
    // the same objects as the fields above.
    this.container = actionContainer;
    this.cashAdvanceAvailable = footerText;
    this.cashAdvanceBalance = noteText;
    this.cashAdvanceStatus = statusText;
  }

  @Override
  public BindableContainer getRoot() {
    return iconContainer;
  }

  /* The cash advance views under the names the account details screen reads. */
  public final BindableContainer container;
  public final BindableText cashAdvanceAvailable, cashAdvanceBalance, cashAdvanceStatus;
}
