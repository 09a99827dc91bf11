/*
 * View binding for a card layout: it holds the root RelativeLayout and the child views handed to
 * the constructor, and exposes the root as the binding's view.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class CardViewHolder implements ViewBinding {
  public final RelativeLayout root;

  private ImageView icon;

  private TextView title;

  private RelativeLayout container;

  private TextView subtitle;

  public final Button laterButton;

  public final Button nowButton;

  /**
   * primaryButton is stored as laterButton and secondaryButton as nowButton, so argument order
   * decides which button is which.
   */
  public CardViewHolder(RelativeLayout root, ImageView icon,
      TextView title, RelativeLayout container, TextView subtitle,
      Button primaryButton, Button secondaryButton) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.laterButton = primaryButton;
    this.nowButton = secondaryButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
