package app.ui;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * A row with an icon in a frame and an edit text in nested containers; the two private containers
 * are not reachable outside.
 */
public final class EditRowBinding implements LayoutBinding {
  public final RelativeLayout root;

  public final EditText editText;

  private FrameLayout iconContainer;

  public final ImageView icon;

  private LinearLayout inputContainer;

  public final RelativeLayout textContainer;

  /**
   * icon is passed before its container, and textContainer before inputContainer, unlike the field
   * order.
   */
  public EditRowBinding(RelativeLayout root, ImageView icon, FrameLayout iconContainer,
      RelativeLayout textContainer, LinearLayout inputContainer, EditText editText) {
    this.root = root;
    this.editText = editText;
    this.iconContainer = iconContainer;
    this.icon = icon;
    this.inputContainer = inputContainer;
    this.textContainer = textContainer;
  }
}
