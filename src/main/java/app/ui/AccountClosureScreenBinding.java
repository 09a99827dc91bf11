/*
 * Declares the typed view fields and presenter slot of a data-binding layout, leaving setPresenter
 * to a subclass. inflate asks ViewDataBinding.inflateInternal to inflate the layout by resource id
 * without attaching it, using the default binding component. It returns the binding the data
 * binding library creates for that layout, typed as this class. That subclass's constructor hands
 * the views to the protected constructor here, which stores each under a position name and again
 * under an alias referring to the same object. getPresenter reads viewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountClosureScreenBinding extends ViewDataBinding {
  @NonNull
  private BindableContainer toolbarContainer;

  @NonNull
  public final BindableText titleText;

  @NonNull
  public final BindableText subtitleText;

  @NonNull
  private View contentView;

  @NonNull
  private View footerView;

  @NonNull
  private View bottomView;

  @NonNull
  private View sideView;

  @NonNull
  public final BindableText stepText;

  @NonNull
  public final BindableText noteText;

  @NonNull
  public final BindableText actionText;

  @NonNull
  public final BaseImageView leftImage;

  @NonNull
  public final BindableContainer leftContainer;

  @NonNull
  public final BindableContainer rightContainer;

  @NonNull
  public final BindableText primaryText;

  @NonNull
  public final BindableText secondaryText;

  @NonNull
  public final BindableText tertiaryText;

  @NonNull
  public final BaseImageView rightImage;

  @NonNull
  public final BindableContainer middleContainer;

  @NonNull
  public final BindableContainer bottomContainer;

  @NonNull
  public final BindableText summaryText;

  @NonNull
  public final BindableText detailText;

  @NonNull
  public final BindableText captionText;

  @NonNull
  public final BaseImageView logoImage;

  @NonNull
  public final BindableContainer actionContainer;

  @NonNull
  public final BindableContainer iconContainer;

  @NonNull
  public final BindableText hintText;

  protected RewardsPresenter mPresenter;

  protected AccountClosureScreenBinding(@Nullable Object component, @Nullable View root,
      @NonNull BindableContainer toolbarContainer, @NonNull BindableText titleText,
      @NonNull BindableText subtitleText, @NonNull View contentView,
      @NonNull View footerView, @NonNull View bottomView,
      @NonNull View sideView, @NonNull BindableText stepText, @NonNull BindableText noteText,
      @NonNull BindableText actionText, @NonNull BaseImageView leftImage,
      @NonNull BindableContainer leftContainer, @NonNull BindableContainer rightContainer,
      @NonNull BindableText primaryText, @NonNull BindableText secondaryText,
      @NonNull BindableText tertiaryText, @NonNull BaseImageView rightImage,
      @NonNull BindableContainer middleContainer, @NonNull BindableContainer bottomContainer,
      @NonNull BindableText summaryText, @NonNull BindableText detailText,
      @NonNull BindableText captionText, @NonNull BaseImageView logoImage,
      @NonNull BindableContainer actionContainer, @NonNull BindableContainer iconContainer,
      @NonNull BindableText hintText) {
    // The third argument to the ViewDataBinding constructor is the number of observable local
    // fields it tracks, here one.
    super(component, root, 1);
    this.toolbarContainer = toolbarContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentView = contentView;
    this.footerView = footerView;
    this.bottomView = bottomView;
    this.sideView = sideView;
    this.stepText = stepText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.leftImage = leftImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.rightImage = rightImage;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.captionText = captionText;
    this.logoImage = logoImage;
    this.actionContainer = actionContainer;
    this.iconContainer = iconContainer;
    this.hintText = hintText;
    // The alias fields are declared after the constructor. Being final instance fields, they still
    // get their single required assignment here, each from the same parameter as its
    // position-named field.
    this.descriptionText = actionText;
    this.alternateMessageText = primaryText;
    this.infoText = captionText;
    this.labelText = hintText;
    this.valueText = tertiaryText;
    this.fallbackText = secondaryText;
    // The View-typed aliases widen containers and images to View. Code using primaryMessage or
    // extraDetailsHeader, for instance, must cast to reach BindableContainer or BaseImageView
    // methods.
    this.primaryMessage = leftContainer;
    this.optionalSection = rightContainer;
    this.extraDetailsHeader = leftImage;
    this.extraDetailsBody = logoImage;
    this.extraDetailsFooter = rightImage;
    this.valueGroup = actionContainer;
    this.infoRow = iconContainer;
    this.valueRow = middleContainer;
    this.legacyBanner = bottomContainer;
  }

  /**
   * Implemented by the subclass. getPresenter reports only viewModel, whatever the subclass does
   * with its argument.
   */
  public abstract void setPresenter(@Nullable RewardsPresenter presenter);

  @NonNull
  public static AccountClosureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Passing false leaves the inflated layout unattached. root, which may be null, only supplies
    // its layout parameters.
    return ViewDataBinding.<AccountClosureScreenBinding>inflateInternal(inflater, 2131558633, root, false, DataBindingUtil.getDefaultComponent());
  }

  /*
   * The views and the presenter under the names the binding's implementation
   * (AccountClosureScreenBindingImpl) writes them by.
   */
  public final BindableText descriptionText, alternateMessageText, infoText, labelText, valueText, fallbackText;
  public final View primaryMessage, optionalSection, extraDetailsHeader, extraDetailsBody, extraDetailsFooter;
  public final View valueGroup, infoRow, valueRow, legacyBanner;
  /**
   * It is protected so the subclass that implements setPresenter can assign it.
   */
  protected RewardsPresenter viewModel;

  /** The presenter the layout is bound to. */
  @Nullable
  public RewardsPresenter getPresenter() {
    // Returns null until a subclass assigns viewModel, since Java object fields start as null.
    return viewModel;
  }
}
