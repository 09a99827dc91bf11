/*
 * Hosts an offer banner's web view and acts as its native bridge, turning actions sent by the page
 * into native behaviour. handleAction checks login and parses the action string into a
 * NativeActionTypeEnum, then hands it to handleNativeAction. That method loads URLs, dials after a
 * delay, opens product pages, shares or copies text, or launches a browser. Service requests run
 * as a WebRequestTask on a thread pool, and the results return through onResponse, which calls a
 * JavaScript callback in the page. The caller must set activity and call setOfferAttributes before
 * any action arrives.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.InboundOffersActionModel.NativeActionEnum;
import au.com.dorvevik.android.model.InboundOffersActionModel.NativeActionTypeEnum;
import au.com.dorvevik.android.model.WebViewActionModel;
import au.com.dorvevik.android.model.WebViewNativePageModel;
import au.com.dorvevik.android.model.WebViewServiceRequest;
import au.com.dorvevik.android.ui.products.ProductPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.ui.AccountApi;
import app.ui.AnalyticsTracker;
import app.ui.AdobeAnalyticsTracker;
import app.ui.BannerView;
import app.ui.CardItemListener;
import app.ui.DashboardActionRunnable;
import app.ui.DialPhoneRunnable;
import app.ui.StringUtils;
import app.ui.Formatting;
import app.ui.LoadingIndicator;
import app.ui.OfferBannerPrefetchRunnable;
import app.ui.PortfolioRepository;
import app.ui.ProductListActivity;
import app.ui.ProductPages;
import app.ui.HttpClient;
import app.ui.WebRequestTask;
import app.ui.WebViewBridge;

/**
 * Implements WebViewBridge so the page can call back into native code, and
 * WebRequestTask.ResponseListener so background request results can be returned to the page.
 */
public class DashboardOfferBannerView extends BannerView implements WebViewBridge, WebRequestTask.ResponseListener {

    @Inject
    protected PortfolioRepository accountHelper;

    /**
     * Used only by trackProductView; it stays null until injection has run.
     */
    @Inject
    AnalyticsTracker omnitureService;

    /**
     * Set directly by the owner; it is the context for sharing, copying, browser launch and
     * product screens, and the target of OfferActivity starts.
     */
    public Activity activity;

    /**
     * Passed with dbClient into each WebRequestTask created by handleServiceRequest.
     */
    @Inject
    protected HttpClient communicator;

    @Inject
    protected AccountApi dbClient;

    public LoadingIndicator loadingIndicator;

    /**
     * Set through setOfferAttributes; handleAction reports offerIndex to this listener.
     */
    private CardItemListener cardItemListener;

    private int offerIndex;

    public DashboardOfferBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void handleAction(WebViewActionModel action) {
        // The listener is told about an accept before any validation, so even a null,
        // login-blocked or unknown action counts as an accept. setOfferAttributes must already
        // have run, or this dereferences a null listener.
        cardItemListener.onOfferAccept(offerIndex);
        if (action == null || TextUtils.isEmpty(action.action)) {
            return;
        }
        // Actions flagged requireLogin are dropped silently while the session is logged out.
        if (action.requireLogin && !INGApplication.getInstance().session.loggedIn.get()) {
            return;
        }
        NativeActionTypeEnum actionType = StringUtils
                .toEnum(NativeActionTypeEnum.class, action.action);
        // A null result means the string named no known action type, so nothing further happens.
        if (actionType == null) {
            return;
        }
        switch (actionType) {
            case URL:
            case TEL:
            case LAUNCH_IN_BROWSER:
            case FULL_SCREEN:
                handleNativeAction(actionType, null, action.value);
                break;
            case NATIVE:
                // Native targets are matched case-insensitively against enum names, in this order;
                // a value that matches none of them is ignored.
                if (action.value.equalsIgnoreCase(NativeActionEnum.Everyday_Round_Up.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.Everyday_Round_Up, null);
                } else if (action.value
                        .equalsIgnoreCase(NativeActionEnum.PayID_Registration.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.PayID_Registration, null);
                } else if (action.value
                        .equalsIgnoreCase(NativeActionEnum.Financial_support.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.Financial_support, null);
                } else if (action.value.equalsIgnoreCase(NativeActionEnum.Personal_Detail.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.Personal_Detail, null);
                } else if (action.value.equalsIgnoreCase(NativeActionEnum.SM_Benefit_Tab.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.SM_Benefit_Tab, null);
                } else if (action.value.contains("product_page")) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, null, action.value.trim());
                } else if (action.value.equalsIgnoreCase(NativeActionEnum.My_Profile.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.My_Profile, null);
                } else if (action.value.equalsIgnoreCase(NativeActionEnum.My_Messages.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.My_Messages, null);
                } else if (action.value.equalsIgnoreCase(NativeActionEnum.Pay_Anyone_Limit.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.Pay_Anyone_Limit, null);
                } else if (action.value.equalsIgnoreCase(NativeActionEnum.Home_Loan_Direct_Debit.toString())) {
                    handleNativeAction(NativeActionTypeEnum.NATIVE, NativeActionEnum.Home_Loan_Direct_Debit, null);
                }
                break;
            case SHARE:
            case COPY:
                handleNativeAction(actionType, null, action.value);
                break;
            case SINGLE_CLICK:
            case MULTI_CLICK:
                handleNativeAction(actionType, null, null);
                break;
            // Popups bypass handleNativeAction and load straight into the embedded web view.
            case URL_POPUP:
                showWebPage(action.value, false);
                break;
            default:
                break;
        }
    }

    @Override
    public final void showNativePage(WebViewNativePageModel page) {
    }

    private void handleNativeAction(InboundOffersActionModel.NativeActionTypeEnum actionType,
            InboundOffersActionModel.NativeActionEnum nativeAction, String value) {
        // The first matching branch wins; an empty value makes the URL, TEL, SHARE, COPY,
        // LAUNCH_IN_BROWSER and FULL_SCREEN branches fall through and do nothing.
        if (actionType == InboundOffersActionModel.NativeActionTypeEnum.URL && !TextUtils.isEmpty(value)) {
            showWebPage(value, false);
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.TEL && !TextUtils
                .isEmpty(value)) {
            // The dial runs one second later on a Handler bound to the calling thread's Looper.
            new Handler().postDelayed(new DialPhoneRunnable(this, value), 1000);
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.NATIVE
                && nativeAction != null) {

            new Handler().postDelayed(new DashboardActionRunnable(this, nativeAction), 1000);
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.NATIVE) {
            if (value.equalsIgnoreCase(NativeActionEnum.Product_Page_OE.toString())) {
                showProductTitle(activity, NativeActionEnum.Product_Page_OE.getProductTitle());
            } else if (value.equalsIgnoreCase(NativeActionEnum.Product_Page_PS.toString())) {
                showProductTitle(activity, NativeActionEnum.Product_Page_PS.getProductTitle());
            } else if (value.equalsIgnoreCase(NativeActionEnum.Product_Page_CC.toString())) {
                showProductTitle(activity, NativeActionEnum.Product_Page_CC.getProductTitle());
            } else if (value.equalsIgnoreCase(NativeActionEnum.Product_Page_PL.toString())) {
                showProductTitle(activity, NativeActionEnum.Product_Page_PL.getProductTitle());
            } else if (value.equalsIgnoreCase(NativeActionEnum.Product_Page_HL.toString())) {
                showProductTitle(activity, NativeActionEnum.Product_Page_HL.getProductTitle());
            } else if (value.equalsIgnoreCase(NativeActionEnum.Product_Page_Insurance.toString())) {
                showProductTitle(activity, NativeActionEnum.Product_Page_Insurance.getProductTitle());
            } else if (value.equalsIgnoreCase(NativeActionEnum.Product_Page_Super.toString())) {
                showProductTitle(activity, NativeActionEnum.Product_Page_Super.getProductTitle());
            }
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.MULTI_CLICK
                || actionType == InboundOffersActionModel.NativeActionTypeEnum.SINGLE_CLICK) {
            // Both click types schedule the same prefetch runnable after a one-second delay.
            new Handler().postDelayed(new OfferBannerPrefetchRunnable(this), 1000);
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.SHARE && !TextUtils
                .isEmpty(value)) {
            // Opens the system share chooser with the value as plain text.
            ShareCompat.IntentBuilder.from(activity)
                    .setText(value)
                    .setHtmlText("")
                    .setType("text/plain")
                    .setChooserTitle("Share")
                    .startChooser();
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.COPY && !TextUtils
                .isEmpty(value)) {
            // Puts the value on the clipboard as plain text and confirms with a short toast.
            ClipboardManager clipboard = (ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Code share", value);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.LAUNCH_IN_BROWSER
                && !TextUtils.isEmpty(value)) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
            Intent chooserIntent = Intent.createChooser(sendIntent, "Choose browser");
            // Resolves the underlying VIEW intent rather than the chooser, so the chooser is shown
            // only when some app can open the URI; otherwise nothing happens.
            if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(chooserIntent);
            }
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.FULL_SCREEN
                && !TextUtils.isEmpty(value)) {
            showWebPage(value, true);
        }
    }

    // Relative links are resolved against the web site and plain http is upgraded to https.
    private void showWebPage(final String value, final boolean fullScreen) {
        webView.post(() -> {
            String url = value;
            if (url != null && Uri.parse(url).isRelative()) {
                url = "https://www.bank.example" + url;
            }
            if (url == null) {
                url = "";
            } else if (url.startsWith("http://")) {
                url = url.replaceFirst("http", "https");
            }
            // Non-full-screen pages replace the banner's own content; full-screen pages open
            // OfferActivity with a custom transition.
            if (!fullScreen) {
                webView.loadUrl(url);
                return;
            }
            OfferActivity.startWithUrl(activity, url);
            activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01003a, au.com.dorvevik.android.R.anim.anim_7f01003c);
        });
    }

    /**
     * A single matching product opens directly. Any other size, including zero, opens the product
     * list screen. A null list does nothing.
     */
    private void showProductTitle(Context context, String page) {
        List<ProductPage> productList = ProductPages.getCategories(context, page);
        if (productList != null) {
            if (productList.size() == 1) {
                ProductPage productPage = productList.get(0);
                showProductPage(productPage);
            } else {
                ProductListActivity
                        .ProductListLauncher.start(activity, page, new ArrayList<ProductPage>(productList));
            }
        }
    }

    /**
     * Nothing opens without a URL, and the view is tracked only when both name and tag are
     * present.
     */
    public final void showProductPage(ProductPage productPage) {
        String url = productPage.url;
        String name = productPage.productName;
        String tag = productPage.tag;
        if (url != null) {
            OfferActivity.startForResult(activity, url, name);
            if (name != null && tag != null) {
                trackProductView(name, tag);
            }
        }
    }

    private void trackProductView(String name, String omnitureName) {
        HashMap<String, Object> extras = new HashMap<>();
        // The product value takes a leading semicolon, so the name "Saver" is sent as ";Saver".
        extras.put(AdobeAnalyticsTracker.AnalyticsKey.PRODUCT.toString(), ";" + name);
        extras.put("a.action", AdobeAnalyticsTracker.AnalyticsAction.APP_PRODUCT_VIEW.toString());
        // The page name is the tag appended to the fixed prefix; for example, the tag "cc" gives
        // "native_app:banking:products:cc".
        omnitureService.trackScreen("native_app:banking:products:" + omnitureName, extras);
    }

    @Override
    public final void onResponse(final WebViewServiceRequest request) {
        if (request != null && webView != null) {
            // Builds a javascript: URL that calls the page's callback. With callbackFunction "cb"
            // and response "{x:1}" it loads "javascript:cb({x:1});". The response is inserted
            // unescaped, so it must already be valid script text.
            final String scriptToExecute = String
                    .format("javascript:%s(%s);", request.callbackFunction, request.callbackResponse);
            webView.loadUrl(scriptToExecute);
        }
    }

    @Override
    public final void onPageNavigated() {
    }

    @Override
    public final void trackEvent(String name, String values) {
        // The values string is converted to a map by Formatting.parseHashMap before it is sent to
        // the static tracker.
        AdobeAnalyticsTracker.trackEvent(name, Formatting.parseHashMap(values));
    }

    @Override
    public final void trackPage(String name, String values) {
        AdobeAnalyticsTracker.trackPage(name, Formatting.parseHashMap(values));
    }

    @Override
    public String getKnownJSActions() {
        // Gives the page a comma-separated list of every action item name it may send back.
        return TextUtils.join(",", InboundOffersActionModel.getAllActionItems());
    }

    @Override
    public String getNativeAppVersion() {
        // A fixed number, returned as a string, that the page reads as the native app version.
        int currentNativeAppVersion = 116;
        return Integer.toString(currentNativeAppVersion);
    }

    @Override
    public String getNativeOSVersion() {
        // Reports the device's Android release string.
        return Build.VERSION.RELEASE;
    }

    @Override
    public final void handleServiceRequest(WebViewServiceRequest request) {
        // Creates a new task for each request and runs it on the shared thread pool, so requests
        // can run concurrently. Each result returns through onResponse.
        WebRequestTask task = new WebRequestTask(activity, communicator, dbClient, this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
    }

    /**
     * Must be called before the first handleAction, which reports the index to the listener on
     * every call.
     */
    public void setOfferAttributes(CardItemListener cardItemListener, int offerIndex) {
        this.cardItemListener = cardItemListener;
        this.offerIndex = offerIndex;
    }
}
