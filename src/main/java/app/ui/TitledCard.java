/*
 * Holds a card's views as a view binding rooted at titleContainer, and republishes contentText,
 * footerText and noteText as cashAdvanceInterest, installmentInterest and revolvingInterest.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class TitledCard implements ViewBinding {
  private final BindableContainer titleContainer;
  private View dividerView;
  private BindableText titleText;
  private BindableText subtitleText;
  private BindableText valueText;
  private BindableText labelText;
  private BindableContainer actionContainer;
  public final BindableText contentText;
  public final BindableText footerText;
  public final BindableText noteText;

  /**
   * The argument order differs from the field order: dividerView comes last here, so callers
   * passing views by position must follow this signature.
   */
  public TitledCard(BindableContainer titleContainer, BindableText titleText,
      BindableText subtitleText, BindableText valueText, BindableText labelText,
      BindableContainer actionContainer, BindableText contentText, BindableText footerText,
      BindableText noteText, View dividerView) {
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.actionContainer = actionContainer;
    this.contentText = contentText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.dividerView = dividerView;
    // Each interest field is the same object as its source view, so a rate written through either
    // name shows in that one view.
    this.cashAdvanceInterest = contentText;
    this.installmentInterest = footerText;
    this.revolvingInterest = noteText;
  }

  @Override
  public BindableContainer getRoot() {
    return titleContainer;
  }

  /* The interest rates under the names the account details screen reads. */
  public final BindableText cashAdvanceInterest, installmentInterest, revolvingInterest;
}
