/*
 * Declares typed fields for a collapsing header: an app bar, a collapsing toolbar, a card image,
 * texts, a badge container, a sort spinner, a list and two toolbars. A subclass fills these fields
 * once through the protected constructor. inflate passes the layout to the data binding library,
 * which creates the concrete binding and returns it. The getters expose some fields under other
 * names, including the private divider and toolbar.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final ImageView cardImage;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView description;

  private TextView emailText;

  private ImageView imgTick;

  public final TextView learnMore;

  public final RecyclerView recyclerView;

  public final SpinnerWithDetailsView sortType;

  public final BindableContainer successEmailLayout;

  public final TextView title;

  private Toolbar toolbar;

  public final Toolbar toolbarBackground;

  private View divider;

  /**
   * The parameters are not in field order, because divider comes before emailText. A subclass must
   * pass the views in exactly this order, or the wrong view ends up in a field.
   */
  protected CollapsingHeaderBinding(Object _bindingComponent, View _root, AppBarLayout appbar,
      ImageView cardImage, CollapsingToolbarLayout collapsingToolbar, TextView description,
      View divider, TextView emailText, ImageView imgTick, TextView learnMore,
      RecyclerView recyclerView, SpinnerWithDetailsView sortType,
      BindableContainer successEmailLayout, TextView title, Toolbar toolbar,
      Toolbar toolbarBackground) {
    // The 0 registers no observable fields, so this binding never tracks data changes.
    super(_bindingComponent, _root, 0);
    this.appbar = appbar;
    this.cardImage = cardImage;
    this.collapsingToolbar = collapsingToolbar;
    this.description = description;
    this.divider = divider;
    this.emailText = emailText;
    this.imgTick = imgTick;
    this.learnMore = learnMore;
    this.recyclerView = recyclerView;
    this.sortType = sortType;
    this.successEmailLayout = successEmailLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * The result is whatever binding the library's mapper creates for that layout id, and it is
   * returned typed as this abstract class.
   */
  public static CollapsingHeaderBinding inflate(LayoutInflater inflater) {
    // Inflated with the default component, no parent and not attached, so the caller must add the
    // root to a hierarchy.
    return ViewDataBinding.<CollapsingHeaderBinding>inflateInternal(inflater, 2131558441, null, false, DataBindingUtil.getDefaultComponent());
  }

  // The card tracker screen's names for the header views.
  public final AppBarLayout getAppBar() {
    return appbar;
  }

  public final TextView getCardEnding() {
    // Returns the description text under the name the card tracker screen uses.
    return description;
  }

  public final TextView getScrollTitle() {
    return title;
  }

  public final BindableContainer getAllSetBadge() {
    // The container stored as successEmailLayout, returned under the badge name.
    return successEmailLayout;
  }

  public final View getMerchantsPlaceholder() {
    // Gives outside code access to the private divider view.
    return divider;
  }

  public final SpinnerWithDetailsView getSortSpinner() {
    return sortType;
  }

  public final Toolbar getToolbar() {
    // Returns the private toolbar, which is a different view from the public toolbarBackground.
    return toolbar;
  }
}
