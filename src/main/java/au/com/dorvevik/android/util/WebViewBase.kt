/*
 * Connects a web page inside a custom web view to native app behaviour. The page calls in through
 * the bridge interface to run service requests, track analytics, open native screens or carry out
 * offer actions, and results go back to the page as javascript calls on the same web view. setUp
 * or initWebView must run first, because most paths dereference the stored host activity and web
 * view. Each action either goes to the customer action recorder when one is set or is carried out
 * here, some after a fixed delay that lets the loading indicator close. A native page with an
 * account number starts a delayed portfolio load, whose callback merges account data, sends
 * broadcasts and finishes the host activity.
 */
package au.com.dorvevik.android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.model.InboundOffersActionModel
import au.com.dorvevik.android.model.PortfolioResponse
import au.com.dorvevik.android.model.WebViewActionModel
import au.com.dorvevik.android.model.WebViewNativePageModel
import au.com.dorvevik.android.model.WebViewServiceRequest
import au.com.dorvevik.android.ui.AccountNameChangeActivity
import au.com.dorvevik.android.ui.BaseFragment
import au.com.dorvevik.android.ui.EverydayRoundupActivity
import au.com.dorvevik.android.ui.OfferActivity
import au.com.dorvevik.android.util.model.IRecordCustomerAction
import app.ui.AccountApi
import app.ui.AdobeAnalyticsTracker
import app.ui.BalanceRefresher
import app.ui.CustomWebView
import app.ui.DialerUtils
import app.ui.Formatting
import app.ui.HttpClient
import app.ui.ImagePickerBase
import javax.inject.Inject
import app.ui.LoadingIndicator
import app.ui.PayIdRegistrationActivity
import app.ui.ActivityBridge as PickerHosts
import app.ui.PickerLaunchers
import app.ui.PickerRequest
import app.ui.PortfolioCallback
import app.ui.PortfolioRepository
import app.ui.PortfolioTask
import app.ui.RoundUpAccounts
import app.ui.RoundUpCallback
import androidx.core.app.ShareCompat
import app.ui.StringUtils
import app.ui.UploadViewModel
import app.ui.ImageFormat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.WebContentActivity
import app.ui.WebRequestTask
import app.ui.WebViewBridge

/**
 * Abstract fragment that subclasses extend through launchLogin, goBack, onPageReady,
 * onLoginRequired and cancelApplication. It is its own listener for web request and portfolio
 * results, so both kinds of callback come back to this class.
 */
abstract class WebViewBase : BaseFragment(), WebViewBridge, WebRequestTask.ResponseListener,
    PortfolioCallback {

    /**
     * Client passed to each WebRequestTask, and used by openUrl to resolve relative links against
     * its base URL.
     */
    @Inject
    @kotlin.jvm.JvmField
    var communicator: HttpClient? = null

    /**
     * Account store passed to service requests, and read and updated in onPortfolioLoaded.
     */
    @Inject
    @kotlin.jvm.JvmField
    var dbClient: AccountApi? = null

    /**
     * Passed to the PortfolioTask that refreshAccountData starts.
     */
    @Inject
    @kotlin.jvm.JvmField
    var accountHelper: PortfolioRepository? = null

    /**
     * Asked for fresh round-up details once the account of a pending round-up page is active.
     */
    @Inject
    @kotlin.jvm.JvmField
    var everydayRoundUpHelper: RoundUpAccounts? = null
    /**
     * Activity that receives results, dialer, share, broadcast and finish calls; most uses
     * dereference it with !!, so it must be set before any of them run.
     */
    protected var hostActivity: Activity? = null
    protected var webView: CustomWebView? = null
    var loadingIndicator: LoadingIndicator? = null
    /**
     * Host wrapper built in setUp and copied onto the upload view model by attachUploadViewModel.
     */
    private var pickerHost: PickerHosts.ActivityHost? = null
    /**
     * Runs the page's file actions; the action handler sets its callbackFunction before each one
     * so the published result reaches the right page function.
     */
    private var uploadViewModel: UploadViewModel? = null
    /**
     * When non-null, the private handleAction hands every action to it instead of acting locally.
     */
    private var customerActionRecorder: IRecordCustomerAction? = null
    /**
     * Page model saved by refreshAccountData and read back when the portfolio load finishes; a
     * later refresh replaces it.
     */
    private var pendingPageModel: WebViewNativePageModel? = null

    /**
     * Stores the collaborators, and must be called before attachUploadViewModel, which copies the
     * picker host created here. The FragmentActivity cast throws unless the fragment is attached
     * to such an activity.
     */
    fun setUp(hostActivity: Activity?, webView: CustomWebView?,
              customerActionRecorder: IRecordCustomerAction?,
              loadingIndicator: LoadingIndicator?) {
        this.hostActivity = hostActivity
        this.webView = webView
        this.customerActionRecorder = customerActionRecorder
        this.loadingIndicator = loadingIndicator
        val fragmentHost = PickerHosts.FragmentActivityHost(this)
        // The picker request is built here but not kept
        val pickerRequest = PickerRequest(PickerLaunchers.ActivityLauncher(activity as FragmentActivity))
        pickerRequest.requestCode = 206
        pickerHost = fragmentHost
    }

    /**
     * Keeps the view model and gives it this fragment's picker host. A null argument throws at the
     * !! below, and if setUp has not run, the host copied over is null.
     */
    fun attachUploadViewModel(uploadViewModel: UploadViewModel?) {
        this.uploadViewModel = uploadViewModel
        this.uploadViewModel!!.pickerHost = pickerHost
    }

    /**
     * Tells the page which action names it may send, joined with commas; for items A and B the
     * result is "A,B".
     */
    override fun getKnownJSActions(): String {
        return TextUtils.join(",", InboundOffersActionModel.getAllActionItems())
    }

    /**
     * Asks the page to cancel the current application by running a global function in it; does
     * nothing before a web view is set.
     */
    open fun cancelApplication() {
        if (webView != null) {
            webView!!.loadUrl("javascript:window.ING_SMApply_App_Cancel();")
        }
    }

    /**
     * Runs the request on the shared thread pool, which keeps network work off the main thread;
     * the task reports back through onResponse on this fragment.
     */
    override fun handleServiceRequest(serviceRequest: WebViewServiceRequest) {
        WebRequestTask(hostActivity, communicator, dbClient,
            this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serviceRequest)
    }

    /**
     * Calls the page function named in the response, with the response as its argument: callback
     * "done" and response {"ok":1} become javascript:done({"ok":1});. A null response or a missing
     * web view drops the result.
     */
    override fun onResponse(response: WebViewServiceRequest?) {
        if (response != null && webView != null) {
            val js = String.format("javascript:%s(%s);", response.callbackFunction,
                response.callbackResponse)
            webView!!.loadUrl(js)
        }
    }

    override fun trackPage(pageName: String, message: String) {
        // The message is parsed into a map of analytics values before tracking; trackEvent does
        // the same for events.
        AdobeAnalyticsTracker.trackPage(pageName, Formatting.parseHashMap<String, Any>(message))
    }

    override fun trackEvent(pageName: String, message: String) {
        AdobeAnalyticsTracker.trackEvent(pageName, Formatting.parseHashMap(message))
    }

    /**
     * Checks three cases in order. A page named complete_kyc_td_cdd closes a WebContentActivity
     * host, with that page name as its OK result. Otherwise, a pending native action stored on the
     * application replaces the page name before the account refresh. Otherwise, the page goes to
     * the refresh unchanged. A null model does nothing, and the first case also does nothing if
     * the host is another activity type.
     */
    override fun showNativePage(pageModel: WebViewNativePageModel?) {
        if (pageModel != null && pageModel.pageName.equals("complete_kyc_td_cdd",
                ignoreCase = true)) {
            val message = pageModel.pageName
            val currentActivity = hostActivity
            if (currentActivity is WebContentActivity) {
                val intent = Intent()
                intent.putExtra("WEBVIEW_ACTIVITY_RESULT", message)
                currentActivity.setResult(Activity.RESULT_OK, intent)
                currentActivity.finish()
                currentActivity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010024, au.com.dorvevik.android.R.anim.anim_7f010028)
            }
        } else if (pageModel != null && INGApplication.getInstance()!!.pendingNativeAction != null) {
            pageModel!!.pageName = INGApplication.getInstance()!!.pendingNativeAction!!.toString()
            refreshAccountData(pageModel)
            // The pending action is cleared only after it is copied into the model, so it is used
            // once; the refresh runs later and reads the model, so clearing here does not affect
            // it.
            INGApplication.getInstance()!!.pendingNativeAction = null
        } else if (pageModel != null) {
            refreshAccountData(pageModel)
        }
    }

    /**
     * Only pages that carry an account number start a refresh. The model is kept in
     * pendingPageModel for onPortfolioLoaded, and the portfolio load starts 1000 ms later on the
     * calling thread's looper.
     */
    private fun refreshAccountData(pageModel: WebViewNativePageModel) {
        if (!TextUtils.isEmpty(pageModel.accountNumber)) {
            pendingPageModel = pageModel
            val portfolioTask = PortfolioTask(accountHelper, this, false)
            Handler().postDelayed(
                Runnable { portfolioTask.execute() }, 1000)
        }
    }

    /**
     * Entry point for page actions. A null or empty action is ignored. An action that needs login
     * while the session is logged out goes to onLoginRequired. Otherwise the action string is
     * matched to a NativeActionTypeEnum, and names with no match are ignored.
     */
    override fun handleAction(actionModel: WebViewActionModel?) {
        if (actionModel != null && !TextUtils.isEmpty(actionModel.action)) {
            // Actions that need a logged-in session go to the subclass while logged out
            if (!INGApplication.getInstance()!!.session.loggedIn.get() &&
                actionModel.requireLogin) {
                onLoginRequired(actionModel)
            } else {
                val nativeActionTypeEnum =
                    StringUtils.toEnum(InboundOffersActionModel.NativeActionTypeEnum::class.java,
                        actionModel.action)
                if (nativeActionTypeEnum != null) {
                    when (nativeActionTypeEnum) {
                        // For NATIVE, the value picks the feature by case-insensitive comparison
                        // with the enum names; a value that matches none does nothing.
                        InboundOffersActionModel.NativeActionTypeEnum.NATIVE -> if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.Everyday_Round_Up.toString(),
                                ignoreCase = true)) {
                            handleAction(nativeActionTypeEnum,
                                InboundOffersActionModel.NativeActionEnum.Everyday_Round_Up, null,
                                InboundOffersActionModel.CustomerActionEnum.Accept,
                                AdobeAnalyticsTracker.AnalyticsAction.ACCEPT_INBOUND_OFFER)
                        } else if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.PayID_Registration.toString(),
                                ignoreCase = true)) {
                            handleAction(nativeActionTypeEnum,
                                InboundOffersActionModel.NativeActionEnum.PayID_Registration, null,
                                InboundOffersActionModel.CustomerActionEnum.Accept,
                                AdobeAnalyticsTracker.AnalyticsAction.ACCEPT_INBOUND_OFFER)
                        } else if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.Mobile_apply.toString(),
                                ignoreCase = true)) {
                            // Mobile apply skips the local handler and needs the recorder, so with
                            // no recorder set nothing happens. It is the only branch that passes
                            // the page's params on.
                            customerActionRecorder?.recordAction(nativeActionTypeEnum,
                                InboundOffersActionModel.NativeActionEnum.Mobile_apply,
                                null,
                                InboundOffersActionModel.CustomerActionEnum.Accept,
                                AdobeAnalyticsTracker.AnalyticsAction.ACCEPT_INBOUND_OFFER,
                                actionModel.params)
                        } else if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.Financial_support.toString(),
                                ignoreCase = true)) {
                            // Financial support is recorded with no analytics action.
                            handleAction(nativeActionTypeEnum,
                                InboundOffersActionModel.NativeActionEnum.Financial_support, null,
                                InboundOffersActionModel.CustomerActionEnum.Accept, null)
                        } else if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.View_pdf.toString(),
                                ignoreCase = true)) {
                            // The upload view model must be attached, as initWebView does, or this
                            // branch and the file branches below throw.
                            uploadViewModel!!.callbackFunction = actionModel.callbackFunction
                            uploadViewModel!!.viewPdf(actionModel.params)
                        } else if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.Choose_file.toString(),
                                ignoreCase = true)) {
                            // The gallery picker's result comes back through onActivityResult and
                            // is published on galleryResults.
                            uploadViewModel!!.callbackFunction = actionModel.callbackFunction
                            (uploadViewModel!!.fileChooser.get() as ImagePickerBase).launchPicker()
                        } else if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.Take_picture.toString(),
                                ignoreCase = true)) {
                            // The camera's result comes back through onActivityResult and is
                            // published on pictureResults.
                            uploadViewModel!!.callbackFunction = actionModel.callbackFunction
                            (uploadViewModel!!.cameraCapture.get() as ImagePickerBase).launchPicker()
                        } else if (actionModel.value.equals(
                                InboundOffersActionModel.NativeActionEnum.Upload_file.toString(),
                                ignoreCase = true)) {
                            uploadViewModel!!.callbackFunction = actionModel.callbackFunction
                            uploadViewModel!!.uploadFile(actionModel.params)
                        }
                        // Click actions carry no value; without a recorder they show the
                        // completion state.
                        InboundOffersActionModel.NativeActionTypeEnum.SINGLE_CLICK, InboundOffersActionModel.NativeActionTypeEnum.MULTI_CLICK -> {
                            handleAction(nativeActionTypeEnum, null, null,
                                InboundOffersActionModel.CustomerActionEnum.Accept,
                                AdobeAnalyticsTracker.AnalyticsAction.ACCEPT_INBOUND_OFFER)
                        }
                        // These types pass the page's value, a link or a number, on to be opened
                        // or dialled.
                        InboundOffersActionModel.NativeActionTypeEnum.URL, InboundOffersActionModel.NativeActionTypeEnum.TEL, InboundOffersActionModel.NativeActionTypeEnum.LAUNCH_IN_BROWSER, InboundOffersActionModel.NativeActionTypeEnum.FULL_SCREEN -> {
                            handleAction(nativeActionTypeEnum, null, actionModel.value,
                                InboundOffersActionModel.CustomerActionEnum.Accept,
                                AdobeAnalyticsTracker.AnalyticsAction.ACCEPT_INBOUND_OFFER)
                        }
                        // Sharing and copying are tracked as a share rather than an accept.
                        InboundOffersActionModel.NativeActionTypeEnum.SHARE, InboundOffersActionModel.NativeActionTypeEnum.COPY -> {
                            handleAction(nativeActionTypeEnum, null, actionModel.value,
                                InboundOffersActionModel.CustomerActionEnum.Accept,
                                AdobeAnalyticsTracker.AnalyticsAction.SHARE_OFFER)
                        }
                        // The link opens straight in this web view and is not recorded; posting
                        // runs the load through the view's message queue.
                        InboundOffersActionModel.NativeActionTypeEnum.URL_POPUP -> {
                            val url = actionModel.value
                            webView!!.post(Runnable { openUrl(url, false) })
                        }
                        InboundOffersActionModel.NativeActionTypeEnum.LAUNCH_IN_BROWSER_PRODUCTS -> {
                            // Needs a recorder; it throws if none is set.
                            customerActionRecorder!!.launchInBrowserProductsPage(actionModel.value)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * With a recorder set, it records the action and nothing else runs here. Without one, the type
     * and value pick the local behaviour. Branches that need a value ignore a null or empty one,
     * and types with no branch do nothing.
     */
    private fun handleAction(actionType: InboundOffersActionModel.NativeActionTypeEnum,
                             action: InboundOffersActionModel.NativeActionEnum?, value: String?,
                             customerAction: InboundOffersActionModel.CustomerActionEnum?,
                             analyticsAction: AdobeAnalyticsTracker.AnalyticsAction?) {
        if (customerActionRecorder != null) {
            customerActionRecorder!!.recordAction(actionType, action, value, customerAction,
                analyticsAction, null)
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.URL && !TextUtils.isEmpty(
                value)) {
            // The URL loads in place, with no close button.
            webView!!.post(Runnable { openUrl(value, false) })
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.TEL && !TextUtils.isEmpty(
                value)) {
            // Dialling waits 1500 ms, dismisses the loading indicator, then opens the dialer with
            // the formatted number; the user still has to place the call.
            Handler().postDelayed({
                if (loadingIndicator != null) {
                    loadingIndicator!!.dismiss()
                }
                if (value != null) {
                    try {
                        hostActivity!!.startActivity(Intent(Intent.ACTION_DIAL,
                            Uri.parse(DialerUtils.formatTelNumber(value))))
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can dial; nothing to open.
                    }
                }
            }, 1500)
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.NATIVE && action != null) {
            // The same 1500 ms delay and dismiss come before handleNativeAction opens the feature
            // screen.
            Handler().postDelayed({
                if (loadingIndicator != null) {
                    loadingIndicator!!.dismiss()
                }
                handleNativeAction(action)
            }, 1500)
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.MULTI_CLICK || actionType == InboundOffersActionModel.NativeActionTypeEnum.SINGLE_CLICK) {
            showCompletion()
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.SHARE && !TextUtils.isEmpty(
                value)) {
            // Opens a plain-text share chooser with an empty subject.
            ShareCompat.IntentBuilder.from(hostActivity!!)
                .setText(value as CharSequence)
                .setSubject("")
                .setType("text/plain")
                .setChooserTitle("Share")
                .startChooser()
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.COPY && !TextUtils.isEmpty(
                value)) {
            copyToClipboard(value!!)
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.LAUNCH_IN_BROWSER && !TextUtils.isEmpty(
                value)) {
            openInBrowser(value!!)
        } else if (actionType == InboundOffersActionModel.NativeActionTypeEnum.FULL_SCREEN && !TextUtils.isEmpty(
                value)) {
            // Opens the link in a WebContentActivity with a close button, through openUrl's
            // addCloseButton path.
            webView!!.post(Runnable { openUrl(value, true) })
        }
    }

    /**
     * Acts only when the host is an OfferActivity: it starts the feature screen and then closes
     * the offer. Other hosts and other actions do nothing.
     */
    private fun handleNativeAction(action: InboundOffersActionModel.NativeActionEnum?) {
        val currentActivity = hostActivity
        if (action != null && currentActivity is OfferActivity) {
            if (action === InboundOffersActionModel.NativeActionEnum.Everyday_Round_Up) {
                EverydayRoundupActivity.launch(currentActivity)
                finishOfferActivity()
            } else if (action === InboundOffersActionModel.NativeActionEnum.PayID_Registration) {
                PayIdRegistrationActivity.start(currentActivity)
                finishOfferActivity()
            } else if (action === InboundOffersActionModel.NativeActionEnum.Financial_support) {
                DisclaimerActivity.start(currentActivity, "")
                finishOfferActivity()
            }
        }
    }

    protected fun openUrl(value: String?, addCloseButton: Boolean) {
        var url = value
        if (url != null && Uri.parse(url).isRelative) {
            val baseApiUrl = communicator!!.getBaseUrl()
            url = baseApiUrl.toString() + value
        }
        if (url == null) {
            url = ""
        } else if (url.startsWith("http://")) {
            url = url.replaceFirst("http".toRegex(), "https")
        }
        if (!addCloseButton) {
            webView!!.loadUrl(url)
        } else {
            openInWebContent(url)
        }
    }

    /**
     * Shows a browser chooser only when some activity can handle the link; otherwise nothing
     * happens and no message is shown.
     */
    protected fun openInBrowser(link: String) {
        val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val title = "Choose browser"
        val chooser = Intent.createChooser(intentBrowser, title)
        if (intentBrowser.resolveActivity(hostActivity!!.packageManager) != null) {
            hostActivity!!.startActivity(chooser)
        }
    }

    /**
     * For subclasses: posts to the web view, so the load runs after the work already queued on it.
     */
    protected fun openUrlThroughWebView(url: String?, addCloseButton: Boolean) {
        webView!!.post(Runnable { openUrl(url, addCloseButton) })
    }

    /**
     * Puts the text on the clipboard as plain text under the label "Code share" and confirms with
     * a short toast.
     */
    protected fun copyToClipboard(text: String) {
        val clipboard = hostActivity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Code share", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(hostActivity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * Gives subclasses the same share chooser as the private SHARE branch.
     */
    protected fun shareText(text: String) {
        ShareCompat.IntentBuilder.from(hostActivity!!)
            .setText(text as CharSequence)
            .setSubject("")
            .setType("text/plain")
            .setChooserTitle("Share")
            .startChooser()
    }

    /**
     * Shows the success state with "Done!" on the loading indicator and dismisses it 1500 ms
     * later. The dismiss is scheduled even when no indicator is set, and the delayed code checks
     * again at that time.
     */
    protected fun showCompletion() {
        val activity = this
        if (activity.loadingIndicator != null) {
            // The success display is posted to the indicator's own handler, so it runs on the
            // thread that owns the dialog.
            activity.loadingIndicator!!.handler.post { activity.loadingIndicator!!.dialog.showSuccess(null, null) }
            activity.loadingIndicator!!.show("Done!")
        }
        Handler().postDelayed({
            if (activity.loadingIndicator != null) {
                activity.loadingIndicator!!.dismiss()
            }
        }, 1500)
    }

    /**
     * Called by the PortfolioTask that refreshAccountData starts, with the work posted to a
     * Handler on the calling thread's looper. Nothing happens unless the response holds account
     * data. When it does, accounts are merged into the store, balances are refreshed, and the
     * saved page model decides which broadcasts go out before the host is finished.
     */
    override fun onPortfolioLoaded(response: PortfolioResponse?) {
        val activity = this
        Handler().post(Runnable {
            if (response != null && response.response != null && response.response.account != null) {
                AccountStatusModel.mergeDataForAccountDetail(activity.dbClient!!.getAccounts(),
                    response.response.account,
                    activity.dbClient)
                BalanceRefresher(activity.hostActivity).refresh()
                // The lookup uses the account number that refreshAccountData saved in
                // pendingPageModel.
                val accountDetail = activity.dbClient!!.getAccountDetail(activity.pendingPageModel!!.accountNumber)
                if (activity.pendingPageModel != null) {
                    val pendingPageModel = activity.pendingPageModel
                    // For a round-up page whose account is active, the round-up details are
                    // refreshed and the updated account is broadcast.
                    if (pendingPageModel != null && pendingPageModel.pageName.equals(
                            InboundOffersActionModel.NativeActionEnum.Everyday_Round_Up.toString(),
                            ignoreCase = true) &&
                        accountDetail != null && accountDetail.isActive) {
                        activity.everydayRoundUpHelper!!.fetchDetails(null as RoundUpCallback?)
                        val local = Intent("au.com.dorvevik.android.INTENT_UPDATE_TO_ACCOUNT")
                        local.putExtra("key_account_details_to", accountDetail)
                        // Only receivers that hold this permission get the broadcast.
                        activity.hostActivity!!.sendBroadcast(local,
                            "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS")
                    } else {
                        // Any other page, or a missing or inactive account, broadcasts the new
                        // account number and asks the round-up activity to finish.
                        val local = Intent("au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA")
                        local.putExtra("key_new_account_number",
                            activity.pendingPageModel!!.accountNumber)
                        activity.hostActivity!!.sendBroadcast(local,
                            "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS")
                        val intent = Intent("au.com.dorvevik.android.INTENT_FINISH_ERU_ACTIVITY")
                        activity.hostActivity!!.sendBroadcast(intent,
                            "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS")
                        if (pendingPageModel != null && pendingPageModel.pageName.equals(
                                InboundOffersActionModel.NativeActionEnum.Account_Name_Change.toString(),
                                ignoreCase = true)) {
                            // An account name change also opens its screen with the looked-up
                            // detail, which may be null.
                            AccountNameChangeActivity.launch(activity.hostActivity,
                                accountDetail)
                        }
                    }
                }
                // Runs whenever account data arrived, whichever branch above ran.
                activity.finishOfferActivity()
            }
        })
    }

    /**
     * Tells listeners to finish the offer activity, then finishes the host with a custom
     * transition; used after native actions and portfolio loads.
     */
    private fun finishOfferActivity() {
        val intent = Intent("au.com.dorvevik.android.INTENT_FINISH_OFFER_ACTIVITY")
        hostActivity!!.sendBroadcast(intent,
            "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS")
        hostActivity!!.finish()
        hostActivity!!.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010024, au.com.dorvevik.android.R.anim.anim_7f010028)
    }

    /**
     * By default this calls launchLogin, which is empty here; subclasses override one or the
     * other.
     */
    protected open fun onLoginRequired(actionModel: WebViewActionModel?) {
        launchLogin(actionModel)
    }

    // The names OfferFragment sets up its web view and runs a recorded action under.
    fun initWebView(hostActivity: Activity?, webView: CustomWebView?,
                    customerActionRecorder: IRecordCustomerAction?,
                    loadingIndicator: LoadingIndicator?) {
        setUp(hostActivity, webView, customerActionRecorder, loadingIndicator)
        // The page's file actions run on the upload view model; what it publishes goes back to the
        // page's callback, and a picked or taken picture is prepared for the page first.
        val uploads = ViewModelProvider(this, viewModelFactory).get(UploadViewModel::class.java)
        // Attaching after setUp hands over the picker host that setUp just built.
        attachUploadViewModel(uploads)
        // PDF results go to the page function saved by the last file action, and are dropped if
        // none is saved. Using viewLifecycleOwner means this must run after the fragment's view
        // exists, and the observers stop when the view is destroyed.
        uploads.pdfResult.observe(viewLifecycleOwner, Observer { uploads.callbackFunction?.let { callback -> callJavascript(callback, it) } })
        // Gallery images and camera pictures share one observer, which passes the first two values
        // of each result to processImage as JPEG.
        val picked = Observer<Triple<String, String, String>> { uploads.processImage(it.first, it.second, ImageFormat.JPEG) }
        uploads.galleryResults.observe(viewLifecycleOwner, picked)
        uploads.pictureResults.observe(viewLifecycleOwner, picked)
    }

    // The gallery and the camera answer the fragment that started them; their pickers read the result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to both pickers; the null-safe calls skip a missing view model or
        // picker.
        uploadViewModel?.fileChooser?.get()?.onActivityResult(requestCode, resultCode, data)
        uploadViewModel?.cameraCapture?.get()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Subclass version of the TEL branch: wait 1500 ms, dismiss the indicator, open the dialer.
     * There is no empty-value check here.
     */
    protected fun executeTelAction(value: String) {
        Handler().postDelayed({
            loadingIndicator?.dismiss()
            try {
                hostActivity!!.startActivity(Intent(Intent.ACTION_DIAL,
                    Uri.parse(DialerUtils.formatTelNumber(value))))
            } catch (e: ActivityNotFoundException) {
                // No app on this device can dial; nothing to open.
            }
        }, 1500)
    }

    /**
     * Subclass version of the NATIVE branch, with the same 1500 ms delay and indicator dismiss.
     */
    protected fun executeNativeAction(action: InboundOffersActionModel.NativeActionEnum) {
        Handler().postDelayed({
            loadingIndicator?.dismiss()
            handleNativeAction(action)
        }, 1500)
    }

    /**
     * Empty by default; onLoginRequired calls it for actions that need a session.
     */
    open fun launchLogin(model: WebViewActionModel?) {
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun goBack() {
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onPageReady() {
    }

    /**
     * Uses the same call format as onResponse: script "cb" with "{}" gives javascript:cb({});. The
     * second argument is inserted as it is, so it must already be valid javascript, such as JSON.
     */
    fun callJavascript(script: String, responseJsonObject: String) {
        val js = String.format("javascript:%s(%s);", script, responseJsonObject)
        webView!!.loadUrl(js)
    }

    /**
     * Opens the link in a separate WebContentActivity, then applies a custom transition to the
     * host.
     */
    private fun openInWebContent(url: String) {
        WebContentActivity.start(hostActivity, url, true)
        hostActivity!!.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01003a, au.com.dorvevik.android.R.anim.anim_7f01003c)
    }
}
