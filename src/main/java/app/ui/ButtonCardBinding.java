/*
 * Holds the views of one screen layout in fields and returns the root container as the binding's
 * root view. The static inflate builds the tree with no parent and finds each view by id, and the
 * constructor stores those views. The constructor also gives three of the views a second public
 * name, so headerText, amount and confirmDirectDebit are the same objects as titleText,
 * subtitleText and button.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
  public final BindableContainer root;

  public final Button button;

  private TextView bodyText;

  private View divider;

  private ActionItem leftAction;

  private ActionItem rightAction;

  private View spacer;

  public final TextView subtitleText;

  public final TextView titleText;

  // The direct debit confirmation screen's names for the views (the layout's ids).
  public final TextView headerText;

  public final TextView amount;

  public final Button confirmDirectDebit;

  public ButtonCardBinding(BindableContainer root, TextView titleText, Button button,
      ActionItem leftAction, ActionItem rightAction, TextView subtitleText, TextView bodyText,
      View divider, View spacer) {
    this.root = root;
    this.button = button;
    this.bodyText = bodyText;
    this.divider = divider;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // These aliases point at the same widget objects and do not copy them, so text or listeners
    // set through either name act on the same view.
    this.headerText = titleText;
    this.amount = subtitleText;
    this.confirmDirectDebit = button;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Inflates the direct debit confirmation layout, without a parent, and binds its views. */
  public static ButtonCardBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_direct_debit_confirmation, null, false);
    // The arguments follow the constructor's order, not the layout's: headerText fills titleText,
    // amount fills subtitleText and txtAmount fills bodyText. An id that is missing from the tree
    // leaves a null field.
    return new ButtonCardBinding((BindableContainer) root, root.findViewById(R.id.headerText),
        root.findViewById(R.id.confirmDirectDebit), root.findViewById(R.id.guidelineLeft),
        root.findViewById(R.id.guidelineRight), root.findViewById(R.id.amount),
        root.findViewById(R.id.txtAmount), root.findViewById(R.id.view1), root.findViewById(R.id.view2));
  }
}
