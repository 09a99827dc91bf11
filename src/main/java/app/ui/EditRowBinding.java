package app.ui;

import androidx.viewbinding.ViewBinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * A row with an icon in a frame and an edit text in nested containers; the icon's container is
 * not reachable outside.
 */
public final class EditRowBinding implements ViewBinding {
  public final RelativeLayout root;

  public final EditText searchView;

  private FrameLayout iconContainer;

  public final ImageView clearSearch;

  public final LinearLayout searchContainer;

  public final RelativeLayout textContainer;

  /**
   * icon is passed before its container, and textContainer before inputContainer, unlike the field
   * order.
   */
  public EditRowBinding(RelativeLayout root, ImageView icon, FrameLayout iconContainer,
      RelativeLayout textContainer, LinearLayout inputContainer, EditText editText) {
    this.root = root;
    this.searchView = editText;
    this.iconContainer = iconContainer;
    this.clearSearch = icon;
    this.searchContainer = inputContainer;
    this.textContainer = textContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
