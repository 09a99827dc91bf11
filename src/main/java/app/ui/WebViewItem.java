/*
 * Immutable list entry holding HTML text, the WebViewClient to render it with and a divider flag,
 * and reporting WEB_VIEW_ITEM as its view type. Equality and hashCode combine all three fields,
 * and the unique id is that hash, so items with equal contents get the same id.
 */
package app.ui;

import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewItem implements ListItem {
    final String htmlContent;
    final WebViewClient webViewClient;
    final boolean isDividerTobeShown;

    public WebViewItem(String htmlContent, WebViewClient webViewClient, boolean isDividerTobeShown) {
        Intrinsics.checkNotNull(htmlContent, "");
        Intrinsics.checkNotNull(webViewClient, "");
        this.htmlContent = htmlContent;
        this.webViewClient = webViewClient;
        this.isDividerTobeShown = isDividerTobeShown;
    }

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNull(this, "");
        // The client's hashCode is part of this id, so an item rebuilt with a different client
        // object generally gets a new id, and unequal items can still collide.
        return hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.WEB_VIEW_ITEM;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewItem)) {
            return false;
        }
        WebViewItem webViewItem = (WebViewItem) obj;
        if (!Intrinsics.areEqual((Object) this.htmlContent, (Object) webViewItem.htmlContent)) {
            return false;
        }
        // areEqual uses the client's own equals, which is identity unless the client class defines
        // equals.
        if (!Intrinsics.areEqual(this.webViewClient, webViewItem.webViewClient)) {
            return false;
        }
        return this.isDividerTobeShown == webViewItem.isDividerTobeShown;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.htmlContent.hashCode();
        int hashCode2 = this.webViewClient.hashCode();
        int dividerHash = this.isDividerTobeShown ? 1 : 0;
        if (dividerHash != 0) {
            dividerHash = 1;
        }
        // Worked form: with HTML hash h, client hash c and the divider shown, the result is (h *
        // 31 + c) * 31 + 1; int overflow wraps without error.
        return (((hashCode * 31) + hashCode2) * 31) + dividerHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebViewItem(htmlContent=");
        sb.append(this.htmlContent);
        sb.append(", webViewClient=");
        sb.append(this.webViewClient);
        sb.append(", isDividerTobeShown=");
        sb.append(this.isDividerTobeShown);
        sb.append(')');
        return sb.toString();
    }
}
