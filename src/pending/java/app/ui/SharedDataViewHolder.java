package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds view references passed in by the caller. It does no inflation or binding itself.
 */
public final class SharedDataViewHolder implements ItemBinding {
  public final LinearLayout linearLayout;

  public final PagerIndicatorView pagerIndicator;

  public final TextView textView;

  public final ImageView imageView;

  private LinearLayout container;

  public final ViewPager scrollView;

  public SharedDataViewHolder(LinearLayout linearLayout, ImageView imageView, TextView textView,
      PagerIndicatorView pagerIndicator, LinearLayout container, ViewPager scrollView) {
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.pagerIndicator = pagerIndicator;
    this.container = container;
    this.scrollView = scrollView;
  }
}
