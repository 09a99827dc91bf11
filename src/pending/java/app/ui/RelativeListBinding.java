package app.ui;

import android.widget.RelativeLayout;

/**
 * Pairs a relative-layout root with its single image view.
 */
public final class RelativeListBinding implements LayoutBinding {
  public final RelativeLayout root;

  public final BaseImageView image;

  public RelativeListBinding(RelativeLayout root, BaseImageView image) {
    this.root = root;
    this.image = image;
  }
}
