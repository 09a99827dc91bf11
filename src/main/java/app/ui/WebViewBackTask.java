/*
 * Runnable that steps the offer fragment's WebView back one page. It does so only when the view
 * exists, has back history and the fragment reports its page as loaded; otherwise it does nothing.
 */
package app.ui;

import android.webkit.WebView;

import au.com.dorvevik.android.ui.OfferFragment;

public final class WebViewBackTask implements Runnable {
    private OfferFragment fragment;

    @Override
    public void run() {
        OfferFragment fragment = this.fragment;
        if (fragment.webView != null && fragment.webView.canGoBack() && fragment.isPageLoaded) {
            fragment.webView.goBack();
        }
    }

    public WebViewBackTask(OfferFragment fragment) {
        this.fragment = fragment;
    }
}
