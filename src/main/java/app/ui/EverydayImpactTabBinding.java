package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the benefits summary binding. EverydayImpactTabBindingImpl fills these references from its bindings
 * array in exactly this parameter order.
 */
public abstract class EverydayImpactTabBinding extends ViewDataBinding {
  protected RewardsSummaryPresenter presenter;

  private BindableText nameText;

  private BindableText dateText;

  private BindableText valueText;

  public final BindableText benefitText;

  private View divider;

  private ImageView iconImage;

  private ImageView arrowImage;

  public final LinearLayout parentLayout;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  private TextView totalText;

  protected EverydayImpactTabBinding(Object _bindingComponent, View _root, BindableText nameText,
      BindableText dateText, BindableText valueText, BindableText benefitText, View divider,
      ImageView iconImage, ImageView arrowImage, LinearLayout parentLayout,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView totalText) {
    // One observable field: EverydayImpactTabBindingImpl tracks the presenter's state as local field 0.
    super(_bindingComponent, _root, 1);
    this.nameText = nameText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.benefitText = benefitText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.parentLayout = parentLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.totalText = totalText;
    this.roundupSection = parentLayout;
    this.eruThisFinancialYear = secondLayout;
    this.eruPrevFinancialYear = firstLayout;
  }

  public abstract void setPresenter(RewardsSummaryPresenter presenter);

  /**
   * Null until a setPresenter implementation stores the presenter.
   */
  public final RewardsSummaryPresenter getPresenter() {
    return presenter;
  }

  /* The round-up section and its two year rows, as the rewards view reads them. */
  public final LinearLayout roundupSection, eruThisFinancialYear, eruPrevFinancialYear;
}
