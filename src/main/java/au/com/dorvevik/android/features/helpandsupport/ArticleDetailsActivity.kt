/*
 * Shows one help-and-support article as a list. onCreate sends a request for the article id from
 * the intent through the AppSession view model. Its apiState is watched by ViewStateObserver,
 * which passes results to handleResult. handleResult rebuilds the adapter's items from the title,
 * the HTML body, related questions and an optional send-a-message section. Row clicks go to
 * ListItemClickListener, and links in the body go through ArticleWebViewClient to openLink. The
 * close menu item returns to HelpAndSupportActivity, and either error-dialog button finishes the
 * activity.
 */
package au.com.dorvevik.android.features.helpandsupport

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebViewClient
import app.ui.ActivityTarget
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.AppSession
import app.ui.DialogItem
import app.ui.DialogUtils
import app.ui.ErrorDialogFragment
import app.ui.ErrorRegistry
import androidx.fragment.app.FragmentActivity
import app.ui.ListItem
import app.ui.PdfDownloadTask
import app.ui.RecyclerListActivity
import app.ui.SingleButtonItem
import app.ui.TextViewProp
import app.ui.TextViewWithDataItem
import app.ui.TextViewWithDividerItem
import app.ui.UrlOpener
import app.ui.WebViewItem
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqDetails
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqDetailsRequest
import au.com.dorvevik.android.data.helpandsupport.model.GetFaqDetails
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.intentFor

class ArticleDetailsActivity : RecyclerListActivity(), ErrorDialogFragment.DialogListener {

    /**
     * Injected tracker, read by trackFaqView, which sends a built page name with a null second
     * argument.
     */
    @Inject
    lateinit var omnitureService: AnalyticsTracker

    /**
     * Because the observer is attached inside the lazy block, it is attached exactly once, on the
     * first read of viewModelLazy.value; in onCreate that read happens while setting clickable
     * ids, before the request is sent.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(AppSession::class.java)
                .also { viewModel ->
                    viewModel.apiState.observe(this, ViewStateObserver(this))
                }
    }

    /**
     * One client instance is shared by every WebViewItem built in handleResult, so link taps and
     * page-finished callbacks all route back to this activity.
     */
    private val webViewClientLazy = lazy {
        ArticleWebViewClient(this)
    }

    /**
     * The non-null assertion throws if the intent lacks ARTICLE_ID; start always puts it.
     */
    private val articleIdLazy = lazy {
        intent.getStringExtra(ARTICLE_ID_KEY)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar("Help and support")

        val client: WebViewClient = ArticleWebViewClient(this)

        // Only views with these ids report clicks to ListItemClickListener. The send-message
        // button id is registered under the same canSendMessage check that handleResult uses to
        // add the button.
        adapter.apply {
            clickableIds.run {
                add(R.id.textview_item_with_divider)

                if (viewModelLazy.value.canSendMessage()) {
                    add(R.id.negativeButton)
                }
            }
            listener = ListItemClickListener(this@ArticleDetailsActivity)
        }

        viewModelLazy.value.run {
            // The loading dialog is dismissed either by ArticleWebViewClient.onPageFinished or by
            // handleResult on an error or a blank body, when no page loads.
            showLoading = true

            val articleId = articleIdLazy.value

            // The request carries the article id together with the login guid and thumbprint from
            // accountApi.
            val request = ApiGetFaqDetailsRequest(
                    articleId,
                    sessionId = accountApi.getLoginGuid(),
                    uniqueId = accountApi.getThumbprint())

            // The result arrives later through apiState, ViewStateObserver and handleResult; a
            // Loading result shows the "Processing" dialog.
            viewModelLazy.value.request(repository.api.getFaqDetails(request))
        }
    }

    // OptionsMenu methods -----------------------------------------------------------------------

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(2131623939, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // FLAG_ACTIVITY_CLEAR_TOP closes this article and any articles stacked above
        // HelpAndSupportActivity if it is already in the task. EXIT_KEY set to true is passed
        // along for that activity to read.
        val handled = when (item.itemId) {
            R.id.helpandsupport_menu_close -> {
                val intent = Intent(this, HelpAndSupportActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra(EXIT_KEY, true)
                startActivity(intent)
                true
            }

            else -> {
                // Other items get the base handling and its return value.
                super.onOptionsItemSelected(item)
            }
        }

        return handled
    }

    // RecyclerListActivity methods ---------------------------------------------------------------------

    override fun getDataSource() = emptyList<ListItem>()

    // ErrorDialogFragment.DialogListener methods --------------------------------------------------

    override fun onDialogPositiveButtonClick(fragment: ErrorDialogFragment, requestCode: Int) {
        // Both buttons of the error dialog from handleResult finish the activity; dialogs with
        // other request codes are ignored.
        if (requestCode == REQUEST_CODE) {
            finish()
        }
    }

    override fun onDialogNegativeButtonClick(fragment: ErrorDialogFragment, requestCode: Int) {
        if (requestCode == REQUEST_CODE) {
            finish()
        }
    }

    override fun onDialogListItemClick(fragment: ErrorDialogFragment, requestCode: Int, listView: RecyclerView?, listItem: ListItem, position: Int) {

    }

    /**
     * Static entry points shared by the activity and its helper classes. They reach private
     * members such as viewModelLazy and webViewClientLazy through the activity instance passed in.
     */
    companion object Navigator {
        private const val ARTICLE_ID_KEY = "ARTICLE_ID"
        private const val EXIT_KEY = "EXIT"

        /**
         * Tags the error dialog so the listener callbacks can tell it apart.
         */
        private const val REQUEST_CODE = 10003

        /**
         * Each call stacks a new instance, so opening a related article from an article adds
         * another screen with its own id. overridePendingTransition is called right after
         * startActivity so that it applies to this transition.
         */
        fun start(activity: FragmentActivity, articleId: String) {

            val intent = activity.intentFor<ArticleDetailsActivity>(
                    Pair(ARTICLE_ID_KEY, articleId))

            activity.apply {
                startActivity(intent)
                overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
            }
        }

        /**
         * Loading shows the dialog. Success whose data is ApiGetFaqDetails rebuilds the whole
         * list, and success with any other data type is ignored. Error dismisses the dialog and
         * shows an error dialog.
         */
        fun handleResult(activity: ArticleDetailsActivity, apiResult: ApiResult<*>) {
            when (apiResult) {
                is ApiResult.Loading -> {
                    activity.showBaseLoadingDialog("Processing")
                }

                is ApiResult.Success -> {
                    val apiResponse = apiResult.data
                    if (apiResponse is ApiGetFaqDetails) {
                        // The cast throws if the response holds another type.
                        val response = apiResponse.response as GetFaqDetails
                        val adapter = activity.adapter

                        val title = response.title
                        val body = response.body
                        val relatedArticles = response.relatedArticles

                        val items = mutableListOf<ListItem>()
                        val hasRelatedArticles = relatedArticles.isNotEmpty()

                        // A blank body leaves items empty, so the list is cleared and the related
                        // questions and send-message section are skipped as well.
                        if (body.isNotBlank()) {
                            items.apply {
                                add(DialogItem(
                                        title = title,
                                        titleColorResId = 2131099683,
                                        textStyle = true,
                                        paddingTopDefault = 20))

                                // Show a divider below the article when more content follows it.
                                val showSendMessage = if (hasRelatedArticles) true else {
                                    // Example: with no related articles and canSendMessage false,
                                    // showSendMessage is false and the web view is drawn without a
                                    // divider.
                                    activity.viewModelLazy.value.canSendMessage()
                                }

                                // The body is passed as the format argument, so percent signs
                                // inside it are not interpreted. It lands in the %s slot, where
                                // plain text uses normalFont and strong text uses boldFont.
                                val htmlText = """
            <html>
                <head>
                    <meta http-equiv="content-type" content="text/html;" charset="UTF-8">
                    <style>
                        @font-face {
                            font-family: "normalFont";
                            src:url('file:///android_asset/fonts/INGMe-Regular.ttf');
                        }
                        @font-face {
                            font-family: "boldFont";
                            src:url('file:///android_asset/fonts/INGMe-Bold.ttf');
                        }
                        body {
                            margin: 0;
                            font-family: normalFont;
                            font-size: medium;
                        }
                        strong {
                            font-family: boldFont;
                        }
                    </style>
                </head>
                <body> %s </body>
            </html> """.format(body)

                                // When this page finishes loading,
                                // ArticleWebViewClient.onPageFinished dismisses the loading
                                // dialog.
                                add(WebViewItem(
                                        htmlText = htmlText,
                                        webViewClient = activity.webViewClientLazy.value,
                                        showDivider = showSendMessage))
                            }

                            if (hasRelatedArticles) {
                                items.apply {
                                    add(TextViewWithDividerItem(
                                            text = "Related questions",
                                            paddingTopDefault = true))

                                    // Each related article becomes a row carrying its id as data,
                                    // which ListItemClickListener reads to open that article.
                                    relatedArticles.forEach {
                                        val prop = TextViewProp(
                                                text = it.title,
                                                textColorResId = 2131099781)

                                        add(TextViewWithDataItem(prop, it.id))
                                    }
                                }
                            }

                            // This is the same check as in onCreate, so the button appears only
                            // when its clicks are wired.
                            if (activity.viewModelLazy.value.canSendMessage()) {
                                items.apply {
                                    // Add section break
                                    add(DialogItem(
                                            title = "We're here to help",
                                            textStyle = true,
                                            paddingTopDefault = 20))

                                    add(DialogItem(
                                            title = "If you can't find your answer here, send a message to our customer care team.",
                                            paddingTopDefault = 20))

                                    add(SingleButtonItem(
                                            text = "Send a message",
                                            isPrimary = true))
                                }
                            }
                        } else {
                            activity.dismissBaseLoadingDialog()
                        }

                        // Replacing the items and calling notifyDataSetChanged redraws the full
                        // list; any rows from an earlier success are discarded.
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }
                }

                is ApiResult.Error -> {
                    // The error code is mapped through ErrorRegistry. REQUEST_CODE routes the
                    // dialog's buttons to the listener methods that finish the activity.
                    activity.dismissBaseLoadingDialog()

                    DialogUtils.showErrorDialog(activity, REQUEST_CODE, ErrorRegistry.getError(apiResult.error.errorCode))
                }
            }
        }

        /**
         * Only spaces are replaced. Example: "Reset my PIN" gives
         * "native_app:banking:help_and_support:faq:Reset_my_PIN".
         */
        fun trackFaqView(activity: ArticleDetailsActivity, title: String) {
            val trackingTitle = title.replace(" ", "_")

            val core = "native_app:banking:help_and_support:faq:{title}"
                    .replace("{title}", trackingTitle)

            activity.omnitureService.track(core, null)
        }

        /**
         * The suffix check ignores case, so "Guide.PDF" is downloaded. PdfDownloadTask runs on the
         * thread pool executor, so downloads can overlap. A URL such as "x.pdf?v=1" does not end
         * with ".pdf" and goes to UrlOpener.
         */
        fun openLink(activity: ArticleDetailsActivity, url: String) {
            when {
                url.endsWith(".pdf", ignoreCase = true) -> {
                    val pair = ActivityTarget(activity, url)
                    val task = PdfDownloadTask(pair.activity, pair.url)
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }

                else -> {
                    UrlOpener.openUrl(activity, url)
                }
            }
        }

        /**
         * These expose the private keys to code outside the companion.
         */
        fun articleIdKey() = ARTICLE_ID_KEY

        fun exitKey() = EXIT_KEY
    }
}
