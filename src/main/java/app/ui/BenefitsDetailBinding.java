/*
 * Declares the abstract data-binding base for a benefits screen backed by a
 * BonusInterestViewModel, with a static inflate that builds the layout through ViewDataBinding.
 * The protected constructor, called by the implementing subclass, stores each view once under a
 * general name. It then assigns many of the same objects to descriptively named public fields, so
 * one view can be reached by two or three names. Setting the model is left to the subclass through
 * setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BenefitsDetailBinding extends ViewDataBinding {
  protected BonusInterestViewModel viewModel;

  private LinearLayout headerLayout;

  public final RelativeLayout containerLayout;

  public final BindableText titleText;

  public final BindableText subtitleText;

  private BindableContainer leftContainer;

  private BindableText dateText;

  private ActionItem leftIcon;

  private ActionItem rightIcon;

  public final ImageView logoImage;

  private BindableContainer rightContainer;

  private BindableText valueText;

  public final BindableText labelText;

  public final BindableText footerText;

  public final ImageView iconImage;

  private ActionItem actionIcon;

  public final LinearLayout sectionLayout;

  private BindableText sectionText;

  private BindableText captionText;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final BindableText statusText;

  private BindableText noteText;

  private BindableText detailText;

  public final BindableText hintText;

  public final LinearLayout thirdLayout;

  public final BindableText amountText;

  public final BindableText totalText;

  public final View dividerView;

  private BindableText detailLabel;

  private LinearLayout footerLayout;

  public final BindableText headerText;

  public final BindableText rowText;

  public final RelativeLayout bottomLayout;

  public final BindableText valueLabel;

  public final BindableContainer actionContainer;

  public final BindableText percentText;

  public final BindableText dateLabel;

  private ImageView statusImage;

  public final BindableText amountLabel;

  public final LinearLayout contentLayout;

  private BindableContainer closeContainer;

  public final BindableText footnoteText;

  public final BindableText progressText;

  public final ImageView chevronImage;

  public final BindableText titleLabel;

  public final BindableText countText;

  private ImageView badgeImage;

  private ActionItem trailingIcon;

  protected BenefitsDetailBinding(Object _bindingComponent, View _root, LinearLayout headerLayout,
      RelativeLayout containerLayout, BindableText titleText, BindableText subtitleText,
      BindableContainer leftContainer, BindableText dateText, ActionItem leftIcon,
      ActionItem rightIcon, ImageView logoImage, BindableContainer rightContainer,
      BindableText valueText, BindableText labelText, BindableText footerText, ImageView iconImage,
      ActionItem actionIcon, LinearLayout sectionLayout, BindableText sectionText,
      BindableText captionText, LinearLayout firstLayout, LinearLayout secondLayout,
      BindableText statusText, BindableText noteText, BindableText detailText,
      BindableText hintText, LinearLayout thirdLayout, BindableText amountText,
      BindableText totalText, View dividerView, BindableText detailLabel, LinearLayout footerLayout,
      BindableText headerText, BindableText rowText, RelativeLayout bottomLayout,
      BindableText valueLabel, BindableContainer actionContainer, BindableText percentText,
      BindableText dateLabel, ImageView statusImage, BindableText amountLabel,
      LinearLayout contentLayout, BindableContainer closeContainer, BindableText footnoteText,
      BindableText progressText, ImageView chevronImage, BindableText titleLabel,
      BindableText countText, ImageView badgeImage, ActionItem trailingIcon) {
    // 33 sizes the base class's table of observed local fields, so the subclass can register
    // objects at indexes 0 to 32.
    super(_bindingComponent, _root, 33);
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftContainer = leftContainer;
    this.dateText = dateText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.logoImage = logoImage;
    this.rightContainer = rightContainer;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.actionIcon = actionIcon;
    this.sectionLayout = sectionLayout;
    this.sectionText = sectionText;
    this.captionText = captionText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.statusText = statusText;
    this.noteText = noteText;
    this.detailText = detailText;
    this.hintText = hintText;
    this.thirdLayout = thirdLayout;
    this.amountText = amountText;
    this.totalText = totalText;
    this.dividerView = dividerView;
    this.detailLabel = detailLabel;
    this.footerLayout = footerLayout;
    this.headerText = headerText;
    this.rowText = rowText;
    this.bottomLayout = bottomLayout;
    this.valueLabel = valueLabel;
    this.actionContainer = actionContainer;
    this.percentText = percentText;
    this.dateLabel = dateLabel;
    this.statusImage = statusImage;
    this.amountLabel = amountLabel;
    this.contentLayout = contentLayout;
    this.closeContainer = closeContainer;
    this.footnoteText = footnoteText;
    this.progressText = progressText;
    this.chevronImage = chevronImage;
    this.titleLabel = titleLabel;
    this.countText = countText;
    this.badgeImage = badgeImage;
    this.trailingIcon = trailingIcon;
    // From here on each alias takes an object already stored above; for example summaryText is
    // titleLabel and bonusNoteText is countText, so text set through either name lands in the same
    // view.
    this.summaryText = titleLabel;
    this.bonusNoteText = countText;
    this.currentRateText = amountLabel;
    this.nextRateText = percentText;
    this.roundupAmountText = dateLabel;
    this.roundupDescriptionText = valueLabel;
    this.earnedText = progressText;
    this.criteriaSummaryText = subtitleText;
    this.balanceText = labelText;
    this.earnedNoteText = footerText;
    this.messageText = amountText;
    this.rateLabelText = totalText;
    // The section fields are the layouts and containers stored above; bonusSection is secondLayout
    // and loadingSection is firstLayout, so showing or hiding a section changes that same layout.
    this.bonusSection = secondLayout;
    this.loadingSection = firstLayout;
    this.criteriaSection = contentLayout;
    this.currentMonthSection = actionContainer;
    this.nextMonthSection = thirdLayout;
    this.interestEarnedSection = sectionLayout;
    this.roundupDivider = dividerView;
    // Image views go into View-typed aliases here, as with criteriaMetSection and errorSection, so
    // code reading them through these names gets only View methods without a cast.
    this.criteriaMetSection = chevronImage;
    this.bonusBadge = logoImage;
    this.errorSection = iconImage;
    // contextView and detailsButton both refer to containerLayout, so a listener or visibility
    // change made through one name applies to the other.
    this.contextView = containerLayout;
    // colorView holds statusText under the wider View type.
    this.colorView = statusText;
    // rowCount is headerLayout, declared below as a LinearLayout.
    this.rowCount = headerLayout;
    this.detailsButton = containerLayout;
    this.summaryButton = bottomLayout;
  }

  public abstract void setViewModel(BonusInterestViewModel viewModel);

  public final BonusInterestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout by its resource id and attaches it to root, since the attach flag is true;
   * the cast assumes the default component yields this binding type for that layout.
   */
  public static BenefitsDetailBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (BenefitsDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131558830, root, true, DataBindingUtil.getDefaultComponent());
  }

  /* The views and the view model under the names the binding's implementation writes them by. */
  public final BindableText summaryText, bonusNoteText, currentRateText, nextRateText, roundupAmountText;
  public final BindableText roundupDescriptionText, earnedText, criteriaSummaryText, balanceText;
  public final BindableText earnedNoteText, messageText, rateLabelText;
  public final View bonusSection, loadingSection, criteriaSection, currentMonthSection, nextMonthSection;
  public final View interestEarnedSection, roundupDivider, criteriaMetSection, bonusBadge, errorSection;
  public final View contextView, colorView;
  protected BonusInterestViewModel mViewModel;

  /* The offer's row and the two months' buttons, as the interest tab reads them. */
  public final LinearLayout rowCount;
  public final View detailsButton, summaryButton;
}
