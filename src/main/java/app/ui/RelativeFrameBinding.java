/*
 * Wraps a relative layout root along with a frame layout and an inner relative layout. Only the
 * root is public, and getRoot returns it.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class RelativeFrameBinding implements ViewBinding {
  public final RelativeLayout root;

  private FrameLayout frameLayout;

  private RelativeLayout contentLayout;

  public RelativeFrameBinding(RelativeLayout root, FrameLayout frameLayout,
      RelativeLayout contentLayout) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
