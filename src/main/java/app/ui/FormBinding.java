/*
 * Holds the views of a form layout. Seven of its public fields are second names for views that the
 * constructor already stores, so each pair refers to one widget. getRoot returns the root
 * container, and the constructor is the only place the fields are set.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
  public final BindableContainer root;

  public final Button button;

  public final TextView bodyText;

  public final TextView caption;

  /**
   * The three value texts, the icon, both actions and the four dividers are private, and this
   * class offers no getter for them.
   */
  private TextView firstValue;

  public final TextView footerText;

  private ImageView icon;

  public final TextView linkText;

  private ActionItem leftAction;

  private ActionItem rightAction;

  private TextView secondValue;

  public final TextView subtitleText;

  private TextView thirdValue;

  public final TextView titleText;

  private View divider1;

  private View divider2;

  private View divider3;

  private View divider4;

  // The manage direct debit screen's names for the views (the layout's ids).
  public final TextView accountNumber;

  public final TextView amount;

  public final TextView disclaimer;

  public final Button editDirectDebit;

  public final TextView frequency;

  public final TextView minAmount;

  public final TextView nextDueDate;

  /**
   * The parameter order differs from the field order. For example, titleText is the eleventh
   * argument, and it also becomes nextDueDate.
   */
  public FormBinding(BindableContainer root, TextView bodyText, TextView caption, ImageView icon,
      TextView footerText, Button button, TextView linkText, ActionItem leftAction,
      ActionItem rightAction, TextView subtitleText, TextView titleText, TextView firstValue,
      TextView secondValue, TextView thirdValue, View divider1, View divider2, View divider3,
      View divider4) {
    this.root = root;
    this.button = button;
    this.bodyText = bodyText;
    this.caption = caption;
    this.firstValue = firstValue;
    this.footerText = footerText;
    this.icon = icon;
    this.linkText = linkText;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.secondValue = secondValue;
    this.subtitleText = subtitleText;
    this.thirdValue = thirdValue;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    // Each alias shares the object of the view passed in. For example, editDirectDebit and button
    // are the same Button, and amount and caption are the same TextView.
    this.accountNumber = bodyText;
    this.amount = caption;
    this.disclaimer = footerText;
    this.editDirectDebit = button;
    this.frequency = linkText;
    this.minAmount = subtitleText;
    this.nextDueDate = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
