/*
 * Native-side contract for a web view bridge. Three methods report known actions and native
 * versions as strings, three handle page actions, native page requests and service requests, and
 * two record page views and events. Navigation hooks, sendMessage and dismiss do nothing unless
 * overridden.
 */
package app.ui;

import au.com.dorvevik.android.model.WebViewActionModel;
import au.com.dorvevik.android.model.WebViewNativePageModel;
import au.com.dorvevik.android.model.WebViewServiceRequest;

public interface WebViewBridge {
    String getKnownJSActions();
    String getNativeOSVersion();
    String getNativeAppVersion();

    default void onPageNavigated() { }
    default void onNavigationRequested(String target, String value) { }
    void handleAction(WebViewActionModel action);
    void showNativePage(WebViewNativePageModel page);
    void handleServiceRequest(WebViewServiceRequest request);
    default void sendMessage(String messageString, String data) { }

    // JsBridge passes the page's dismiss and analytics calls under these names.
    default void dismiss() {
    }

    void trackPage(String pageName, String pageData);

    void trackEvent(String pageName, String pageData);
}
