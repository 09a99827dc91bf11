package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.util.OfferHelper;

/**
 * View for the interest information when an account is expanded in account history.
 */
public final class InterestSectionView extends ExpandableLayout {

    /**
     * The activity.
     */
    private final Activity activity;

    /**
     * The offer helper.
     */
    private final OfferHelper offerHelper;


    private LinearLayout transactionContainer;

    private FeaturesToggle featuresToggle;

    private InterestDetailsView interestDetailsView;

    private InterestTabPresenter interestTabPresenter;

    private ApiService apiService;

    private AccountApi accountApi;

    /**
     * Holds the constructor's forceRefresh flag. It is passed on to the presenter for the summary
     * view.
     */
    private boolean smRefreshEnabled = false;

    /**
     * Default constructor.
     *
     * @param activity      The activity.
     * @param offerHelper   The offer helper.
     * @param featuresToggle featuresToggle
     * @param accountApi    The account api.
     * @param apiService    The api service.
     * @param forceRefresh instant refresh
     */
    public InterestSectionView(final Activity activity, final OfferHelper offerHelper, final FeaturesToggle featuresToggle,
                               final AccountApi accountApi, final ApiService apiService, final boolean forceRefresh) {
        super(activity);

        this.activity = activity;
        this.offerHelper = offerHelper;
        this.featuresToggle = featuresToggle;
        this.accountApi = accountApi;
        this.apiService = apiService;
        this.smRefreshEnabled = forceRefresh;

        LayoutInflater.from(activity)
                .inflate(R.layout.interests_transaction_view, this, true);
        transactionContainer = findViewById(R.id.account_extended_interests_transaction);

    }

    /**
     * Update the view with the specified model.
     *
     * @param model The model which contains data.
     */
    public void setData(AccountStatusModel model) {
        // Clearing first keeps repeated calls from stacking views. A null model or detail instance
        // leaves the container empty.
        transactionContainer.removeAllViews();
        interestDetailsView = null;
        interestTabPresenter = null;
        if (model == null || model.mDetailInstance == null) {
            return;
        }
        // Only products that have interest get a child view.
        if (model.mDetailInstance.Product != null && model.mDetailInstance.Product.isHasInterest()) {
            // The summary presenter is used only for these products, and only when the feature
            // toggle is on.
            boolean showSMSummaryView = model.mDetailInstance.Product.isSM() && featuresToggle.isSmRefreshEnabled();
            if (!model.mDetailInstance.isPersonalLoanAccount()) {
                if (showSMSummaryView) {
                    interestTabPresenter = new InterestTabPresenter(activity, offerHelper, model, accountApi, apiService, featuresToggle.isSmRefreshLaunchViewEnabled(), smRefreshEnabled);
                } else {
                    interestDetailsView = new InterestDetailsView(activity, offerHelper, model);
                }
            } else {
                // Personal loan accounts get the offer view, held in the same field as the details
                // view.
                interestDetailsView = new InterestOfferView(activity, offerHelper, model);
            }
            if (showSMSummaryView) {
                transactionContainer.addView(interestTabPresenter);
            } else {
                transactionContainer.addView(interestDetailsView);
            }
        }
    }

    /**
     * Request interest details for the specified account.
     */
    public void getInterestDetails() {
        // Only the view created by the latest setData call is held, so at most one is set.
        // Nothing is fetched until this is called.
        if (interestDetailsView != null) {
            interestDetailsView.getInterestData();
        } else if (interestTabPresenter != null) {
            interestTabPresenter.getInterestData();
        }
    }


    /**
     * Explicit layout sizing is not supported by this view and always throws.
     */
    @Override
    @Deprecated
    public final void setLayout(final boolean first, final int height) {
        throw new UnsupportedOperationException();
    }
}
