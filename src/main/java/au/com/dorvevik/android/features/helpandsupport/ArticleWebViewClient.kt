/*
 * Handles link taps and load completion for the article body's web view. Each tap with a request
 * goes to ArticleDetailsActivity.openLink instead of the WebView, and a finished load dismisses
 * the activity's loading dialog.
 */
package au.com.dorvevik.android.features.helpandsupport

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ArticleWebViewClient(private val activity: ArticleDetailsActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        request ?: return false

        val url = request.url.toString()
        ArticleDetailsActivity.openLink(activity, url)

        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        activity.dismissBaseLoadingDialog()
    }
}
