/*
 * Shows one account's interest summary: the rate, the interest amounts, reward eligibility and a
 * round-up tally. getInterestData starts two separate loads. Interest comes from a stored model,
 * from a rewards request for SM products, or from InterestDetailsTask. The round-up comes from a
 * cached tally or from RoundUpTask. Each load sets its Boolean flag and calls showInterest or
 * showRoundUp. Both of those end in updateVisibility, which waits until neither flag is null
 * before it hides the progress view and calls refreshLayout. bindRewards and bindVisibility then
 * choose rows, labels and info icons for each product.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.account.reward.model.RewardResponse;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.features.account.util.TooltipHelper;
import au.com.dorvevik.android.model.AccountInterestModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.model.GetInterestResponseStruct;
import au.com.dorvevik.android.model.InterestResponse;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import au.com.dorvevik.android.util.OfferHelper;

/**
 * View for interest information for an account.
 */
public class InterestDetailsView extends OfferSectionView {

    private TextView thisMonthInfo;
    private TextView nextMonthInfo;
    private LinearLayout itemRowsLayout;
    private LinearLayout accruedThisMonthLayout;
    private LinearLayout fyeLayout;

    protected InterestRepository interestRepository;
    protected LinearLayout detailsLayout;
    protected LinearLayout errorLayout;
    protected LinearLayout progressBar;

    private ImageView infoImage;

    protected TextView rateText;

    protected AccountInterestModel interestModel = null;

    private TextView accruedThisMonth;

    private TextView accruedThisMonthText;

    private TextView earnedYtdText;

    private TextView financialYearEndHeader;

    private TextView earnedFyeText;

    private View roundUpLayout;

    private TextView roundUpValue;


    /**
     * Cached year-to-date round-up tally. Null means it was found neither in the account API cache
     * nor from the server, and showRoundUp then hides the row.
     */
    Double roundUpAmount;

    /**
     * Three-state load flags: null means the load is still pending, TRUE means it loaded and FALSE
     * means it failed. updateVisibility does nothing while either flag is null, so both loads must
     * report before the progress view is hidden.
     */
    Boolean interestLoaded = null;
    Boolean roundUpLoaded = null;

    private ImageView thisMonthInfoImage;
    private ImageView nextMonthInfoImage;
    private ViewGroup pbbLayout;

    public InterestDetailsView(final Activity activity, final OfferHelper offerHelper, final AccountStatusModel model) {
        super(activity, model);
        this.offerHelper = offerHelper;

        // Without a model, neither the stored interest record nor the repository is created.
        // getInterestData then shows the error layout and returns before either is used.
        if (this.model != null) {
            interestModel = DBClient.getInstance(activity).getAccountInterest(this.model.mDetailInstance.getAccountNumber());
            interestRepository = new InterestRepository(this.model.mDetailInstance, activity);
        }

        LayoutInflater.from(activity)
                .inflate(R.layout.interest_summary_fragment, this, true);
        // The layout is inflated into this view itself, so its root is the first child and every
        // lookup below goes through it.
        contentView = getChildAt(0);

        pbbLayout = contentView.findViewById(R.id.pbb_layout);
        thisMonthInfo = contentView.findViewById(R.id.this_month_interest_info);
        nextMonthInfo = contentView.findViewById(R.id.next_month_interest_info);

        fyeLayout = contentView.findViewById(R.id.interest_details_fye_layout);
        itemRowsLayout = contentView.findViewById(R.id.interest_details_layout_item_rows);
        accruedThisMonthLayout = contentView.findViewById(R.id.interest_details_accrued_this_month_layout);
        detailsLayout = contentView.findViewById(R.id.interest_details_layout);

        errorLayout = contentView.findViewById(R.id.interest_details_error_layout);
        // Both the error view and the progress view start hidden; getInterestData decides which
        // one appears.
        errorLayout.setVisibility(View.GONE);

        progressBar = contentView.findViewById(R.id.interest_details_progress_bar);
        progressBar.setVisibility(View.GONE);

        infoImage = contentView.findViewById(R.id.interest_details_info_image);
        rateText = contentView.findViewById(R.id.interest_details_rate_text);
        accruedThisMonth = contentView.findViewById(R.id.interest_details_accrued_this_month);
        accruedThisMonthText = contentView.findViewById(R.id.interest_details_accrued_this_month_text);
        earnedYtdText = contentView.findViewById(R.id.interest_details_earned_ytd_text);
        financialYearEndHeader = contentView.findViewById(R.id.interest_details_financial_year_end_header);
        earnedFyeText = contentView.findViewById(R.id.interest_details_earned_fye_text);

        roundUpLayout = findViewById(R.id.interest_details_roundup_layout);
        roundUpValue = contentView.findViewById(R.id.interest_details_roundup_item_value);

        this.thisMonthInfoImage = contentView.findViewById(R.id.this_month_interest_info_image);
        // The listener reads interestModel at click time, so it uses whichever model is current
        // then. A tooltip opens only when that model has rewards, and bindVisibility shows this
        // icon only when there is a reason code for the current month.
        thisMonthInfoImage.setOnClickListener(v -> {
            Rewards rewards = interestModel.getRewards();
            if (rewards != null) {
                BaseDialog dialog = TooltipHelper.INSTANCE.getPbbThisMonthTooltip(this.activity, rewards);
                dialog.build();
                dialog.show();
            }
        });
        this.nextMonthInfoImage = contentView.findViewById(R.id.next_month_interest_info_image);
        // Points the base names declared near the end of the class at this view's own layouts and
        // repository, so code using interestView, placeholderView, progressView or repository
        // works on the same objects.
        this.interestView = detailsLayout;
        this.placeholderView = errorLayout;
        this.progressView = progressBar;
        this.repository = interestRepository;
        nextMonthInfoImage.setOnClickListener(v -> {
            Rewards rewards = interestModel.getRewards();
            if (rewards != null) {
                BaseDialog dialog = TooltipHelper.INSTANCE.getPbbNextMonthTooltip(this.activity, rewards);
                dialog.build();
                dialog.show();
            }
        });
    }

    /**
     * Starts the interest load and then the round-up load. Each one either completes at once from
     * stored data or finishes later through a callback or task. Both paths end in
     * updateVisibility, so the progress bar stays up until the slower of the two reports.
     */
    public void getInterestData() {
        if (model == null) {
            detailsLayout.setVisibility(GONE);
            errorLayout.setVisibility(VISIBLE);
            return;
        } else {
            errorLayout.setVisibility(GONE);
        }

        progressBar.setVisibility(VISIBLE);
        // For SM products, missing interest is rebuilt from the rewards request only; every other
        // product goes through the full InterestDetailsTask fetch.
        boolean pbbEnabled = model.hasProduct() && model.mDetailInstance.Product.isSM();
        // A second lookup: the constructor has already read the local database, and here the
        // account API is tried before any network request.
        if (interestModel == null) {
            interestModel = accountApi.getAccountInterest(model.mDetailInstance.getAccountNumber());
        }
        if (interestModel == null) {
            if (pbbEnabled) {
                SimpleTaskListener listener = new SimpleTaskListener() {
                    @Override
                    public void onSuccess(Object result) {
                        Rewards rewards = ((RewardResponse) result).getRewards();
                        InterestRepository repo = interestRepository;
                        // Only the rewards are set on this fresh model; its rate and amount fields
                        // keep whatever the AccountInterestModel constructor gives them.
                        AccountInterestModel interestModel = new AccountInterestModel();
                        interestModel.setRewards(rewards);

                        InterestDetailsView.this.interestModel = interestModel;

                        // Saving the model lets the next getInterestData find it through
                        // accountApi.getAccountInterest and skip the request.
                        InterestDetailsView.this.accountApi.saveAccountInterest(InterestDetailsView.this.interestModel,
                                InterestDetailsView.this.model.mDetailInstance.getAccountNumber());

                        InterestDetailsView.this.interestLoaded = Boolean.TRUE;
                        InterestDetailsView.this.showInterest();
                    }

                    @Override
                    public void onError(GenericRes genericRes) {
                        // FALSE marks the load as finished but failed. With interestModel still
                        // null, showInterest hides the details and round-up rows and shows the
                        // error layout.
                        InterestDetailsView.this.interestLoaded = Boolean.FALSE;
                        InterestDetailsView.this.showInterest();
                    }
                };
                interestRepository.getRewards(listener);
            } else {
                new InterestDetailsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        } else {
            // Stored interest is shown right away. If the round-up flag is still null, the
            // updateVisibility call inside showInterest returns early, and the later showRoundUp
            // completes the layout.
            interestLoaded = Boolean.TRUE;
            showInterest();
        }

        // The round-up follows the same cache-then-task pattern. When the account does not show a
        // tally, roundUpLoaded is set to TRUE at once so updateVisibility is not left waiting for
        // it.
        if (model.mDetailInstance.IsShowRoundupTally) {
            if (roundUpAmount == null) {
                roundUpAmount = accountApi.getRoundUpTally(model.mDetailInstance.getAccountNumber());
            }

            if (roundUpAmount == null) {
                new RoundUpTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                roundUpLoaded = Boolean.TRUE;
                showRoundUp();
            }
        } else {
            roundUpLoaded = Boolean.TRUE;
            showRoundUp();
        }
    }

    /**
     * Formats the tally with Formatting.formatCurrency, so an amount of 12.5 becomes its currency
     * text; a null amount hides the row instead. It always ends in updateVisibility, so the
     * round-up load can be the one that finishes the layout.
     */
    final void showRoundUp() {

        Number amount;
        if ((amount = roundUpAmount) != null) {
            roundUpValue.setText(Formatting.formatCurrency(amount.doubleValue()));
        } else {
            roundUpLayout.setVisibility(GONE);
        }
        updateVisibility();
    }

    /**
     * Whichever load reports second gets past the null check and hides the progress bar. The
     * Boolean unboxing further down relies on that early return.
     */
    private void updateVisibility() {
        if (interestLoaded == null || roundUpLoaded == null) {
            return;
        }

        progressBar.setVisibility(GONE);

        // The round-up row needs both a successful load and the account's tally flag. A FALSE flag
        // hides the row.
        if (roundUpLoaded && model.mDetailInstance.IsShowRoundupTally) {
            roundUpLayout.setVisibility(VISIBLE);

            // Mortgage accounts swap the round-up header for a divider.
            if (model.mDetailInstance.isMortgageAccount()) {
                findViewById(R.id.interest_details_roundup_header).setVisibility(GONE);
                findViewById(R.id.interest_details_roundup_divider).setVisibility(View.VISIBLE);
            }
        } else {
            roundUpLayout.setVisibility(GONE);
        }

        if (interestLoaded) {
            // only show interest if it was loaded
            detailsLayout.setVisibility(VISIBLE);
        }

        // redraw the layout once everything is loaded
        if (roundUpLoaded && interestLoaded) {
            // The layout is redrawn only when both loads succeeded; if either failed, this call is
            // skipped.
            refreshLayout();
        }
    }

    protected void showInterest() {
        errorLayout.setVisibility(GONE);
        // this can be null if there was an issue loading the interest details.
        if (interestModel != null) {
            // set the text for the interest rate
            final Resources resources = activity.getResources();
            // The total rate is divided by 100 before formatting, so a rate of 4.5 is passed to
            // formatPercent as 0.045. bindVisibility may replace this text afterwards.
            rateText.setText(resources.getString(R.string.interest_rate_percentage,
                    Formatting.formatPercent(interestModel.getTotalRate() / 100f)));

            // format the interest amounts
            accruedThisMonthText.setText(Formatting.formatSignedCurrency(interestModel.getTermToDateInterest()));
            earnedYtdText.setText(Formatting.formatSignedCurrency(interestModel.getYearToDateInterest()));
            earnedFyeText.setText(Formatting.formatSignedCurrency(interestModel.getLastFinancialYearInterest()));

            financialYearEndHeader.setText(resources.getString(R.string.interest_details_financial_year_end_header,
                    interestModel.getFinancialYearEnd()));

            // Binding comes before updateVisibility, so labels and row visibility are set before
            // the details layout can become visible.
            bindRewards(interestModel);

            bindVisibility();

            updateVisibility();
        } else {
            // we didn't get anything back.
            progressBar.setVisibility(GONE);
            // When there is no model, the round-up row is hidden here too and the error layout
            // stands in for the section.
            detailsLayout.setVisibility(GONE);
            roundUpLayout.setVisibility(GONE);
            errorLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Without rewards, the info icon opens an error dialog whose body is replaced with the
     * disclaimer text. If the first registry lookup finds nothing, a second error is used with its
     * own body unchanged. With rewards, the eligibility texts for this month and next month are
     * set.
     */
    private void bindRewards(AccountInterestModel model) {
        Rewards rewards = model.getRewards();
        if (rewards == null) {
            infoImage.setOnClickListener(v -> {
                ErrorObject errorObject = ErrorRegistry.getError("E1010");
                if (errorObject != null) {
                    errorObject.body = getDisclaimerText();
                }
                ErrorDialog dialog = new ErrorDialog(activity);
                if (errorObject == null) {
                    errorObject = ErrorRegistry.getError("E80");
                }
                dialog.errorObject = errorObject;
                dialog.build();
                dialog.show();
            });
        } else {
            thisMonthInfo.setText(rewards.isEligibleForRewardsThisMonth() ? R.string.pbb_eligible : R.string.pbb_not_eligible);
            nextMonthInfo.setText(rewards.isEligibleForRewardsNextMonth() ? R.string.pbb_eligible : 2131887291);
            // Only a next month without eligibility changes the text color; this month's text
            // keeps its color either way.
            if (!rewards.isEligibleForRewardsNextMonth()) {
                nextMonthInfo.setTextColor(0xFFFF6600);
            }
        }
    }

    /**
     * Must run after interestModel is set; showInterest calls it only inside its non-null branch.
     * When rewards exist, the rewards section is shown and each month's info icon appears only
     * when that month has a reason code.
     */
    protected final void bindVisibility() {
        Rewards rewards = interestModel.getRewards();
        if (rewards == null) {
            pbbLayout.setVisibility(GONE);
        } else {
            pbbLayout.setVisibility(VISIBLE);
            thisMonthInfoImage.setVisibility(rewards.getReasonCodeForCurrMonth() == null ? View.GONE : View.VISIBLE);
            nextMonthInfoImage.setVisibility(rewards.getReasonCodeForNextMonth() == null ? View.GONE : View.VISIBLE);
        }
        if (ProductPredicates.hidesInterestRows(model.mDetailInstance.Product)) {
            itemRowsLayout.setVisibility(GONE);
        } else {
            itemRowsLayout.setVisibility(VISIBLE);
        }
        // The order matters: a rate of zero or less blanks the text, and a product with no rate
        // then overwrites it with "N/A".
        if (interestModel.getTotalRate() <= 0) {
            rateText.setText("");
        }
        if (ProductPredicates.hasNoRate(model.mDetailInstance.Product)) {
            rateText.setText("N/A");
        }
        // The general info icon shows only when there are no rewards and either the interest rows
        // are visible or the product has no rate. Every other case hides it.
        if (!ProductPredicates.hidesInterestRows(model.mDetailInstance.Product)
                || ProductPredicates.hasNoRate(model.mDetailInstance.Product)) {
            if (rewards != null) {
                infoImage.setVisibility(GONE);
            } else {
                infoImage.setVisibility(VISIBLE);
            }
        } else {
            infoImage.setVisibility(GONE);
        }

        // Only term products show the accrued row, and it is relabelled for the term.
        if (ProductPredicates.isTermProduct(model.mDetailInstance.Product)) {
            accruedThisMonthLayout.setVisibility(VISIBLE);
            accruedThisMonth.setText("Interest accrued this term");
        } else {
            accruedThisMonthLayout.setVisibility(GONE);
        }

        // The financial-year row shows when there is interest history or the rewards report more
        // than zero interest for the previous financial year.
        if (interestModel.getInterestHistory() != null || (rewards != null && rewards.getTotalInterestPreviousFinancialYear() > 0.0f)) {
            fyeLayout.setVisibility(VISIBLE);
        } else {
            fyeLayout.setVisibility(GONE);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the fixed
     * message.
     */
    String getDisclaimerText() {
        return TextUtils.isEmpty(interestModel.getDisclaimer())
                ? "Interest rate information not available at this time. Please try again later."
                : interestModel.getDisclaimer();
    }

    /**
     * Task for retrieving interest information for an account.
     */
    @SuppressLint("StaticFieldLeak")
    final class InterestDetailsTask extends AsyncTask<Void, Void, GetInterestResponseStruct> {

        /**
         * Request interest details for the selected account from the server.
         */
        @Override
        protected GetInterestResponseStruct doInBackground(final Void... args) {
            // Runs off the main thread and only fetches. All view changes happen in onPostExecute
            // on the main thread.
            final GetInterestResponseStruct result = interestRepository.fetchInterest();
            return result;
        }

        /**
         * Handle the response from the server and update the user interface.
         */
        @Override
        protected final void onPostExecute(final GetInterestResponseStruct result) {
            // A response counts as a success only when it is non-null, its Result equals "0"
            // ignoring case, and it carries a payload.
            interestLoaded = null;

            if (result != null
                    && result.Result.equalsIgnoreCase("0")
                    && result.getResponse() != null) {
                interestModel = InterestRepository.toInterestModel(result.getResponse());
                // The converted model is stored so the next getInterestData reads it from the
                // account API instead of fetching again.
                accountApi.saveAccountInterest(interestModel, model.mDetailInstance.getAccountNumber());
                interestLoaded = Boolean.TRUE;

                // Analytics run only when the product is known, because the page name appends the
                // product name.
                if (model.mDetailInstance.Product != null) {
                    // track analytics.
                    AdobeAnalyticsTracker.trackPage(
                            "native_app:banking:interest_details:"
                                    + model.mDetailInstance.Product.getProductName(), null);

                    AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                            AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Interest summary");
                }
            } else {
                // This task only starts when interestModel was null, so after a failure
                // showInterest still finds it null and shows the error layout.
                interestLoaded = Boolean.FALSE;
            }

            showInterest();
        }

    }

    /**
     * Fetches the round-up tally in the background and reports it through showRoundUp on the main
     * thread.
     */
    final class RoundUpTask extends AsyncTask<Void, Void, EverydayRoundUpResponse> {

        /**
         * Request round up details for the selected account from the server.
         */
        @Override
        protected EverydayRoundUpResponse doInBackground(
                final Void... args
        ) {
            return interestRepository.fetchRoundUp();
        }

        /**
         * Handle the response from the server and update the user interface.
         */
        @Override
        protected final void onPostExecute(
                final EverydayRoundUpResponse response
        ) {
            // Both values are cleared first, so any failure leaves roundUpAmount null and
            // showRoundUp hides the row.
            roundUpLoaded = null;
            roundUpAmount = null;

            if (response != null && response.Result) {
                roundUpLoaded = Boolean.TRUE;
                EverydayRoundUpResponse responseModel = response;
                // The tally is cached in the account API so the next getInterestData reads it
                // without starting this task.
                accountApi.saveRoundUpTally(Double.valueOf(responseModel.getRoundUpAmountYearToDate()),
                        model.mDetailInstance.getAccountNumber());

                roundUpAmount = responseModel.getRoundUpAmountYearToDate();
            } else {
                roundUpLoaded = Boolean.FALSE;
            }

            showRoundUp();
        }
    }


    /* The views and the repository under the names the personal loan interest view reads. */
    protected View interestView, placeholderView, progressView;
    protected InterestRepository repository;
    /** The personal loan interest rate the offer view shows. */
    protected InterestResponse interestResponse;
    /**
     * Entries are keyed by a fixed prefix plus the account number; account "123" uses
     * "key_pl_interest_rate123".
     */
    protected final InterestCache interestCache = new InterestCache();

    /** The personal loan interest rates already fetched, by account, in the account API's cache. */
    protected final class InterestCache {
        /**
         * Returns null when no entry exists for the account.
         */
        InterestResponse load(String accountNumber) {
            return accountApi.getCached("key_pl_interest_rate" + accountNumber, null);
        }

        void save(InterestResponse response, String accountNumber) {
            accountApi.putCached("key_pl_interest_rate" + accountNumber, response);
        }
    }

    /** Redraws the section once its content is loaded, with the account's offer. */
    protected final void refreshLayout() {
        // Requests a new layout pass before calling the onContentUpdated hook, so the hook runs
        // after the loaded content has been bound.
        requestLayout();
        onContentUpdated();
    }
}
