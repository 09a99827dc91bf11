/*
 * Abstract data-binding class for a data-sharing screen: it holds the title, description, scroll
 * container, the shared card, name and address rows with their titles, a show-more toggle and
 * group, a cancel button and a footer binding. inflate builds the concrete binding through
 * ViewDataBinding's inflation path, and SharingDataBindingImpl finds the views and passes them to
 * this constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.Group;

public abstract class SharingDataBinding extends ViewDataBinding {
  /**
   * Can be null when the layout lacks the view it wraps, so callers should check before use.
   */
  public final RootLayoutBinding rootLayoutBinding;

  public final TextView addressSharedWithGoogleText;

  private TextView addressSharedWithGoogleTitle;

  public final Button cancelButton;

  public final TextView cardSharedWithVisaText;

  private TextView cardSharedWithVisaTitle;

  private TextView description;

  public final TextView nameSharedWithVisaText;

  private TextView nameSharedWithVisaTitle;

  private ScrollView scrollView;

  public final TextView showMore;

  public final Group showMoreGroup;

  private TextView title;

  protected SharingDataBinding(Object bindingComponent, View root, RootLayoutBinding rootLayoutBinding, TextView addressSharedWithGoogleText, TextView addressSharedWithGoogleTitle, Button cancelButton, TextView cardSharedWithVisaText, TextView cardSharedWithVisaTitle, TextView description, TextView nameSharedWithVisaText, TextView nameSharedWithVisaTitle, ScrollView scrollView, TextView showMore, Group showMoreGroup, TextView title) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.rootLayoutBinding = rootLayoutBinding;
    this.addressSharedWithGoogleText = addressSharedWithGoogleText;
    this.addressSharedWithGoogleTitle = addressSharedWithGoogleTitle;
    this.cancelButton = cancelButton;
    this.cardSharedWithVisaText = cardSharedWithVisaText;
    this.cardSharedWithVisaTitle = cardSharedWithVisaTitle;
    this.description = description;
    this.nameSharedWithVisaText = nameSharedWithVisaText;
    this.nameSharedWithVisaTitle = nameSharedWithVisaTitle;
    this.scrollView = scrollView;
    this.showMore = showMore;
    this.showMoreGroup = showMoreGroup;
    this.title = title;
  }

  /**
   * The returned root is not attached to any parent, so the caller must add getRoot to its own
   * hierarchy.
   */
  public static SharingDataBinding inflate(LayoutInflater inflater) {
    // Inflation uses the default component, no parent and does not attach to one.
    return (SharingDataBinding)ViewDataBinding.inflateInternal(inflater, 2131558440, null, false, DataBindingUtil.getDefaultComponent());
  }

  /* The consent screen's names for the views above. */
  public final TextView getBillingAddressView() { return addressSharedWithGoogleText; }

  /**
   * Each of these aliases returns the very reference held in the matching public field.
   */
  public final TextView getNameView() { return nameSharedWithVisaText; }

  public final TextView getCardNumberView() { return cardSharedWithVisaText; }

  public final Group getContentGroup() { return showMoreGroup; }

  public final TextView getShowDetailsButton() { return showMore; }

  public final RootLayoutBinding getFooterLayout() { return rootLayoutBinding; }
}
