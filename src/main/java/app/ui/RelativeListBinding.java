/*
 * Holds a relative layout root and one image view, which the constructor's image parameter stores
 * under the name imgPreview.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeListBinding implements ViewBinding {
  public final RelativeLayout root;

  public final BaseImageView imgPreview;

  public RelativeListBinding(RelativeLayout root, BaseImageView image) {
    this.root = root;
    this.imgPreview = image;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
