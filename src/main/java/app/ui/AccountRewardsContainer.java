package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.util.OfferHelper;

/**
 * Container that shows either an AccountRewardsView or a RewardsSummaryView for an account with rewards
 */
public final class AccountRewardsContainer extends ExpandableLayout {

  private final Activity activity;
  private LinearLayout rewardsContainer;
  private AccountRewardsView rewardsView;
  private RewardsSummaryView summaryView;
  private final OfferHelper offerHelper;
  /**
   * Set from primitives in the constructor, so unboxing these never meets null.
   */
  private final Boolean useRewardsView;
  private final AccountApi accountApi;
  private final ApiService apiService;
  private final Boolean showDetails;

  public AccountRewardsContainer(Activity context, OfferHelper offerHelper, AccountApi accountApi,
      ApiService apiService, boolean useRewardsView, boolean showDetails) {
    super(context);
    this.activity = context;
    this.offerHelper = offerHelper;
    this.useRewardsView = useRewardsView;
    this.accountApi = accountApi;
    this.apiService = apiService;
    this.showDetails = showDetails;

    LayoutInflater.from(activity).inflate(2131558757, this, true);

    rewardsContainer = (LinearLayout) findViewById(R.id.account_extended_rewards_transaction);
  }

  /**
   * Set data for each rewards view in the current container
   */
  public final void setData(AccountStatusModel account) {
    // Cleared first, so an account without rewards leaves the container empty.
    rewardsContainer.removeAllViews();
    //if an account is empty or doesn't have rewards, don't add rewards view to container
    if (account == null || account.mDetailInstance == null || account.mDetailInstance.Product == null
        || !account.mDetailInstance.Product.isHasRewards()) {
      return;
    }
    // Which of the two views gets created is fixed at construction by useRewardsView.
    if (useRewardsView) {
      rewardsView = new AccountRewardsView(activity, accountApi, apiService, account, offerHelper, showDetails);
      rewardsContainer.addView(rewardsView);
    } else {
      summaryView = new RewardsSummaryView(activity, accountApi, apiService, offerHelper, account, showDetails);
      rewardsContainer.addView(summaryView);
    }
  }

  /**
   * Load the reward data of the current rewards view
   */
  public final void getRewardDetails() {
    // Does nothing until setData has created a view of the configured kind.
    if (useRewardsView) {
      if (rewardsView != null) {
        rewardsView.getRewardData();
      }
    } else {
      if (summaryView != null) {
        summaryView.getRewardData();
      }
    }
  }

  @Deprecated
  @Override
  public final void setLayout(boolean isViewed, int positionInList) {
    // Always throws; this container does not support positional layout.
    throw new UnsupportedOperationException();
  }
}
