/*
 * Shows offers as OfferFragment pages in a swipeable pager with an indicator, or shows a single
 * page loaded from a URL passed in the intent. The static start methods put either an OfferParam
 * or a single URL, and optionally a product name, into the intent, and onCreate picks the path
 * from those extras. Each page selection updates the title and indicator and records the view
 * through OfferHelper. A fragment's onResult asks PendingApplicationPresenter for an auth code,
 * and the events it emits either open a browser URL or show an error dialog. A finish broadcast
 * closes the activity and sets RESULT_OK when a product name was given.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.slidemenu.model.AuthTokenParamResponse;
import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationAuthCode;
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationAuthCodeResponse;
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationEventType;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.model.OfferParam;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.ApiResult;
import app.ui.AdobeAnalyticsTracker;
import app.ui.AsyncLoadingActivity;
import androidx.viewpager.widget.ViewPager;
import app.ui.ErrorRegistry;
import app.ui.ErrorDialog;
import app.ui.ErrorDialogFragment;
import app.ui.ErrorTracker;
import app.ui.Formatting;
import app.ui.HttpClient;
import javax.inject.Inject;
import app.ui.OfferViewPager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import app.ui.PagerIndicatorView;
import app.ui.PendingApplicationPresenter;
import app.ui.StringUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.ui.UrlOpener;
import app.ui.ValueHolder;

public class OfferActivity extends AsyncLoadingActivity implements OfferFragment.ResultCallback {

    /**
     * Static and read by OfferActivityErrorCloseListener, which dismisses it from its close
     * button.
     */
    static ErrorDialog errorDialog;
    private OfferViewPager viewPager;
    private PagerIndicatorView pagerIndicator;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Filled on demand from offerHelper.getOffersToShow; its positions match the pager's fragments
     * and indicator slots.
     */
    private ArrayList<OfferModel> offerModels;
    private OfferParam offerParam;
    @Inject
    public OfferHelper offerHelper;
    @Inject
    public HttpClient communicator;
    PendingApplicationPresenter presenter;
    /**
     * Non-null only for startForResult launches; it locks the pager in updateTitle, adds analytics
     * in onResult and sets RESULT_OK when the finish broadcast arrives.
     */
    String productName;

    public static void start(Activity activity, String offerId) {
        final Intent intent = new Intent(activity, OfferActivity.class);
        intent.putExtra("key_offer_param", new OfferParam(offerId));

        activity.startActivity(intent);
    }

    /**
     * An empty offer id skips the show-when-open search in onCreate, so the pager opens at index 0
     * over offerHelper's list for the empty id.
     */
    public static void startEmpty(Activity activity) {
        final Intent intent = new Intent(activity, OfferActivity.class);
        intent.putExtra("key_offer_param", new OfferParam(""));

        activity.startActivity(intent);
    }

    public static void start(Activity activity, OfferParam offerParam) {
        final Intent intent = new Intent(activity, OfferActivity.class);
        intent.putExtra("key_offer_param", offerParam);

        activity.startActivity(intent);
    }

    /**
     * The caller receives the outcome with request code 10016, and only the finish broadcast sets
     * RESULT_OK.
     */
    public static void startForResult(Activity activity, String singleUrl, String productName) {
        final Intent intent = new Intent(activity, OfferActivity.class);
        intent.putExtra("key_single_url_param", singleUrl);
        intent.putExtra("key_product_name_param", productName);

        activity.startActivityForResult(intent, 10016);
    }

    public static void startWithUrl(Activity activity, String singleUrl) {
        final Intent intent = new Intent(activity, OfferActivity.class);
        intent.putExtra("key_single_url_param", singleUrl);

        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final OfferActivity activity = this;

        setupActionBar("");
        setContentView(2131558487);

        viewPager = findViewById(R.id.offer_apply_view_pager);
        pagerIndicator = findViewById(R.id.offer_apply_pager_indicator);
        productName = getIntent().getStringExtra("key_product_name_param");

        final String singleUrl = getIntent().getStringExtra("key_single_url_param");

        // A single URL takes priority over any OfferParam extra, which is then never read.
        final boolean singleUrlOffer = !StringUtils.isEmpty(singleUrl);
        if (singleUrlOffer) {
            pagerIndicator.setVisibility(View.GONE);
            // A disabled pager makes handleBack step back through the web view's history before
            // finishing.
            viewPager.setEnabled(false);
            final OfferModel offerModel = new OfferModel();
            offerModel.setOfferContentURL(singleUrl);
            offerModel.isProductsPage = true;
            final List<OfferFragment> fragments = new ArrayList<>();
            // The last argument marks this page as the selected one, as loadOffers does for the
            // page at its start index.
            fragments.add(OfferFragment.newInstance(offerModel, this, true));
            pagerAdapter = new OfferPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(0);
        } else {
            offerParam = getIntent().getParcelableExtra("key_offer_param");
            String offerId =  offerParam != null ? offerParam.offerId : null;
            int indexToLookInto = 0;

            // With an offer id, the list is fetched for that id and the first model flagged
            // show-when-open becomes the start page. For example, flags [false, true, true] start
            // at index 1, and if no model is flagged the index stays 0.
            if (!TextUtils.isEmpty(offerId)) {
                if (offerModels == null) offerModels = offerHelper.getOffersToShow(offerId);

                int i = 0;
                for (OfferModel offerModel : offerModels) {
                    if (offerModel.isShowWhenOpen()) {
                        indexToLookInto = i;
                        break;
                    }
                    i++;
                }
            }

            loadOffers(indexToLookInto);
        }

        final IntentFilter intentFilter = new IntentFilter("au.com.dorvevik.android.INTENT_FINISH_OFFER_ACTIVITY");
        // Only senders holding this permission can deliver the finish action, and onDestroy
        // unregisters the receiver.
        registerReceiver(finishReceiver, intentFilter, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);

        this.presenter = getViewModel(PendingApplicationPresenter.class);
        this.presenter.getApiState().observe(this, value -> {
            // Each event is handled only once
            final ValueHolder holder = (ValueHolder) value;
            final Object content;
            // The flag marks the event as consumed: the first delivery reads the value and sets
            // the flag, and a later redelivery, for example to a new observer after rotation,
            // yields null and matches no branch.
            if (holder.flag) {
                content = null;
            } else {
                holder.flag = true;
                content = holder.value;
            }
            final ApiResult apiEvent = (ApiResult) content;

            if (apiEvent instanceof ApiResult.LoadingWithEventType) {
                // The dialog stays up until a success or error event arrives.
                showBaseLoadingDialog("This will open in a new browser");
            } else if (apiEvent instanceof ApiResult.SuccessWithEventType) {
                dismissBaseLoadingDialog();

                final ApiResult.SuccessWithEventType event = (ApiResult.SuccessWithEventType) apiEvent;
                // Only an AUTHCODE success is acted on; a success of any other event type shows
                // the same E80 error as a failure.
                if (event.eventType == PendingApplicationEventType.AUTHCODE) {
                    if (event.payload instanceof PendingApplicationAuthCodeResponse) {
                        final PendingApplicationAuthCode authCode = ((PendingApplicationAuthCodeResponse) event.payload).getResponse();

                        // When no auth code exists, the loading dialog is already dismissed and
                        // nothing else happens.
                        if (authCode.isAuthExists()) {
                            UrlOpener.openUrl(activity, PendingApplicationPresenter.buildAuthCodeUrl(communicator, authCode.getAuthCode()));
                        }
                    }
                } else {
                    final ErrorDialogFragment.Builder builder = ErrorDialogFragment.builder(activity);
                    ErrorTracker.trackError("E80", "");
                    builder.setError(ErrorRegistry.getError("E80"));
                    builder.show(getSupportFragmentManager(), "dialog");
                }
            } else if (apiEvent instanceof ApiResult.ErrorWithEventType) {
                dismissBaseLoadingDialog();

                final ErrorDialogFragment.Builder builder = ErrorDialogFragment.builder(activity);
                ErrorTracker.trackError("E80", "");
                builder.setError(ErrorRegistry.getError("E80"));
                builder.show(getSupportFragmentManager(), "dialog");
            }
        });
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(finishReceiver);

        super.onDestroy();
    }

    /**
     * Builds one OfferFragment per model and marks the one at indexToLookInto as selected; with no
     * models the pager, indicator and title are left as they are. indexToLookInto must be below
     * the model count, or the get calls below throw. Both onCreate and handleBack call it.
     */
    private void loadOffers(int indexToLookInto) {
        final List<OfferFragment> fragments = new ArrayList<>();

        if (offerModels == null) offerModels = offerHelper.getOffersToShow("");

        int index = 0;
        for (OfferModel offerModel : offerModels) {
            fragments.add(OfferFragment.newInstance(offerModel, this, index == indexToLookInto));
            index++;
        }

        if (fragments.size() > 0) {
            pagerAdapter = new OfferPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(indexToLookInto);

            // With more than two pages, up to three pages on each side of the current one are kept
            // alive.
            if (fragments.size() > 2) this.viewPager.setOffscreenPageLimit(3);

            // Counts pages beyond eight: 11 pages give 3, and 5 pages give 0.
            pagerIndicator.extraIndicatorCount = Math.max(0, fragments.size() - 8);

            final int barImg = 2131231161;
            final int selectedBarImg = 2131231163;
            pagerIndicator.setup(fragments.size(), barImg, selectedBarImg);
            pagerIndicator.setCurrent(indexToLookInto);

            final OfferActivity owner = this;
            // On each selection it sets the title from the model, moves the indicator, records the
            // content URL, and records an offer action when both id and location are present.
            final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (owner.offerModels == null) owner.offerModels = offerHelper.getOffersToShow("");

                    OfferModel offerModel = owner.offerModels.get(position);
                    owner.updateTitle(getString(offerModel.getViewTitleId()));
                    pagerIndicator.setCurrent(position);

                    if (owner.offerModels == null) owner.offerModels = offerHelper.getOffersToShow("");

                    final OfferModel model = owner.offerModels.get(position);

                    offerHelper.mDBClient.recordItem(model.getOfferContentURL());
                    if (!TextUtils.isEmpty(offerModel.getOfferId()) && !TextUtils.isEmpty(offerModel.getOfferLocation())) {
                        offerHelper.recordOfferAction(offerModel, false);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            // The listener list on OfferViewPager is created on first use, so the add below cannot
            // hit null.
            if (viewPager.pageChangeListeners == null) {
                viewPager.pageChangeListeners = new ArrayList<>();
            }
            viewPager.pageChangeListeners.add(listener);

            if (offerModels == null) offerModels = offerHelper.getOffersToShow("");

            OfferModel offerModel = offerModels.get(indexToLookInto);
            updateTitle(getString(offerModel.getViewTitleId()));

            // A pending web-view action goes to the start page's fragment. An empty action value
            // also hides the action bar and the indicator, and INVISIBLE keeps the indicator's
            // space in the layout.
            if (offerParam != null && offerParam.webViewActionModel != null) {
                fragments.get(indexToLookInto).pendingAction = offerParam.webViewActionModel;

                if (StringUtils.isEmpty(offerParam.webViewActionModel.value)) {
                    hideActionBar();
                    pagerIndicator.setVisibility(View.INVISIBLE);
                }
            }

            // The start page is recorded here the same way onPageSelected records later pages.
            if (!TextUtils.isEmpty(offerModel.getOfferId()) && !TextUtils.isEmpty(offerModel.getOfferLocation())) {
                offerHelper.recordOfferAction(offerModel, false);
            }

            if (offerModels == null) offerModels = offerHelper.getOffersToShow("");

            final OfferModel model = offerModels.get(indexToLookInto);

            offerHelper.mDBClient.recordItem(model.getOfferContentURL());
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            handleBack();
            return true;
        }

        return false;
    }

    /**
     * Locks the pager and hides the indicator for product launches or when the title is "Offer
     * details", ignoring case and surrounding spaces. For example, "  offer details " locks it and
     * "Home" unlocks it. The title is shown with a leading space and is never set for product
     * launches.
     */
    public final void updateTitle(String csTitle) {
        final boolean productsActivity = productName != null;
        final boolean offerDummy = csTitle != null && csTitle.trim().equalsIgnoreCase("Offer details");
        if (productsActivity || offerDummy) {
            pagerIndicator.setVisibility(View.GONE);
            viewPager.setEnabled(false);
        } else {
            pagerIndicator.setVisibility(View.VISIBLE);
            viewPager.setEnabled(true);
        }

        if (getSupportActionBar() != null && !productsActivity) getSupportActionBar().setTitle(" " + csTitle);
    }

    private void handleBack() {
        // An enabled pager means plain offer browsing, so back closes the activity with the exit
        // animation.
        if (viewPager.isEnabled()) {
            finish();
            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        } else {
            final Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());

            if (currentFragment != null && currentFragment instanceof OfferFragment) {
                final WebView web = ((OfferFragment) currentFragment).webView;
                // Goes back in the web history only once the fragment reports its web view ready;
                // otherwise back closes the activity.
                if (web != null && web.canGoBack() && ((OfferFragment) currentFragment).webViewReady) {
                    web.goBack();
                } else {
                    finish();
                    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                }
            } else {
                // For a non-OfferFragment page, the pager is re-enabled and rebuilt at the current
                // position instead of finishing.
                viewPager.setEnabled(true);
                loadOffers(viewPager.getCurrentItem());
            }
        }
    }

    /**
     * The result is JSON parsed into AuthTokenParamResponse. A non-null pending application
     * triggers an auth-code request, whose events reach the observer set up in onCreate.
     */
    @Override
    public final void onResult(String result) {
        final PendingApplication app = Formatting.fromJson(result, AuthTokenParamResponse.class).toPendingApplication();

        if (app != null) {
            presenter.requestAuthCode(app, false);
        }

        if (productName != null) {
            // The label is a semicolon followed by the product name, for example "Home Loan" gives
            // ";Home Loan".
            final String productLabel = "" + ";" + productName;
            AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.PRODUCTS_PAGE_CLICK, AdobeAnalyticsTracker.AnalyticsKey.PRODUCT, productLabel);
        }
    }

    /** The fragment's failures are shown in the shared error dialog. */
    public final void showErrorDialog(au.com.dorvevik.android.model.ErrorObject errorObject) {
        ErrorDialog.createAndShow(this, errorObject);
    }

    /**
     * Serves a fixed list of fragments, and a new adapter is built whenever the page set changes.
     */
    final class OfferPagerAdapter extends FragmentStatePagerAdapter {
        private List<OfferFragment> fragments;

        public OfferPagerAdapter(FragmentManager fm, List<OfferFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so every page is treated as removed and recreated
            // when the adapter reports a data change.
            return -2;
        }
    }

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // The action is checked again, so any other intent reaching this receiver is ignored.
            if (action != null && action.equals("au.com.dorvevik.android.INTENT_FINISH_OFFER_ACTIVITY")) {
                if (productName != null) {
                    OfferActivity.this.setResult(Activity.RESULT_OK);
                }

                finish();
                overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
            }
        }
    };
}
