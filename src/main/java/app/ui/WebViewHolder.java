/*
 * Shows one WebViewItem as a web view with a divider that is shown or hidden. initView looks up
 * both views in the item view and stores them, and bind throws if either is still null, so
 * initView must run before bind. bind turns off vertical scrollbars, installs the item's
 * WebViewClient, loads the item's HTML as UTF-8 and sets the divider's visibility from the item's
 * flag.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewHolder extends ListItemViewHolder {
    /**
     * Null until initView assigns it; bind throws a NullPointerException if that has not happened.
     */
    private CustomWebView webView;
    private ImageView divider;

    public WebViewHolder(int i, ViewGroup viewGroup) {
        super(i, viewGroup);
        Intrinsics.checkNotNull(viewGroup, "");
    }

    @Override // app.ui.ViewHolderBase
    public final void bind(ListItem listItem) {
        // The cast throws ClassCastException for any other kind of ListItem, so this holder must
        // only receive WebViewItems.
        WebViewItem webViewItem = (WebViewItem) listItem;
        Intrinsics.checkNotNull(webViewItem, "");
        CustomWebView customWebView = this.webView;
        ImageView imageView = null;
        if (customWebView == null) {
            Intrinsics.throwNpe("");
            customWebView = null;
        }
        customWebView.setVerticalScrollBarEnabled(false);
        CustomWebView customWebView2 = this.webView;
        if (customWebView2 == null) {
            Intrinsics.throwNpe("");
            customWebView2 = null;
        }
        customWebView2.setWebViewClient(webViewItem.webViewClient);
        CustomWebView customWebView3 = this.webView;
        if (customWebView3 == null) {
            Intrinsics.throwNpe("");
            customWebView3 = null;
        }
        String str = webViewItem.htmlContent;
        Charset charset = StandardCharsets.UTF_8;
        // With the assets base URL, relative links in the HTML resolve against the app's assets
        // folder; the trailing null is the history URL, and the charset's string form is "UTF-8".
        customWebView3.loadDataWithBaseURL("file:///android_asset/", str, "text/html", charset.toString(), null);
        // Holders are reused across items, so both branches set the divider explicitly;
        // otherwise an earlier item's state would carry over.
        if (webViewItem.isDividerTobeShown) {
            ImageView imageView2 = this.divider;
            if (imageView2 == null) {
                Intrinsics.throwNpe("");
            } else {
                imageView = imageView2;
            }
            ImageView imageView3 = imageView;
            Intrinsics.checkNotNull(imageView3, "");
            imageView3.setVisibility(View.VISIBLE);
        } else if (!webViewItem.isDividerTobeShown) {
            ImageView imageView4 = this.divider;
            if (imageView4 == null) {
                Intrinsics.throwNpe("");
            } else {
                imageView = imageView4;
            }
            ImageView imageView5 = imageView;
            Intrinsics.checkNotNull(imageView5, "");
            imageView5.setVisibility(View.GONE);
        }
    }

    @Override // app.ui.ViewHolderBase
    public final void initView() {
        // Both lookups are checked right away, so a layout missing either id fails here rather
        // than later in bind.
        View findViewById = this.itemView.findViewById(R.id.list_item_webview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.webView = (CustomWebView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.list_item_webview_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        this.divider = (ImageView) findViewById2;
    }
}
