/*
 * Holds the views of a layout with a LinearLayout root: header text, a cancel image, a ViewPager
 * with its indicator and an inner container. getRoot returns that root, which is what lets it
 * serve as a ViewBinding.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class SharedDataViewHolder implements ViewBinding {
  public final LinearLayout rootView;

  public final PagerIndicatorView pagerIndicator;

  public final TextView headText;

  public final ImageView cancelImage;

  private LinearLayout container;

  public final ViewPager viewPager;

  /**
   * Arguments are stored as given with no null checks; the parameter named scrollView is the
   * ViewPager.
   */
  public SharedDataViewHolder(LinearLayout linearLayout, ImageView imageView, TextView textView,
      PagerIndicatorView pagerIndicator, LinearLayout container, ViewPager scrollView) {
    this.rootView = linearLayout;
    this.cancelImage = imageView;
    this.headText = textView;
    this.pagerIndicator = pagerIndicator;
    this.container = container;
    this.viewPager = scrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
