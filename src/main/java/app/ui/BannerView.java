/*
 * Shows a web-hosted banner in a FrameLayout and scales its height together with an optional
 * spacer view. A url given to setBannerUrl is loaded into the child web view once the view is
 * attached, with relative paths prefixed by the base url, and a url that is already loaded is not
 * loaded again. As a SessionListener, the view passes session urls to stringListener until
 * onSessionEnd hides it, and onSessionStart clears that state. The collapse and reveal animations
 * drive setHeightRatio, which needs setSpacer to have run first.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.dorvevik.android.R;

public class BannerView extends FrameLayout implements SessionListener {
    private String bannerUrl;
    private String baseUrl = "https://www.bank.example";

    private boolean hidden = false;
    private long sessionStartMillis = 0L;
    public CustomWebView webView;
    public StringListener stringListener;
    public OnClickListener coverClickListener;
    public OnClickListener closeClickListener;

    public View spacer;
    private int spacerHeight = 0;
    private int spacerFullHeight;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setSpacer(View spacer) {
        this.spacer = spacer;
        spacerHeight = spacer.getLayoutParams().height;
        // 70 dp converted to pixels and rounded: at density 2.0 this is 140.5, cast to 140. Until
        // setSpacer runs it stays 0, so setHeightRatio would size the banner to 0.
        spacerFullHeight = (int) (70 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Children are looked up only here, so webView stays null before attachment and
        // loadBannerUrl returns early until then.
        webView = (CustomWebView) findViewById(R.id.message_banner_webview);
        webView.setWebViewEventListener(this);
        webView.setWebViewShowErrorPage(false);

        if (loadOnAttach)
            loadBannerUrl();

        ((ImageView) findViewById(R.id.message_banner_close)).setOnClickListener(new AnimatedClickListener(this));
        ImageView cover = (ImageView) findViewById(R.id.message_banner_cover);
        // The cover listener must be set before attachment; one set later doesn't make the cover
        // visible.
        if (coverClickListener == null) {
            cover.setVisibility(GONE);
        } else {
            cover.setVisibility(VISIBLE);
            cover.setOnClickListener(new ClickListenerDelegate(this));
        }
    }

    private void loadBannerUrl() {
        if (webView == null || bannerUrl == null || bannerUrl.isEmpty())
            return;
        // loadedUrl starts empty, so the first non-empty url always loads; calling again with the
        // same url does nothing.
        if (!loadedUrl.equals(bannerUrl)) {

            new ErrorLogger();
            // relative banner paths are resolved against the base url
            boolean absolute = bannerUrl.startsWith("http:") || bannerUrl.startsWith("https:") || bannerUrl.startsWith("file:");
            if (!absolute)
                webView.loadUrl(baseUrl + bannerUrl);
            else
                webView.loadUrl(bannerUrl);
        }
        loadedUrl = bannerUrl;
    }

    private String loadedUrl = "";
    private boolean loadOnAttach = true;
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        loadBannerUrl();
    }

    @Override
    public final void onSessionStart() {
        hidden = false;
        sessionStartMillis = System.currentTimeMillis();
        new ErrorLogger();
    }

    @Override
    public final boolean onSessionRedirect(String url) {
        return false;
    }

    @Override
    public final void onSessionUrl(String url) {
        // After onSessionEnd no urls are forwarded until onSessionStart clears hidden.
        if (hidden)
            return;

        new ErrorLogger();
        if (stringListener != null)
            stringListener.onStringResult(url);
    }

    @Override
    public final void onSessionError(String errorUrl) {
    }

    @Override
    public final void onSessionEnd() {
        hidden = true;
        setVisibility(View.GONE);
        new ErrorLogger();
        sessionStartMillis = 0L;
    }

    public void setHeightRatio(float ratio) {
        // The banner scales the fixed full height, while the spacer scales its own original
        // height; ratio 0.5 at density 2.0 gives a 70 px banner.
        getLayoutParams().height = (int) (spacerFullHeight * ratio);
        if (spacer != null) {
            spacer.getLayoutParams().height = (int) (spacerHeight * ratio);
            spacer.requestLayout();
        }
        requestLayout();
    }
}
