/*
 * Exposes @JavascriptInterface methods to page script in a WebView and forwards each call to a
 * WebViewBridge given at construction. Action, service-request and native-page arguments arrive as
 * JSON strings, which Formatting.fromJson turns into model objects before they are forwarded.
 * Analytics calls pass their strings through unchanged. Every method that uses the bridge first
 * checks it for null: getters then return null and actions are dropped.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import au.com.dorvevik.android.model.WebViewActionModel;
import au.com.dorvevik.android.model.WebViewNativePageModel;
import au.com.dorvevik.android.model.WebViewServiceRequest;

public final class JsBridge {

public JsBridge(WebViewBridge mWebView) {
    this.bridge = mWebView;
}

// JSBridge
@JavascriptInterface
public final String getNativeAppVersion() {
    if (this.bridge != null) {
        return this.bridge.getNativeAppVersion();
    } else {
        return null;
    }
}

@JavascriptInterface
public final String getNativeOSVersion() {
    if (this.bridge != null) {
        return this.bridge.getNativeOSVersion();
    } else {
        return null;
    }
}

@JavascriptInterface
public final String getNativeDeviceType() {
    // This constant does not depend on the bridge, so script gets it even when the bridge is null.
    return "android";
}

@JavascriptInterface
public final String getNativeActions() {
    if (this.bridge != null) {
        return this.bridge.getKnownJSActions();
    } else {
        return null;
    }
}

/**
 * Android runs script calls to these methods on a WebView background thread, not the main thread,
 * so the bridge methods they reach run on that thread too.
 */
@JavascriptInterface
public final void invoke(String actionItem) {
    WebViewActionModel act = Formatting.fromJson(actionItem, WebViewActionModel.class);
    if (this.bridge != null) {
                this.bridge.handleAction(act);
            }
        }

@JavascriptInterface
public final void serviceRequest(String webViewServiceRequestStr) {
    WebViewServiceRequest act = Formatting.fromJson(webViewServiceRequestStr, WebViewServiceRequest.class);
    // A request is forwarded only when a bridge exists and the JSON parsed to a non-null model, so
    // handleServiceRequest never receives null from here.
    if (this.bridge != null && act != null) {
                this.bridge.handleServiceRequest(act);
            }
        }

@JavascriptInterface
public final void dismiss() {
    if (this.bridge != null) {
        this.bridge.dismiss();
    }
}

@JavascriptInterface
public final void gotoNativePage(String webviewNativePageModel) {
    WebViewNativePageModel act = Formatting.fromJson(webviewNativePageModel, WebViewNativePageModel.class);
    if (this.bridge != null) {
                this.bridge.showNativePage(act);
            }
        }

@JavascriptInterface
public final void trackAnalyticsPage(String pageName, String pageData) {
    // Page name and data go to the bridge as raw strings; analytics calls do no JSON parsing.
    if (bridge != null) {
        bridge.trackPage(pageName, pageData);
    }
}

@JavascriptInterface
public final void trackAnalyticsEvent(String pageName, String pageData) {
    if (bridge != null) {
        bridge.trackEvent(pageName, pageData);
    }
}

/**
 * Set once in the constructor and possibly null, so every method that uses it checks it first.
 */
private WebViewBridge bridge;
}
