/*
 * newInstance puts the URL in the fragment's arguments under KEY_URL, and onCreateView reads it
 * back when it builds the web view. Because of this, a fragment the framework rebuilds from its
 * arguments loads the same page again. The host activity calls handleBackPress to send back
 * presses to the fragment.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dorvevik.android.util.WebViewBase;

/**
 * The page WebContentActivity shows: a CustomWebView on the web bridge of WebViewBase, with no
 * offer to record actions for. Back walks the page's history before it closes the screen.
 */
public class WebViewFragment extends WebViewBase implements SessionListener {
    private static final String KEY_URL = "key_url";

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new web view is built on each call. The fragment registers itself as its event
        // listener before initWebView sets it up.
        CustomWebView webView = new CustomWebView(inflater.getContext());
        webView.setWebViewEventListener(this);
        initWebView(getActivity(), webView, null, new LoadingIndicator(getActivity()));
        // requireArguments throws if the fragment was made without arguments, so create it through
        // newInstance.
        webView.loadUrl(requireArguments().getString(KEY_URL));
        return webView;
    }

    public final void handleBackPress() {
        CustomWebView webView = getWebView();
        // A null web view is handled like one with no history: the activity is finished.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public String getNativeAppVersion() {
        return String.valueOf(116);
    }

    @Override
    public String getNativeOSVersion() {
        // This is the user-visible release string, such as "13", not the numeric API level.
        return Build.VERSION.RELEASE;
    }
}
