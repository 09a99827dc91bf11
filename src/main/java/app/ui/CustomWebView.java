/*
 * WebView that turns on JavaScript, passes page events to an optional SessionListener and replaces
 * failed loads with a bundled error page. A single WebViewClient, built the first time it is
 * needed, handles every event. On page start it can show a "Processing" dialog after a delay, and
 * on page finish it dismisses the dialog and reports the new URL. SSL errors, load errors, file
 * URLs outside the assets folder and about:blank all go through onError. The client reads
 * showLoading, showErrorPage and productsPage each time an event arrives, so set them before
 * loading a page.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebView extends WebView {

  Context context;
  StatusDialog progressDialog;
  Handler handler;
  SessionListener sessionListener;
  boolean showLoading = false;
  private int errorCount = 0;
  private boolean showErrorPage = true;
  private boolean productsPage = false;

  public CustomWebView(Context context) {
    super(context);
    init(context);
  }

  public CustomWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Every constructor ends here, so all instances get these settings and the client from
   * getWebViewClient.
   */
  private void init(Context appContext) {
    this.context = appContext;
    getSettings().setJavaScriptEnabled(true);
    getSettings().setUseWideViewPort(false);
    setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    setScrollbarFadingEnabled(true);
    // On this first call webViewClient is still null, so getWebViewClient builds the client and
    // caches it.
    this.setWebViewClient(getWebViewClient());
  }

  /**
   * A listener that also implements WebViewBridge is exposed to page JavaScript as well; any other
   * listener only gets load callbacks.
   */
  public void setWebViewEventListener(SessionListener sessionListener) {
    this.sessionListener = sessionListener;
    if (sessionListener != null && sessionListener instanceof WebViewBridge) {
      setWebViewJSListener((WebViewBridge) sessionListener);
    }
  }

  public void setWebViewShowErrorPage(boolean val) {
    showErrorPage = val;
  }

  public void setIsProductsPage(boolean val) {
    productsPage = val;
  }

  /**
   * A null bridge is ignored. The object is registered as NativeApp and takes effect for pages
   * loaded after this call.
   */
  public void setWebViewJSListener(WebViewBridge jsListener) {
    if (jsListener != null) {
      JsBridge algInterface = new JsBridge(jsListener);
      this.addJavascriptInterface(algInterface, "NativeApp");
    }
  }

  @Override
  public WebViewClient getWebViewClient() {
    if (webViewClient == null) {
      webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // When a listener is set, it decides whether to take over the URL; without one, the
          // WebView loads the URL itself.
          if (sessionListener != null) {
            return sessionListener.shouldOverrideUrl(url);
          }
          return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
          // The dialog is dismissed 100 ms later from a new Handler, and a failed dismiss is
          // reported instead of thrown.
          android.os.Handler tmpHandler = new android.os.Handler();
          tmpHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
              if (progressDialog != null) {
                try {
                  progressDialog.dismiss();
                } catch (Exception e) {
                  ErrorReporter.reportError();
                }
              }
            }
          }, 100);
          // Here handler is the SslErrorHandler parameter, not the field. Cancelling stops loading
          // the failing page before the error page replaces it.
          handler.cancel();
          // onError ignores the URL and error code, so only the description tells this case apart
          // from the others.
          onError("", 0, "confirmSslError");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
          // Without this check, a failure of error_page.html itself would make onError load
          // error_page.html again, over and over; a null failingUrl is also ignored.
          if (failingUrl == null || failingUrl.toLowerCase()
              .contains("error_page.html")) { // don't call error if custom error page is displayed
            return;
          }
          onError(failingUrl, errorCode, description);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          if (url.startsWith("file:") && !url.startsWith("file:///android_asset")) {
            onError(url, 0, "onPageStarted");
          } else if (showLoading) {
            // The dialog and the Handler are created once and reused for later pages.
            if (progressDialog == null) {
              progressDialog = new StatusDialog(context);
            }
            if (handler == null) {
              handler = new Handler();
            }

            // The dialog only appears after 100 ms. onPageFinished clears every pending callback
            // on this Handler, so a page that finishes sooner never shows it.
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                if (!progressDialog.isShowing()) {
                  progressDialog.setMessage("Processing");
                  try {
                    progressDialog.show();
                  } catch (Exception e) {
                    ErrorReporter.reportError();
                  }
                }
              }
            }, 100);
          }

          if (sessionListener != null) {
            sessionListener.onLoadStarted();
          }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
          // Clearing the Handler cancels a pending show from onPageStarted.
          if (handler != null) {
            handler.removeCallbacksAndMessages(null);
          }
          // The dialog is only dismissed while the hosting activity still exists; any exception
          // here is logged as a web view exception.
          try {
            if (progressDialog != null) {
              Activity activity = DialogUtils.findActivity(context);
              if (activity != null && !activity.isDestroyed()) {
                progressDialog.dismiss();
              }
            }
          } catch (Exception e) {
            EventLogger.trackError(EventLogger.AnalyticsEvent.CLIENT_WEBVIEW_EXCEPTION, null);
          }

          if (sessionListener != null) {
            sessionListener.onLoadFinished(url);
          }

          // about:blank counts as a failed load and is replaced by the error page; any other URL
          // is reported to the listener as the current one.
          if (url.equalsIgnoreCase("about:blank")) {
            onError(url, 0, "onPageFinished");
          } else {
            setCurrentURL(url);
          }
        }
      };
    }
    return webViewClient;
  }

  public void setShowLoading(boolean show) {
    this.showLoading = show;
  }

  /**
   * Only passes the URL on to the listener; the view doesn't store it.
   */
  final void setCurrentURL(String url) {
    if (sessionListener != null) {
      sessionListener.onUrlChanged(url);
    }
  }

  /**
   * The error page is loaded only when showErrorPage is true, using the products version when
   * productsPage is set. The listener's onLoadError runs either way.
   */
  final void onError(String url, int errorCode, String description) {
    if (showErrorPage) {
      if (!productsPage) {
        loadUrl("file:///android_asset/html/error_page.html");
      } else {
        loadUrl("file:///android_asset/html/error_products_page.html");
      }
    }
    if (sessionListener != null) {
      sessionListener.onLoadError();
    }
  }

  /**
   * Cached client built by getWebViewClient; it stays null until the first call.
   */
  private WebViewClient webViewClient;
}
