/*
 * Shows a card summarising an account's rewards: eligibility for this and next month, totals for
 * the current and previous financial year, and an optional donation banner. The constructor
 * inflates the layout, wires the info icons and banner rows, and seeds rewardModel from the local
 * database so cached data exists before any fetch. getRewardData then loads fresh data by one of
 * two routes: the session holder's callback when the product reports isOE, otherwise
 * RewardFetchTask on the thread pool. Each route caches its result in the database and rewardModel
 * before calling refreshRewardViews. refreshRewardViews turns rewardModel and the presenter's
 * roundup into visibility and text, then calls onContentUpdated.
 */
package app.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.account.reward.model.RewardResponse;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.features.account.util.TooltipHelper;
import au.com.dorvevik.android.model.AccountRewardModel;
import au.com.dorvevik.android.model.AccountRewardResponseStruct;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.TimePeriodReward;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import au.com.dorvevik.android.util.OfferHelper;

public final class RewardsSummaryView extends OfferSectionView {

  private LinearLayout detailsLayout;
  private LinearLayout errorLayout;
  private LinearLayout progressBar;
  private LinearLayout cardLayout;

  private TextView ytdText;
  private TextView fyeText;
  private TextView fyeLabelText;

  private TextView thisMonthInfo;
  private ImageView thisMonthInfoImage;
  private TextView nextMonthInfo;
  private ImageView nextMonthInfoImage;
  /**
   * Captured once, before any recoloring, so refreshRewardViews can restore the original colors
   * after it has set the next-month text to a fixed color.
   */
  private ColorStateList nextMonthDefaultColors;

  AccountSessionHolder sessionHolder;
  RewardsSummaryPresenter presenter;
  /**
   * Assigned from the constructor's primitive argument, so it is never null and unboxes without
   * error in refreshRewardViews.
   */
  private Boolean showEruBenefits;
  private AccountStatusModel accountStatusModel;
  /**
   * Shared by the constructor, the tooltip click handlers, both fetch routes and
   * refreshRewardViews; null means no reward data, which refreshRewardViews shows as the error
   * layout.
   */
  AccountRewardModel rewardModel = null;
  private TextView totalThisYearAmount;

  public RewardsSummaryView(Activity activity, AccountApi accountApi, ApiService apiService,
      OfferHelper offerHelper, AccountStatusModel accountStatusModel, boolean showEruBenefits) {
    super(activity, accountStatusModel);
    this.offerHelper = offerHelper;
    this.showEruBenefits = showEruBenefits;
    this.accountStatusModel = accountStatusModel;
    this.sessionHolder = AccountSessionHolder.getInstance(context);
    // The presenter holds rewards and roundup, which the isOE fetch route fills in and which
    // openPeriod and refreshRewardViews read.
    this.presenter = new RewardsSummaryPresenter(accountApi, this.accountStatusModel, activity.getResources(), apiService);
    LayoutInflater.from(activity).inflate(2131558756, this, true);
    // inflate attaches the layout to this view, so its first child is the inflated root that every
    // lookup below searches.
    this.rootView = this.getChildAt(0);

    final View contentView = this.rootView;
    cardLayout = (LinearLayout) contentView.findViewById(R.id.card_feature_layout);
    detailsLayout = (LinearLayout) contentView.findViewById(R.id.reward_details_layout);
    errorLayout = (LinearLayout) contentView.findViewById(R.id.reward_details_error_layout);
    // Error and progress start hidden; getRewardData shows the progress bar and refreshRewardViews
    // hides both again.
    errorLayout.setVisibility(View.GONE);
    progressBar = (LinearLayout) contentView.findViewById(R.id.reward_details_progress_bar);
    progressBar.setVisibility(View.GONE);
    thisMonthInfo = (TextView) contentView.findViewById(R.id.this_month_reward_info);
    nextMonthInfo = (TextView) contentView.findViewById(R.id.next_month_reward_info);
    nextMonthDefaultColors = nextMonthInfo.getTextColors();
    ytdText = (TextView) contentView.findViewById(R.id.reward_details_financial_ytd_text);
    fyeText = (TextView) contentView.findViewById(R.id.reward_details_financial_fye);
    fyeLabelText = (TextView) contentView.findViewById(R.id.reward_details_financial_fye_text);
    thisMonthInfoImage = (ImageView) contentView.findViewById(R.id.this_month_reward_info_image);
    thisMonthInfoImage.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // rewardModel is read at click time, so the tooltip reflects whichever fetch completed
        // last; refreshRewardViews makes this icon visible only when a reason code exists.
        Rewards accountRewards = rewardModel.getRewards();
        if(accountRewards != null) {
          OptionsDialog toolTip = TooltipHelper.INSTANCE.getGcbThisMonthTooltip(context, accountRewards);
          toolTip.build();
          toolTip.show();
        }
      }
    });

    nextMonthInfoImage = (ImageView) contentView.findViewById(R.id.next_month_reward_info_image);
    nextMonthInfoImage.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Rewards accountRewards = rewardModel.getRewards();
        if(accountRewards != null) {
          OptionsDialog toolTip = TooltipHelper.INSTANCE.getGcbNextMonthTooltip(context, accountRewards);
          toolTip.build();
          toolTip.show();
        }
      }
    });

    totalThisYearAmount = (TextView) contentView.findViewById(R.id.totalThisYearAmt);

    // info icons open the rewards help message
    contentView.findViewById(R.id.reward_details_ytd_info_image).setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            // The year-to-date and previous-year info icons both show the same registry message.
            ErrorDialog.createAndShow(context, ErrorRegistry.getError("E1022"));
          }
        });
    contentView.findViewById(R.id.reward_details_fye_info_image).setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            ErrorDialog.createAndShow(context, ErrorRegistry.getError("E1022"));
          }
        });
    // The banner starts visible here; refreshRewardViews hides it or shows it again depending on
    // the roundup data.
    final View banner = contentView.findViewById(R.id.everydayImpactSection);
    // The row listeners are attached only when the feature is on, because otherwise the banner
    // stays hidden and cannot be tapped.
    if (showEruBenefits) {
      final View thisFYBenefits = banner.findViewById(R.id.eruThisYearBenefits);
      final View prevFYBenefits = banner.findViewById(R.id.eruPrevYearBenefits);
      thisFYBenefits.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          openPeriod(RewardsPeriod.ERU_THIS_FINANCIAL_YEAR);
        }
      });
      prevFYBenefits.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          openPeriod(RewardsPeriod.ERU_PREV_FINANCIAL_YEAR);
        }
      });
      banner.setVisibility(View.VISIBLE);

    } else {
      banner.setVisibility(View.GONE);
    }
    DBClient dbClient = DBClient.getInstance(activity);
    // Seeds rewardModel from the cache so a later failed fetch can still display data;
    // getRewardData reloads from the database only if this returned null.
    this.rewardModel =
        dbClient.getAccountReward(accountDetail.mDetailInstance.getAccountNumber());
  }

  public void getRewardData() {
    // Without account details there is no account number to fetch by, so the card and details are
    // replaced by the error layout and the progress bar is not shown.
    if (null == accountDetail) {
      // show error:
      cardLayout.setVisibility(View.GONE);
      detailsLayout.setVisibility(View.GONE);
      errorLayout.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.VISIBLE);
      if(rewardModel == null) {
        rewardModel = database.getAccountReward(
            accountDetail.mDetailInstance.getAccountNumber());
      }
      // hasProduct is checked first so isOE is never called on a missing product; isOE accounts
      // use the callback route, and all others use the period-based RewardFetchTask.
      if (accountDetail.hasProduct() && accountDetail.mDetailInstance.Product.isOE()) {
        sessionHolder.getRewardDetails(accountDetail.mDetailInstance.getPaddedAccountNumber(),
            new SimpleTaskListener() {
              @Override
              public void onSuccess(Object data) {
                RewardResponse rewardResponse = (RewardResponse) data;
                AccountRewardModel model = new AccountRewardModel();
                // The whole Rewards object is kept on the model, so only this route fills the
                // monthly eligibility card; RewardFetchTask builds a model without Rewards, after
                // which the card is hidden.
                model.setYtdTotalReward(rewardResponse.getRewards().getTotalRewardThisFinancialYear());
                model.setFyeTotalReward(rewardResponse.getRewards().getTotalRewardPreviousFinancialYear());
                // The date is converted from the yyyy_MM_dd pattern to the dd_MMM_yyyy pattern
                // before it is cached.
                model.setFyeEndDate(Formatting.convertDateFormat(rewardResponse.getRewards().getPreviousFinancialYearEndDate(),
                    Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MMM_yyyy));
                model.setRewards(rewardResponse.getRewards());
                database.saveAccountReward(model, accountDetail.mDetailInstance.getAccountNumber());
                rewardModel = model;

                // Only this route assigns the presenter's rewards and roundup; openPeriod passes
                // them to the tooltip activity, and refreshRewardViews reads roundup for the
                // banner.
                presenter.rewards = rewardResponse.getRewards();
                presenter.roundup = rewardResponse.getRoundup();
                refreshRewardViews();
              }

              @Override
              public void onError(GenericRes res) {
                // On failure nothing is written to the database, so the previously cached
                // rewardModel, if any, is still shown.
                refreshRewardViews();
              }
            });

      } else {
        // Runs on the shared thread pool rather than the default serial executor, so it does not
        // queue behind other AsyncTasks.
        new RewardFetchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
    }
  }

  private void openPeriod(RewardsPeriod period) {
    RewardsTooltipActivity.start(context, presenter.rewards, presenter.roundup, presenter.account.mDetailInstance, period);
  }

  private void refreshRewardViews() {
    progressBar.setVisibility(View.GONE);
    errorLayout.setVisibility(View.GONE);
    final View banner = findViewById(R.id.everydayImpactSection);
    final View eruBenefits = banner.findViewById(R.id.eruBenefits);
    // banner shows when there is a charity or any donation this or last year
    final boolean showBanner =
        showEruBenefits && presenter.roundup != null
            && ((presenter.roundup.getCurrentCharityName() != null
                && presenter.roundup.getCurrentCharityName().length() > 0)
                || presenter.roundup.getTotalDonationsYearToDate().floatValue() != 0
                || presenter.roundup.getTotalDonationsPreviousYear().floatValue() != 0);

    // For example, with the feature on, an empty charity name, a year-to-date total of 0 and a
    // previous-year total of 12.50, the banner shows both the this-year row and the previous-year
    // row; with all totals 0 and no charity it is hidden.
    if (showBanner) {
      banner.setVisibility(View.VISIBLE);
      eruBenefits.setVisibility(View.VISIBLE);
      // hide prev year if no donation
      if (presenter.roundup.getTotalDonationsPreviousYear().floatValue() == 0) {
        banner.findViewById(R.id.eruPrevYearBenefits).setVisibility(View.GONE);
      } else {
        banner.findViewById(R.id.eruPrevYearBenefits).setVisibility(View.VISIBLE);
      }
      final View thisFYBenefits = banner.findViewById(R.id.eruThisYearBenefits);
      // Math.abs makes a negative stored total such as -8.20 display as 8.20.
      totalThisYearAmount.setText(Formatting.formatCurrency(
          Math.abs(presenter.roundup.getTotalDonationsYearToDate().floatValue())));
      thisFYBenefits.setVisibility(View.VISIBLE);
    } else {
      banner.setVisibility(View.GONE);
      eruBenefits.setVisibility(View.GONE);
    }

    if (rewardModel != null) {
      Rewards reward = rewardModel.getRewards();
      if (reward != null) {
        cardLayout.setVisibility(View.VISIBLE);
        // Each month text picks one of two string resources by eligibility; the next-month color
        // is also reset in the else branch because the same views are reused on every refresh.
        thisMonthInfo.setText(reward.isEligibleForRewardsThisMonth() ? 2131888034
            : 2131887255);
        nextMonthInfo
            .setText(reward.isEligibleForRewardsNextMonth() ? 2131888034
                : 2131887291);
        if (!reward.isEligibleForRewardsNextMonth()){
            nextMonthInfo.setTextColor(-39424);
        } else {
            nextMonthInfo.setTextColor(nextMonthDefaultColors);
        }

        // Each info icon shows only when its month has a reason code, which is what the matching
        // tooltip explains.
        if (reward.getReasonCodeForCurrMonth() == null) {
          thisMonthInfoImage.setVisibility(View.GONE);
        } else {
          thisMonthInfoImage.setVisibility(View.VISIBLE);
        }
        if (reward.getReasonCodeForNextMonth() == null) {
          nextMonthInfoImage.setVisibility(View.GONE);
        } else {
          nextMonthInfoImage.setVisibility(View.VISIBLE);
        }
      } else {
        cardLayout.setVisibility(View.GONE);
      }
      // The totals are filled even when Rewards is null, as happens after the RewardFetchTask
      // route.
      ytdText.setText(Formatting.formatCurrency(rewardModel.getYtdTotalReward()));
      fyeLabelText.setText(Formatting.formatCurrency(rewardModel.getFyeTotalReward()));
      fyeText.setText(context.getResources().getString(2131886896,
          rewardModel.getFyeEndDate()));
      if (detailsLayout.getVisibility() != View.VISIBLE) {
        detailsLayout.setVisibility(View.VISIBLE);
      }

    } else {
      // A null model swaps the details for the error layout; the card's visibility is left as it
      // was.
      detailsLayout.setVisibility(View.GONE);
      errorLayout.setVisibility(View.VISIBLE);


    }

    // Runs after every refresh, whether it succeeded or fell back to the error layout.
    onContentUpdated();
  }

  /**
   * Inner class, so it reads the enclosing view's sessionHolder, accountDetail and database and
   * writes its rewardModel.
   */
  final class RewardFetchTask extends AsyncTask<Void, Void, AccountRewardResponseStruct> {

    @Override
    protected AccountRewardResponseStruct doInBackground(Void... params) {
      // Blocking fetch on a background thread; the result is handled on the main thread in
      // onPostExecute.
      return sessionHolder.getRewardData(
          accountDetail.mDetailInstance.getPaddedAccountNumber());
    }

    @Override
    protected void onPostExecute(AccountRewardResponseStruct rewardData) {

      // Success needs a non-null struct, a Result equal to "0" in any letter case, and at least
      // one period; anything else saves null, clearing the cache so the error layout is shown.
      if ((rewardData != null) && (rewardData.Result != null) && rewardData.Result
          .equalsIgnoreCase("0") &&
          (rewardData.getResponse().getPeriods().size() > 0)) {
        AccountRewardModel model = new AccountRewardModel();


        // Period 0 fills the year-to-date fields and period 1 the previous-year fields; other
        // values are ignored, a repeated period overwrites the earlier one, and a missing period
        // leaves its fields at the model's defaults.
        for (TimePeriodReward timePeriod : rewardData.getResponse().getPeriods()) {
          if (timePeriod.getPeriod() == 0) {
            // financial year to date
            model.setYtdTotalReward(timePeriod.getTotalReward());
            model.setYtdEndDate(Formatting.reformatIsoDate(timePeriod.getFinancialYearEndDate()));
          }
          if (timePeriod.getPeriod() == 1) {
            //previous financial year
            model.setFyeTotalReward(timePeriod.getTotalReward());
            model.setFyeEndDate(Formatting.reformatIsoDate(timePeriod.getFinancialYearEndDate()));
          }
        }
        database.saveAccountReward(model, accountDetail.mDetailInstance.getAccountNumber());
        rewardModel = model;
      } else {
        database.saveAccountReward(null, accountDetail.mDetailInstance.getAccountNumber());
        rewardModel = null;
      }

      // The page name ends with the product name, so tracking runs only when a product exists; the
      // refresh below runs either way.
      if (null != accountDetail.mDetailInstance.Product) {
        AdobeAnalyticsTracker.trackPage(
            "native_app:banking:benefits_rewards:" + accountDetail.mDetailInstance.Product
                .getProductName(), null);
        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
            AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE,
            "Benefits and rewards");
      }
      refreshRewardViews();
    }
  }
}
