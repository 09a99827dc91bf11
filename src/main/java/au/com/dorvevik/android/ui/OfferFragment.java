/*
 * Hosts one offer web page in a CustomWebView and turns page events and customer actions into
 * native behaviour. newInstance packs an OfferModel into the argument bundle. onCreate unpacks it
 * and resolves relative content URLs against the base URL. onCreateView loads the page and
 * registers the fragment as the view's event listener. Page callbacks track loading state and set
 * the activity title, and each finished page gets the offer's key-value pairs pushed into its
 * script. recordAction builds an InboundOffersActionModel and runs it on a background task, and
 * onRecordActionCompleted then performs the native action the model names, shows an error, or
 * schedules a retry while retries remain.
 */
package au.com.dorvevik.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.OfferKeyValuePair;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.model.OfferParam;
import au.com.dorvevik.android.model.WebViewActionModel;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.WebViewBase;
import au.com.dorvevik.android.util.model.IRecordCustomerAction;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;

import app.ui.AdobeAnalyticsTracker;
import app.ui.CustomWebView;
import app.ui.DialerUtils;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.LoadingIndicator;
import app.ui.NetworkChecker;
import app.ui.RecordActionRunnable;
import app.ui.RecordCustomerActionTask;
import app.ui.SessionListener;
import app.ui.WebViewBackTask;
import javax.inject.Inject;

/**
 * Generic offer fragment used for both the offers page and the NTB products page.
 */
public class OfferFragment extends WebViewBase implements IRecordCustomerAction, SessionListener {

    /**
     * Assigned in onCreateView, so goBack, onPageFinished and onPageReady rely on the view having
     * been created.
     */
    public CustomWebView webView;
    private LoadingIndicator loadingIndicator;
    private String contentUrl, offerId, interactionPointName, method, productName, location;
    @Inject
    public OfferHelper offerHelper;
    @Inject
    public FeaturesToggle featuresToggle;
    /**
     * Holds the host only when it is an OfferActivity and is null otherwise, so most callbacks
     * check it before use.
     */
    private OfferActivity activity;
    private View whiteView;
    /**
     * Has package access and is set from outside this class; onResume performs it once and then
     * clears it.
     */
    WebViewActionModel pendingAction;
    /**
     * True only for the first load, because onCreate writes false back into the arguments that a
     * recreated fragment would read.
     */
    private boolean showLoadingSpinner;
    private ArrayList<OfferKeyValuePair> keyValuePairs;
    /**
     * Cleared by showNetworkError, after which goBack does nothing; nothing in this class sets it
     * back to true.
     */
    public boolean backNavigationEnabled = true;
    /**
     * Lets onRecordActionCompleted drop results from background tasks that finish after onDestroy.
     */
    public boolean destroyed = false;
    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment rebuilt from
     * its arguments has no callback.
     */
    private ResultCallback resultCallback;
    /**
     * Marks that the next onResume must call showActionBar on the activity.
     */
    private boolean actionBarHidden;
    private boolean isProductsPage = false;  // "NTB Offers" page
    // A page is loading from onLoadingStarted until onPageFinished; the back task and the offer
    // screen go back in the web history only once a page has finished.
    public boolean loading;
    /**
     * Both flags are set in onPageFinished and never cleared in this class.
     */
    public boolean isPageLoaded;
    public boolean webViewReady;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OfferActivity) {
            activity = (OfferActivity) context;
            loadingIndicator = new LoadingIndicator(activity);
            return;
        }
        activity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {

            // Take care of relative paths in URLs returned from offer response
            String newContentUrl = arguments.getString("offer_content_url").trim();

            // Anything that is not an http, https or file URL and not an asset path is treated as
            // relative. For example, offers/x.html becomes the base URL with that text appended
            // directly, with no separator inserted.
            if (!(URLUtil.isHttpsUrl(newContentUrl) || URLUtil.isHttpUrl(newContentUrl) ||
                    URLUtil.isFileUrl(newContentUrl) || newContentUrl.startsWith("file:///android_asset"))) {
                // Add in the domain against a relative path
                newContentUrl = communicator.getBaseUrl() + newContentUrl;
            }

            contentUrl = newContentUrl;
            offerId = arguments.getString("offer_id");
            location = arguments.getString("offer_location");
            interactionPointName = arguments.getString("key_interaction_point");
            method = arguments.getString("key_method");
            productName = arguments.getString("key_product_name");
            showLoadingSpinner = arguments.getBoolean("show_loading_spinner", false);
            keyValuePairs = arguments.getParcelableArrayList("key_value_pairs");
            // The spinner flag has already been read into the field, so clearing it in the bundle
            // affects only later recreations.
            arguments.putBoolean("show_loading_spinner", false); // we just need the spinner for the first load
            isProductsPage = arguments.getBoolean("key_is_products_page", false);
        }
        // Reset here because a recreated instance starts the lifecycle again.
        destroyed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558637, container,
                false);

        webView = (CustomWebView) rootView.findViewById(R.id.fragment_offers_web_view);
        webView.setShowLoading(showLoadingSpinner);
        webView.setWebViewEventListener(this);
        webView.loadUrl(contentUrl);
        // Passing true also clears the web view's disk cache, not only its memory cache.
        webView.clearCache(true);
        webView.setIsProductsPage(isProductsPage);
        whiteView = rootView.findViewById(R.id.view_white);

        // The "NTB Offer ID" offer passes null instead of this fragment as the
        // IRecordCustomerAction argument to initWebView; every other offer passes the fragment
        // itself.
        if ("NTB Offer ID".equals(offerId)) {
            super.initWebView(activity, webView, null, loadingIndicator);
        } else {
            super.initWebView(activity, webView, this, loadingIndicator);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the hiding requested by an earlier resume that had a pending action.
        if (actionBarHidden) {
            if (activity != null) activity.showActionBar();
            actionBarHidden = false;
        }

        // If the pendingAction isn't null, it means we have a pending action which we want to perform
        if (pendingAction != null && whiteView != null) {
            whiteView.setVisibility(View.VISIBLE);
            actionBarHidden = true;
        } else
            whiteView.setVisibility(View.GONE);

        // Cleared after handling so that the action runs only once even if the fragment resumes
        // again.
        if (pendingAction != null) {
            handleAction(pendingAction);
            pendingAction = null;
        }
    }

    @Override
    public final void onLoadingStarted() {
        loading = true;
    }

    @Override
    public final void goBack() {
        // Goes back only when the view exists, has history, and back navigation has not been
        // disabled by a network error.
        final boolean enableGoBack = webView != null && webView.canGoBack() && backNavigationEnabled;
        if (enableGoBack) {
            webView.goBack();
        }
    }

    @Override
    public final void onUrlChanged(String url) {
        if (activity != null) {
            // The comparison ignores case, so only the start URL gives a list title. A start URL
            // with an added query or fragment still counts as a different page and shows "Offer
            // details".
            if (url.equalsIgnoreCase(contentUrl)) {
                if ("NTB Offer ID".equals(offerId))
                    activity.updateTitle("Popular products");
                else
                    activity.updateTitle("My offers");
            } else {
                activity.updateTitle("Offer details");
            }
        }
    }

    @Override
    public final boolean handleUrl(String url) {
        // A tel: URL counts as handled only when DialerUtils.dial returns true; otherwise it falls
        // through to the PDF check and then returns false.
        if (url.startsWith("tel:") && activity != null) {
            if (DialerUtils.dial(activity, url))
                return true;
        }

        // The match uses only the suffix, so a PDF link with a query string after ".pdf" is not
        // caught here.
        if (url.endsWith(".pdf") && activity != null) {
            activity.openPdf(url);
            return true;
        }

        return false;
    }

    @Override
    public final void onPageFinished(String url) {
        loading = false;
        isPageLoaded = true;
        webViewReady = true;
        // Runs after every finished page, including later navigations. Gson turns the list into a
        // JSON array with one element per pair, and that array is passed to the page's
        // replaceKeyValues function.
        if (keyValuePairs != null && !keyValuePairs.isEmpty()) {
            Gson gson = new Gson();
            JsonArray array = gson.toJsonTree(keyValuePairs).getAsJsonArray();
            webView.evaluateJavascript("replaceKeyValues(" + array + ")", null);
        }
    }

    @Override
    public String getNativeAppVersion() {
        return String.valueOf(116);
    }

    @Override
    public String getNativeOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    @Override
    public final void showNetworkError() {
        // The error dialog appears only when the device is really offline, but back navigation is
        // disabled in every case.
        if (activity != null && !NetworkChecker.isConnected(activity.getApplicationContext())) {

            ErrorObject errorObject = ErrorRegistry.getError("E90");

            // Display a dialog box to present the error to the user
            activity.showErrorDialog(errorObject);
        }
        backNavigationEnabled = false;
    }

    @Override
    public void onRecordActionCompleted(boolean successful,
                                        InboundOffersActionModel inboundOffersActionModel) {
        // Results that arrive after onDestroy are ignored entirely, so no dialog or retry follows.
        if (destroyed) {
            return;
        }
        if (loadingIndicator.dialog != null) {
            loadingIndicator.dismiss();
        }
        // The native action runs when the call succeeded or the model ignores errors, and only if
        // it has not run yet. hasRun is set first, so retries of the same model never repeat the
        // action.
        if (inboundOffersActionModel != null && (successful || inboundOffersActionModel.getIgnoreError()) && !inboundOffersActionModel.getHasRun()) {

            inboundOffersActionModel.setHasRun(true);
            if (inboundOffersActionModel != null) {
                // Each type except MULTI_CLICK and SINGLE_CLICK needs a value (or, for NATIVE, a
                // native action) and is skipped without one. Types not listed here do nothing.
                if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.URL
                        && !TextUtils.isEmpty(inboundOffersActionModel.getNativeActionValue())) {
                    openUrl(inboundOffersActionModel.getNativeActionValue(), false);
                } else if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.TEL
                        && !TextUtils.isEmpty(inboundOffersActionModel.getNativeActionValue())) {
                    executeTelAction(inboundOffersActionModel.getNativeActionValue());
                } else if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.NATIVE
                        && inboundOffersActionModel.getNativeAction() != null) {
                    executeNativeAction(inboundOffersActionModel.getNativeAction());
                } else if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.MULTI_CLICK
                        || inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.SINGLE_CLICK) {
                    showCompletion();
                } else if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.SHARE
                        && !TextUtils.isEmpty(inboundOffersActionModel.getNativeActionValue())) {
                    shareText(inboundOffersActionModel.getNativeActionValue());
                } else if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.COPY
                        && !TextUtils.isEmpty(inboundOffersActionModel.getNativeActionValue())) {
                    copyToClipboard(inboundOffersActionModel.getNativeActionValue());
                } else if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.LAUNCH_IN_BROWSER
                        && !TextUtils.isEmpty(inboundOffersActionModel.getNativeActionValue())) {
                    openInBrowser(inboundOffersActionModel.getNativeActionValue());
                } else if (inboundOffersActionModel.getNativeActionType() == InboundOffersActionModel.NativeActionTypeEnum.FULL_SCREEN
                        && !TextUtils.isEmpty(inboundOffersActionModel.getNativeActionValue())) {
                    openUrl(inboundOffersActionModel.getNativeActionValue(), true);
                    trackProductsPageClick();
                }

            }
        } else if (inboundOffersActionModel == null || !inboundOffersActionModel.getIgnoreError()) {
            ErrorObject errorObject = ErrorRegistry.getError("E80");
            ErrorDialog.createAndShow(activity, errorObject);
        }
        // recordAction starts models at 3, so repeated failures go 3 to 2 to 1 to 0, which gives
        // at most three retries 10 seconds apart. Each retry reports back through this method, and
        // because hasRun is set, a retry does not repeat the action.
        if (!successful && inboundOffersActionModel != null && inboundOffersActionModel.getRetryCount() > 0) {
            inboundOffersActionModel.setRetryCount(inboundOffersActionModel.getRetryCount() - 1);
            // The no-argument Handler binds to the Looper of the thread calling this method.
            new android.os.Handler().postDelayed(
                    new RecordActionRunnable(this, inboundOffersActionModel, this),
                    10000);
        }
    }

    @Override
    public void launchInBrowserProductsPage(String url) {
        openInBrowser(url);
        trackProductsPageClick();
    }

    private void trackProductsPageClick() {
        // Track products page click in analytics
        if (isProductsPage) {
            // The analytics product value is the host activity's productName prefixed with a
            // semicolon.
            String productDetails = ";" + ((OfferActivity) getActivity()).productName;
            AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.PRODUCTS_PAGE_CLICK,
                    AdobeAnalyticsTracker.AnalyticsKey.PRODUCT, productDetails);
        }
    }

    @Override
    public void recordAction(InboundOffersActionModel.NativeActionTypeEnum nativeActionType,
                             InboundOffersActionModel.NativeActionEnum nativeAction, String nativeActionValue,
                             InboundOffersActionModel.CustomerActionEnum customerActionType,
                             AdobeAnalyticsTracker.AnalyticsAction _analyticsAction, String analyticKeyValue) {

        // When offline, nothing is recorded and only the network error path runs.
        if (!NetworkChecker.isConnected(activity)) {
            showNetworkError();
            return;
        }

        // Mobile_apply skips the server record. It hands analyticKeyValue to the callback, or
        // without a callback reports failure with a null model, which shows the E80 dialog.
        if (InboundOffersActionModel.NativeActionEnum.Mobile_apply == nativeAction) {
            ResultCallback resultCallback = this.resultCallback;
            if (resultCallback != null) {
                resultCallback.onResult(analyticKeyValue);
            } else {
                onRecordActionCompleted(false, null);
            }
            return;
        } else if (!TextUtils.isEmpty(offerId) || isProductsPage) {
            InboundOffersActionModel inboundOffersActionModel = new InboundOffersActionModel();

            inboundOffersActionModel.setOfferId(offerId);
            inboundOffersActionModel.setNativeActionType(nativeActionType);
            inboundOffersActionModel.setNativeAction(nativeAction);
            inboundOffersActionModel.setNativeActionValue(nativeActionValue);
            inboundOffersActionModel.setCustomerAction(customerActionType);
            inboundOffersActionModel.setRecordCustomerActionListener(this);
            inboundOffersActionModel.setLocation(location);
            inboundOffersActionModel.setInteractionPointName(interactionPointName);
            inboundOffersActionModel.setMethod(method);
            inboundOffersActionModel.setProductName(productName);

            if (!isProductsPage) {
                inboundOffersActionModel.setAnalyticsActionType(_analyticsAction);
            }

            // With ignoreError set, the native action still runs after a failed record call, and
            // the failure is retried instead of shown.
            inboundOffersActionModel.setIgnoreError(Boolean.TRUE);
            inboundOffersActionModel.setRetryCount(3);

            // The default offers page opens the action value in the browser and returns before any
            // record task starts.
            if (contentUrl.contains("/Offers/default/index.html")) {
                openInBrowser(inboundOffersActionModel.getNativeActionValue());
                return;
            }

            // URL actions show no spinner, and the spinner appears only when the indicator already
            // has a dialog.
            if (inboundOffersActionModel.getNativeActionType() != InboundOffersActionModel.NativeActionTypeEnum.URL
                    && loadingIndicator.dialog != null) {
                loadingIndicator.show();
            }

            RecordCustomerActionTask recordActiontask;

            recordActiontask = new RecordCustomerActionTask(offerHelper, inboundOffersActionModel);

            // The listener routes the result to onRecordActionCompleted; the thread pool executor
            // lets this task run in parallel with other AsyncTasks.
            recordActiontask.listener = this;
            recordActiontask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so that later task results are dropped.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public final void onPageReady() {
        // Posting defers WebViewBackTask to the web view's message queue instead of running it
        // inside this callback.
        webView.post(new WebViewBackTask(this));
    }

    @Override
    public final void launchLogin(WebViewActionModel model) {
        Intent intent = new Intent();
        // The login activity receives the offer ID together with the web action model in an
        // OfferParam.
        intent.putExtra("key_offer_param", new OfferParam(offerId, model));
        LoginActivity.launch(getActivity(), intent);
    }

    public static OfferFragment newInstance(OfferModel offerModel, ResultCallback resultCallback, boolean showLoadingSpinner) {
        OfferFragment offerFragment = new OfferFragment();
        offerFragment.resultCallback = resultCallback;

        String ntbOffersUrl = null;
        Bundle bundle = new Bundle();

        if (TextUtils.isEmpty(ntbOffersUrl)) {
            bundle.putString("offer_content_url", offerModel.getOfferContentURL());
        } else {
            bundle.putString("offer_content_url", ntbOffersUrl);
        }


        bundle.putString("offer_id", offerModel.getOfferId());
        bundle.putString("offer_location", offerModel.getOfferLocation());
        bundle.putBoolean("show_loading_spinner", showLoadingSpinner);

        // The full list goes into the bundle for page injection and is also scanned below for
        // three keys.
        bundle.putParcelableArrayList("key_value_pairs", offerModel.getKeyValues());
        bundle.putBoolean("key_is_products_page", offerModel.isProductsPage);

        ArrayList<OfferKeyValuePair> keyValues = offerModel.getKeyValues();
        if (keyValues != null) {

            // Keys are matched case-insensitively, and the scan stops once three matches are
            // counted. A repeated key counts again and overwrites the earlier value: keys method,
            // METHOD and productname reach 3 without ever setting the interaction point.
            int foundParams = 0;
            for (OfferKeyValuePair keyValue : keyValues) {
                if (keyValue.getKey().equalsIgnoreCase("uaciinteractionpointname")) {
                    bundle.putString("key_interaction_point", keyValue.getValue());
                    foundParams++;
                }

                if (keyValue.getKey().equalsIgnoreCase("method")) {
                    bundle.putString("key_method", keyValue.getValue());
                    foundParams++;
                }

                if (keyValue.getKey().equalsIgnoreCase("productname")) {
                    bundle.putString("key_product_name", keyValue.getValue());
                    foundParams++;
                }

                if (foundParams >= 3)
                    break;
            }
        }

        offerFragment.setArguments(bundle);
        return offerFragment;
    }

    /**
     * Receives the analytic key value when a Mobile_apply action is recorded.
     */
    public interface ResultCallback {
        void onResult(String analyticValue);
    }
}
