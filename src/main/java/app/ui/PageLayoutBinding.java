/*
 * Declares the abstract data-binding base for a rewards and benefits page driven by a
 * RewardsSummaryPresenter, with a static inflate that builds the layout. The constructor stores
 * each view under a general name, then binds many of the same objects to descriptive public
 * fields, so a single view often has two or more names. It also holds a nested
 * EverydayImpactTabBinding for the round-up summary, reachable as summaryBinding,
 * everydayImpactTab and eruSummary. Setting the presenter through setPresenter or setSummary is
 * left to the subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PageLayoutBinding extends ViewDataBinding {
  /**
   * Protected for the subclass; the class also declares a separate summary field of the same type,
   * set through setSummary.
   */
  protected RewardsSummaryPresenter presenter;

  private BindableText titleText;

  public final BindableText subtitleText;

  public final BindableText amountText;

  private BindableContainer leftContainer;

  public final BindableText dateText;

  private BindableContainer rightContainer;

  private ActionItem iconAction;

  private BindableText labelOne;

  public final BindableText labelTwo;

  private BindableText labelThree;

  private BindableText labelFour;

  public final BindableText statusText;

  public final BindableText detailText;

  public final BindableText noteText;

  public final BindableText footerText;

  public final ImageView logoImage;

  public final BindableText headerText;

  private ImageView iconImage;

  public final RelativeLayout headerLayout;

  private BindableText valueText;

  public final BindableText captionText;

  private FrameLayout frameContainer;

  private BindableContainer actionContainer;

  public final BindableText buttonText;

  public final ImageView arrowImage;

  private ActionItem actionItem;

  public final LinearLayout summaryLayout;

  private BindableText amountLabel;

  /**
   * A nested binding for the round-up summary layout; its views, such as roundupSection, are read
   * through it rather than as fields of this class.
   */
  public final EverydayImpactTabBinding summaryBinding;

  private ImageView chevronImage;

  private ImageView badgeImage;

  public final LinearLayout rowLayout;

  private BindableText rowLabel;

  private View dividerView;

  public final BindableText dateLabel;

  public final BindableContainer containerOne;

  public final BindableText valueLabel;

  public final BindableText percentText;

  private ImageView statusImage;

  public final RelativeLayout bottomLayout;

  /**
   * The one BindableLabel here, later published as both rootLayout and rewardsView.
   */
  public final BindableLabel relationshipLabel;

  private LinearLayout footerLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout topLayout;

  private BindableContainer closeContainer;

  private BindableText hintText;

  private FrameLayout overlayFrame;

  public final BindableText countText;

  public final BindableText progressText;

  public final LinearLayout bodyLayout;

  protected PageLayoutBinding(Object _bindingComponent, View _root,
      BindableText titleText, BindableText subtitleText, BindableText amountText,
      BindableContainer leftContainer, BindableText dateText, BindableContainer rightContainer,
      ActionItem iconAction, BindableText labelOne, BindableText labelTwo, BindableText labelThree,
      BindableText labelFour, BindableText statusText, BindableText detailText,
      BindableText noteText, BindableText footerText, ImageView logoImage,
      BindableText headerText, ImageView iconImage, RelativeLayout headerLayout,
      BindableText valueText, BindableText captionText, FrameLayout frameContainer,
      BindableContainer actionContainer, BindableText buttonText, ImageView arrowImage,
      ActionItem actionItem, LinearLayout summaryLayout, BindableText amountLabel,
      EverydayImpactTabBinding summaryBinding, ImageView chevronImage, ImageView badgeImage,
      LinearLayout rowLayout, BindableText rowLabel, View dividerView, BindableText dateLabel,
      BindableContainer containerOne, BindableText valueLabel, BindableText percentText,
      ImageView statusImage, RelativeLayout bottomLayout, BindableLabel relationshipLabel,
      LinearLayout footerLayout, LinearLayout contentLayout, LinearLayout topLayout,
      BindableContainer closeContainer, BindableText hintText, FrameLayout overlayFrame,
      BindableText countText, BindableText progressText, LinearLayout bodyLayout) {
    // 2 sizes the base class's table of observed local fields, so the subclass can register
    // objects at indexes 0 and 1.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.leftContainer = leftContainer;
    this.dateText = dateText;
    this.rightContainer = rightContainer;
    this.iconAction = iconAction;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.statusText = statusText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.logoImage = logoImage;
    this.headerText = headerText;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.valueText = valueText;
    this.captionText = captionText;
    this.frameContainer = frameContainer;
    this.actionContainer = actionContainer;
    this.buttonText = buttonText;
    this.arrowImage = arrowImage;
    this.actionItem = actionItem;
    this.summaryLayout = summaryLayout;
    this.amountLabel = amountLabel;
    this.summaryBinding = summaryBinding;
    this.chevronImage = chevronImage;
    this.badgeImage = badgeImage;
    this.rowLayout = rowLayout;
    this.rowLabel = rowLabel;
    this.dividerView = dividerView;
    this.dateLabel = dateLabel;
    this.containerOne = containerOne;
    this.valueLabel = valueLabel;
    this.percentText = percentText;
    this.statusImage = statusImage;
    this.bottomLayout = bottomLayout;
    this.relationshipLabel = relationshipLabel;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.closeContainer = closeContainer;
    this.hintText = hintText;
    this.overlayFrame = overlayFrame;
    this.countText = countText;
    this.progressText = progressText;
    this.bodyLayout = bodyLayout;
    // Each alias below reuses an object stored above; for instance benefitsTitle is countText and
    // monthlyInterestValue is percentText, so a write through either name changes the same view.
    this.benefitsTitle = countText;
    this.benefitsSubtitle = progressText;
    this.monthlyInterestLabel = valueLabel;
    this.monthlyInterestValue = percentText;
    this.monthlyInterestBadge = dateLabel;
    this.settledTransactionsSubText = headerText;
    this.settledTransactionsBadge = captionText;
    this.criteriaPendingLabel = buttonText;
    this.depositCriteriaStatus = dateText;
    this.depositSubtext = labelTwo;
    // Criteria aliases cross general names freely: depositCriteriaStatus is dateText and
    // atmCriteriaLabel is amountText, so check this block before reusing a general-named view.
    this.atmDetailLabel = statusText;
    this.atmCriteriaLabel = amountText;
    this.benefitsDescription = footerText;
    this.benefitsFooter = noteText;
    this.accountBenefitsSubHeader = subtitleText;
    this.accountBenefitsNote = detailText;
    // Container aliases are typed View, so a caller can change visibility through them but needs a
    // cast for layout-specific methods.
    this.rewardsContainer = topLayout;
    this.interestContainer = rowLayout;
    this.monthlyInterestContainer = containerOne;
    this.disclaimerContainer = summaryLayout;
    this.criteriaMetIcon = logoImage;
    this.depositStatusIcon = arrowImage;
    // rootLayout and rewardsView are both relationshipLabel, and everydayImpactTab and eruSummary
    // are both summaryBinding, so each pair names one object.
    this.rootLayout = relationshipLabel;
    this.everydayImpactTab = summaryBinding;
    this.rewardsView = relationshipLabel;
    // The period rows map as currentMonth to headerLayout, nextMonth to bottomLayout,
    // thisFinancialYear to bodyLayout and prevFinancialYear to contentLayout.
    this.currentMonth = headerLayout;
    this.nextMonth = bottomLayout;
    this.thisFinancialYear = bodyLayout;
    this.prevFinancialYear = contentLayout;
    this.eruSummary = summaryBinding;
  }

  public abstract void setPresenter(RewardsSummaryPresenter presenter);

  /**
   * Inflates the layout by its resource id, attaches it to root, and casts the result to this type
   * using the default binding component.
   */
  public static PageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (PageLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558796, root, true,
        DataBindingUtil.getDefaultComponent());
  }

  /* The views under the names the binding's implementation (BenefitsBinding) writes them by. */
  public final BindableText benefitsTitle, benefitsSubtitle, benefitsDescription, benefitsFooter;
  public final BindableText monthlyInterestLabel, monthlyInterestValue, monthlyInterestBadge;
  public final BindableText settledTransactionsSubText, settledTransactionsBadge, criteriaPendingLabel;
  public final BindableText depositCriteriaStatus, depositSubtext, atmDetailLabel, atmCriteriaLabel;
  public final BindableText accountBenefitsSubHeader, accountBenefitsNote;
  public final View rewardsContainer, interestContainer, monthlyInterestContainer, disclaimerContainer;
  public final ImageView criteriaMetIcon, depositStatusIcon;
  public final BindableLabel rootLayout;
  public final EverydayImpactTabBinding everydayImpactTab;
  /**
   * A second presenter reference, separate from presenter; the constructor sets neither.
   */
  protected RewardsSummaryPresenter summary;

  /* The tab's root, its four period rows and its round-up summary, as the rewards view reads them. */
  public final BindableLabel rewardsView;
  public final View currentMonth, nextMonth, thisFinancialYear, prevFinancialYear;
  public final EverydayImpactTabBinding eruSummary;

  /**
   * Left to the subclass; the base only declares the summary field it may store.
   */
  public abstract void setSummary(RewardsSummaryPresenter summary);
}
