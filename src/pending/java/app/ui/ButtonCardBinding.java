package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds a card with title, subtitle, body text, a button and two action items; root, button,
 * subtitle and title are public.
 */
public final class ButtonCardBinding implements LayoutBinding {
  public final BindableContainer root;

  public final Button button;

  private TextView bodyText;

  private View divider;

  private ActionItem leftAction;

  private ActionItem rightAction;

  private View spacer;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Title and button come before the actions, subtitle and body after; callers must keep this
   * order.
   */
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
  }
}
