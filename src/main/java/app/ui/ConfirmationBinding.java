/*
 * Holds a confirmation layout's root container, three bullet point views and two text views. Only
 * the root is public, and getRoot returns it, so the other views can be reached only inside this
 * class.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

public final class ConfirmationBinding implements ViewBinding {
  public final BindableContainer root;

  private BulletPointView bulletPoint1;

  private BulletPointView bulletPoint2;

  private BulletPointView bulletPoint3;

  private TextView footer;

  private TextView headline;

  public ConfirmationBinding(BindableContainer root, BulletPointView bulletPoint1,
      BulletPointView bulletPoint2, BulletPointView bulletPoint3, TextView footer,
      TextView headline) {
    this.root = root;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.footer = footer;
    this.headline = headline;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }
}
