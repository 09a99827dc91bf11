/*
 * Drives the signed-in banking dashboard: it builds account rows, a category row, offer rows and a
 * footer from the local account store, and keeps a side drawer menu, a toolbar offer badge and a
 * pay button in step with that list. Data flows from the store through buildDashboardItems into
 * the list adapter, and refreshDashboard rebuilds the list whenever needsRefresh is set by leaving
 * the screen, or by portfolio, card or pull-to-refresh results. Those results arrive through
 * listener callbacks and are merged after a short delay on menuHandler. The accounts and
 * allAccounts lists are shared state filled by buildDashboardItems, so that must run before
 * anything reads them. Dialog button callbacks are routed by dialog id, covering KYC prompts, a
 * contact prompt and pending-application cancellation, where the dialog id is the application id.
 */
package au.com.dorvevik.android.features.dashboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.R
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.data.insurance.model.Insurance
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.data.slidemenu.model.PendingApplication
import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationAuthCodeResponse
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationEventType
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationsRequest
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail
import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.AccountRefreshResult
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.model.CardsDetailModel
import au.com.dorvevik.android.model.CardsDetailResponse
import au.com.dorvevik.android.model.InboundOffersActionModel
import au.com.dorvevik.android.model.OfferModel
import au.com.dorvevik.android.model.OfferParam
import au.com.dorvevik.android.model.PortfolioResponse
import au.com.dorvevik.android.model.Product
import au.com.dorvevik.android.of.account.options.AccountOptionsManager
import au.com.dorvevik.android.ui.AccountActivity
import au.com.dorvevik.android.ui.GlobalMenuActivity
import au.com.dorvevik.android.ui.LoginActivity
import au.com.dorvevik.android.ui.OfferActivity
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity
import au.com.dorvevik.android.util.OfferHelper
import app.ui.AccountDetailProvider
import app.ui.EligibleAccountManager
import app.ui.AddressBookTask
import app.ui.ErrorDialog
import app.ui.AdobeAnalyticsTracker as Analytics
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.ErrorDialogFragment as AppDialogFragment
import app.ui.UrlOpener as BrowserLauncher
import app.ui.CardsDetailListener
import app.ui.CardsRepository
import app.ui.CategoryItem
import app.ui.HttpClient
import app.ui.DashboardDialogs
import app.ui.CardDialogs
import app.ui.NoOpInjector as DashboardFooterItem
import app.ui.CardItemListener as DashboardItemListener
import app.ui.DashboardListAdapter
import app.ui.DialerUtils
import app.ui.DialogLayout
import app.ui.ListItem as DialogListItem
import androidx.recyclerview.widget.RecyclerView as DialogListView
import app.ui.DialogOption
import app.ui.ErrorRegistry
import app.ui.GenericRequestTask as FetchCardsTask
import app.ui.InboundOffersTask as FetchOffersTask
import app.ui.PortfolioTask as FetchPortfolioTask
import app.ui.OfferModelProvider as ForYouOfferItem
import app.ui.KycPresenter
import app.ui.KycView
import app.ui.KycStatusListener
import app.ui.PayIdEligibilityListener
import au.com.dorvevik.android.features.dashboard.CardMenuListener as DashboardDrawerToggle
import app.ui.DashboardItem
import app.ui.MessageDialog
import app.ui.KycActivity as NationalityActivity
import app.ui.NavigationHelper
import app.ui.OfferModelHolder
import app.ui.TransferOptionsDialog as PaymentOptionsDialog
import app.ui.PendingApplicationPresenter as PendingApplicationViewModel
import app.ui.PortfolioCallback as PortfolioListener
import app.ui.PortfolioRepository
import app.ui.BalanceRefresher as PostLoginHelper
import app.ui.PromptListView
import app.ui.RecordCustomerActionTask
import app.ui.PullToRefreshBase as RefreshableView
import app.ui.ResourceResolver as ResourceProvider
import app.ui.RoundUpAccounts
import app.ui.SecurityTipsActivity
import app.ui.RewardsView as SlideMenu
import app.ui.SlideMenuController
import app.ui.InsuranceCategoriesPresenter as SlideMenuDao
import app.ui.AccountSummaryPresenter as SlideMenuPresenter
import app.ui.TermsOfUseActivity
import app.ui.WebContentActivity as WebViewLauncher
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class DashboardActivity : BaseViewModelActivity(), SlideMenu.RewardsViewListener, KycView, PortfolioListener,
    AppDialogFragment.DialogListener, FetchOffersTask.OffersListener, DashboardItemListener,
    RefreshableView.PullToRefreshListener<ListView>, CardsDetailListener {

    /**
     * Dialog ids and request codes matched in the dialog and activity-result callbacks; a positive
     * click on kycDialogId or kycCdrDialogId leads to openCustomerDueDiligence, and requestCodeKyc
     * comes back in onActivityResult.
     */
    private val kycDialogId = 10004
    private val requestCodeKyc = 10005
    private val kycCdrDialogId = 10006
    private val requestCodeSecurity = 1500

    /**
     * One footer instance is shared by three methods: buildDashboardItems appends it,
     * loadDashboardOffers removes it and re-appends it after the offers so it stays the last row,
     * and showEmptyPrompt removes it.
     */
    private val dashboardFooter = DashboardFooterItem()
    private val loadingDialog: MessageDialog by lazy { MessageDialog(this) }
    /**
     * The accounts shown on the dashboard. buildDashboardItems assigns it, and onCreate reaches
     * that method while setting up the adapter, before any other code reads this list. It falls
     * back to allAccounts when no account qualifies for the dashboard.
     */
    lateinit var accounts: List<@JvmSuppressWildcards AccountStatusModel>
    private val profileNameText: TextView by lazy { findViewById<TextView>(R.id.profileName) }

    /**
     * Starts true so the first onResume builds the list. Every action that leaves the screen or
     * asks for a refresh sets it again, and refreshDashboard clears it.
     */
    private var needsRefresh: Boolean = true
    /**
     * Created on first use. The apiState observer is attached at that moment, once, with this
     * activity as lifecycle owner, so it does not pile up on later accesses.
     */
    private val pendingApplicationViewModel: PendingApplicationViewModel by lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(PendingApplicationViewModel::class.java)
        viewModel.apiState.observe(this, EventObserver<ApiResult<*>>(this))
        viewModel
    }
    private lateinit var itemAdapter: DashboardListAdapter
    private lateinit var slideMenu: SlideMenu
    private lateinit var emptyPrompt: TextView

    // Opens the slide menu once it is not already open and there are accounts to show
    private val menuHandler: Handler = object : Handler() {
        // The message content is never checked, so any message sent here, such as the one from
        // prepareMenuOpen, runs the same drawer check.
        override fun handleMessage(message: Message) {
            if (!isDrawerOpen() && accounts.size != 0) {
                openMenu()
            }
        }
    }
    private lateinit var payButton: Button
    private var accountOptionsManager: AccountOptionsManager? = null
    private lateinit var dashboardList: PromptListView
    private var isUpdatingCards: Boolean = false
    /**
     * Every stored account except those of product type 101, in store order. The
     * account_position_in_list extra passed to AccountActivity is computed against this list.
     */
    private lateinit var allAccounts: List<AccountStatusModel>

    private var acceptedOffer: OfferModel? = null

    private lateinit var drawerLayout: DrawerLayout
    private var portfolioTask: FetchPortfolioTask? = null
    private lateinit var offerBadgeView: ImageView

    @Inject lateinit var cardHelper: CardsRepository
    @Inject lateinit var communicator: HttpClient
    @Inject lateinit var mAccountHelper: PortfolioRepository
    @Inject lateinit var presenter: KycPresenter
    @Inject lateinit var addressBookHelper: EligibleAccountManager
    @Inject lateinit var everydayRoundUpHelper: RoundUpAccounts
    @Inject lateinit var omnitureService: AnalyticsTracker
    @Inject lateinit var featureToggle: FeaturesToggle
    @Inject lateinit var offerHelper: OfferHelper
    @Inject lateinit var resourceMapper: ResourceProvider
    @Inject lateinit var slideMenuDao: SlideMenuDao
    @Inject lateinit var slideMenuPresenter: SlideMenuPresenter

    /** The slide menu's presenter, as the drawer listener reaches it. */
    internal val menuPresenter: SlideMenuPresenter
        get() = slideMenuPresenter

    /**
     * The theme is set before super.onCreate and before the content view is inflated, so the views
     * pick it up.
     */
    override fun onCreate(bundle: Bundle?) {
        setTheme(2131951627)
        super.onCreate(bundle)
        setContentView(2131558448)

        // A non-null bundle means the activity is being recreated, and the address-book task below
        // is then skipped.
        val isConfigChanged = bundle != null

        setSupportActionBar(findViewById(R.id.dashboard_activity_toolbar))

        offerBadgeView = findViewById(R.id.menu_layout_offer_badge_image)

        // The badge shows only when there are unseen top-menu carousel offers that the menu
        // presenter does not also report as seen. onOffersLoaded repeats this check after a fetch.
        val offersForToolbar = offerHelper.getUnseenOffers(OfferHelper.OfferSource.TOP_MENU, OfferHelper.OfferLocation.OFFERS_CAROUSEL)
        if (offersForToolbar.size > 0) {
            if (slideMenuPresenter.offersAlreadySeen(offersForToolbar)) {
                offerBadgeView.visibility = View.GONE
            } else {
                offerBadgeView.visibility = View.VISIBLE
            }

        } else {
            offerBadgeView.visibility = View.GONE
        }

        // A tap queues the delayed menuHandler check and also opens the drawer at once. The queued
        // check opens it again only if the drawer is still shut when the check runs.
        findViewById<ImageView>(R.id.menu_layout_hamburger_image).setOnClickListener {
            prepareMenuOpen()
            openMenu()
            Analytics.trackEvent("native_app:banking:account_listing", null)
        }

        emptyPrompt = findViewById<TextView>(R.id.empty_prompt).apply { visibility = View.GONE }

        // Building the adapter's items fills accounts and allAccounts. The drawer handler, the
        // account loop below and the menu all rely on those lists being set here first.
        itemAdapter = DashboardListAdapter(this, this).apply {
            setItems(buildDashboardItems())
            communicator = this@DashboardActivity.communicator
        }

        dashboardList = findViewById<PromptListView>(R.id.dashboardList).apply {
            setActivityInstance(this@DashboardActivity)
            initRefresh()
            setAdapter(itemAdapter)
            setOnRefreshListener(this@DashboardActivity)
        }

        drawerLayout = findViewById(R.id.drawer_layout)
        slideMenu = SlideMenuController(this, slideMenuPresenter, resourceMapper).apply { setListener(this@DashboardActivity) }
        drawerLayout.setDrawerListener(DashboardDrawerToggle(this, drawerLayout))
        presenter.view = this

        val incomingIntent = intent
        // Either app-tour extra marks that a tour has just been shown. The KYC details fetch below
        // is then skipped for this launch.
        val isAppTourDisplayed = incomingIntent != null &&
            (incomingIntent.getBooleanExtra("au.com.dorvevik.android.APPTOUR.INTRO.DISPLAYED", false) ||
             incomingIntent.getBooleanExtra("au.com.dorvevik.android.APPTOUR.WHATSNEW.DISPLAYED", false))

        // Details are fetched only when one of the three interactor flags holds. The V2 call
        // serves both the V2 flag and the remediation flag; the older call is used only when the
        // first flag alone is set.
        if ((presenter.accountInteractor.isSelfServiceDetailsRequired() ||
              presenter.accountInteractor.isSelfServiceV2DetailsRequired() ||
              presenter.accountInteractor.isCustomerDataRemediationFeatureEnabled()) &&
            !isAppTourDisplayed)
        {
            KycStatusListener(presenter).also { detailsListener ->
                if (presenter.accountInteractor.isSelfServiceV2DetailsRequired() || presenter.accountInteractor.isCustomerDataRemediationFeatureEnabled()) {
                    presenter.accountInteractor.getSelfServiceDetailsV2(detailsListener)
                } else {
                    presenter.accountInteractor.getSelfServiceDetails(detailsListener)
                }
            }
        }

        // Payment-ID eligibility is requested on every creation, recreation included.
        val payIdListener = PayIdEligibilityListener(presenter)
        presenter.accountInteractor.getPayIdRegistrationEligibility(payIdListener)

        if (!isConfigChanged) {
            AddressBookTask(addressBookHelper).execute()
        }

        slideMenu.refresh()
        OfferHelper.clearOfferCache()

        // The details are collected now on the main thread, so the delayed block works on this
        // snapshot rather than on accounts as it stands 200 ms later.
        val accountDetails = ArrayList<AccountDetailModel>()
        for (account in accounts) {
            accountDetails.add(account.mDetailInstance)
        }
        val hasInsurance = !Insurance.getInsuranceData(mDB).isEmpty()
        // Collect the offer locations of the shown products and fetch their offers
        Handler(Looper.getMainLooper()).postDelayed({
            // addIfAbsent removes duplicates. For example, two accounts of the same product add
            // that product's two abbreviations only once. The general locations are added, and the
            // fetch started, only if at least one product or insurance location was found.
            val locations = ArrayList<String>()
            for (detail in accountDetails) {
                if (detail.Product != null) {
                    OfferHelper.addIfAbsent(detail.Product.getMobileProductAbbreviation(), locations)
                    OfferHelper.addIfAbsent(detail.Product.getMobileProductPageAbbreviation(), locations)
                }
            }
            if (hasInsurance) {
                OfferHelper.addIfAbsent(Product.getMobileProductPageAbbreviation("INSURANCE"), locations)
            }
            if (locations.size > 0) {
                locations.addAll(OfferHelper.OfferLocation.getLocations())
                FetchOffersTask(locations, this, offerHelper).execute()
            }
        }, 200L)

        payButton = findViewById(R.id.payButton)
        payButton.setOnClickListener { showPaymentOptions() }

        handleDrawerIntent()
    }

    // Shows the payment options the dashboard accounts allow
    private fun showPaymentOptions() {
        // Nothing happens when there are no accounts.
        val dashboardAccounts = accounts.takeIf { it.isNotEmpty() } ?: return
        var canTransfer = false
        var canPayAnyone = false
        var canBpay = false
        var hasCredit = false
        // Each flag is true if any account allows that payment type. BPAY is not counted for an
        // additional credit card holder.
        for (account in dashboardAccounts) {
            canBpay = canBpay || (account.mDetailInstance.Product.canBpay() &&
                !account.mDetailInstance.isAdditionalCreditCardAccountHolder())
            canPayAnyone = canPayAnyone || account.mDetailInstance.Product.canPayAnyone()
            canTransfer = canTransfer || account.mDetailInstance.Product.canTransfer()
            hasCredit = hasCredit || account.mDetailInstance.isCredit()
        }
        // When no account allows any of the three payment types but at least one is credit, a
        // permission-protected broadcast replaces the dialog. A single credit card account with no
        // payment flags lands here. With no credit account and no flags, the dialog still opens,
        // with every option off.
        if (!canBpay && !canPayAnyone && !canTransfer && hasCredit) {
            sendBroadcast(Intent("au.com.dorvevik.android.ACTION_OF_PAYMENT_OPTIONS"),
                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS")
            return
        }
        val paymentOptionsDialog = PaymentOptionsDialog(this)
        paymentOptionsDialog.bpayEnabled = canBpay
        paymentOptionsDialog.payAnyoneEnabled = canPayAnyone
        paymentOptionsDialog.payTransferEnabled = canTransfer
        paymentOptionsDialog.build()
        paymentOptionsDialog.show()
    }

    /**
     * Runs only when the For You toggle is on. Up to two offers are read, one for each dashboard
     * location, and each is wrapped in its own item type.
     */
    private fun loadDashboardOffers() {
        val fetchedOffers: MutableList<DashboardItem> = ArrayList()
        if (featureToggle.isDashboardOffersForYouEnabled()) {
            val helper = OfferHelper(applicationContext, communicator, mDB)
            helper.getOffer(OfferHelper.OfferLocation.MOBILE_DASHBOARD_FOR_YOU.getLocation(), false, 0)?.let { fetchedOffers.add(ForYouOfferItem(it)) }
            helper.getOffer(OfferHelper.OfferLocation.MOBILE_DASHBOARD_OFFERS.getLocation(), false, 0)?.let { fetchedOffers.add(OfferModelHolder(it)) }
        }

        // The footer is pulled out and re-added after the offers so it stays the last row. With no
        // offers the list is left untouched.
        if (fetchedOffers.isNotEmpty()) {
            itemAdapter.items.remove(dashboardFooter)
            fetchedOffers.add(dashboardFooter)
            itemAdapter.items.addAll(fetchedOffers)
            itemAdapter.notifyDataSetChanged()
        }
    }

    override fun onAccountClick(pos: Int) {
        val result = Intent()

        run {
            // Finds the tapped account's index in allAccounts by account number, keeping the last
            // match and defaulting to 0. For example, with allAccounts numbers [A, B, C], a tap on
            // B gives 1, and a number with no match gives 0.
            val accountNumber = accounts[pos].mDetailInstance.getAccountNumber()
            val size = allAccounts.size
            var matchedIndex = 0
            val lastIndex = size - 1
            if (0 <= lastIndex) {
                var j = 0
                var index = 0
                while (true) {
                    if (allAccounts[j].mDetailInstance.getAccountNumber() == accountNumber) index = j
                    if (j == lastIndex) { matchedIndex = index; break }
                    ++j
                }
            }
            result.putExtra("account_position_in_list", matchedIndex)
        }

        AccountActivity.launch(this, result)
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)

        // Makes onResume rebuild the list when the user comes back.
        needsRefresh = true
    }

    override fun onOtherAccountClick(pos: Int) {
        val result = Intent()
        // Maps a row past the dashboard accounts onto allAccounts. For example, 5 accounts in all,
        // 3 on the dashboard and pos 1 give position 3.
        result.putExtra("account_position_in_list", allAccounts.size - accounts.size + pos)
        AccountActivity.launch(this, result)
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
        needsRefresh = true
    }

    override fun onOfferDismiss(position: Int) {
        val helper = OfferHelper(applicationContext, communicator, mDB)
        val offerItem = itemAdapter.items[position]

        // Both offer item types are handled the same way. The offer is removed from the
        // available-offers list, and only if it was there is the shorter list written back to the
        // shared cache under the user's key. A Reject action is then recorded.
        when {
            offerItem is OfferModelHolder -> {
                val offerMapItem = offerItem.offer
                val offerList = helper.getAvailableOffers()
                if (offerList != null) {
                    if (offerList.remove(offerMapItem)) {
                        val cacheKey = helper.mDBClient.getUserKey("key_available_offers")
                        OfferHelper.offerCache.put(cacheKey, offerList)
                    }
                }

                recordOfferAction(offerItem.offer, InboundOffersActionModel.CustomerActionEnum.Reject)
            }
            offerItem is ForYouOfferItem -> {
                val offerMapItem = offerItem.offer
                val offerList = helper.getAvailableOffers()
                if (offerList != null) {
                    if (offerList.remove(offerMapItem)) {
                        val cacheKey = helper.mDBClient.getUserKey("key_available_offers")
                        OfferHelper.offerCache.put(cacheKey, offerList)
                    }
                }

                recordOfferAction(offerItem.offer, InboundOffersActionModel.CustomerActionEnum.Reject)
            }
        }

        // The row is removed whatever its type, so position must be the adapter index of the
        // dismissed row.
        itemAdapter.items.removeAt(position)
        itemAdapter.notifyDataSetChanged()
    }

    override fun onOfferAccept(position: Int) {
        // Only records the Accept action and remembers the offer. needsRefresh makes the next
        // onResume rebuild the list.
        needsRefresh = true
        val offerItem = itemAdapter.items[position]
        if (offerItem is OfferModelHolder) {
            acceptedOffer = offerItem.offer
            recordOfferAction(offerItem.offer, InboundOffersActionModel.CustomerActionEnum.Accept)
        } else {
            if (offerItem is ForYouOfferItem) {
                acceptedOffer = offerItem.offer
                recordOfferAction(offerItem.offer, InboundOffersActionModel.CustomerActionEnum.Accept)
            }
        }
    }

    /**
     * The customise_dashboard extra goes to the settings screen. needsRefresh makes the list
     * rebuild on return so any changes show.
     */
    override fun onCustomiseDashboardClick() {
        val intent = Intent()
        intent.putExtra("customise_dashboard", true)
        needsRefresh = true
        intent.setClass(this, AppSettingsActivity::class.java)
        startActivity(intent)
    }

    override fun onVerifyTransaction(account: AccountDetailModel, transactionDetail: TransactionDetail, cardNumber: String) {
        val accountNumber = account.getAccountNumber()
        VerifyTransactionActivity.start(this, transactionDetail, cardNumber, accountNumber)
    }

    override fun onContactClick() {
        CardDialogs.hyperlink(AppDialogFragment.Builder(this), this)
    }

    /**
     * The task is kept in portfolioTask, and this activity is passed as its listener, so the
     * result comes back to onPortfolioLoaded.
     */
    private fun loadPortfolio() {
        val task = FetchPortfolioTask(mAccountHelper, this, false)
        portfolioTask = task
        task.execute()
    }

    override fun onCreateOptionsMenu(optionsMenu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(2131623941, optionsMenu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val navigationHelper = NavigationHelper(this)
        // Each known item id navigates through NavigationHelper; any other id goes to the base
        // class.
        return when (menuItem.itemId) {
            R.id.menu_app_tour -> navigationHelper.navigate(GlobalMenuActivity::class.java, GlobalMenuActivity.MenuAction.APP_TOUR)
            R.id.menu_contact -> navigationHelper.navigate(GlobalMenuActivity::class.java, GlobalMenuActivity.MenuAction.CONTACT)
            R.id.menu_help_and_support -> navigationHelper.navigate(HelpAndSupportActivity::class.java, null)
            R.id.menu_interest -> navigationHelper.navigate(GlobalMenuActivity::class.java, GlobalMenuActivity.MenuAction.INTEREST)
            R.id.menu_location -> navigationHelper.navigate(GlobalMenuActivity::class.java, GlobalMenuActivity.MenuAction.LOCATION)
            R.id.menu_rate_this_app -> navigationHelper.rateApp()
            R.id.menu_security -> navigationHelper.navigate(SecurityTipsActivity::class.java, null)
            R.id.menu_terms_of_use -> navigationHelper.navigate(TermsOfUseActivity::class.java, null)
            R.id.menu_website -> navigationHelper.openWebsite()
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onResume() {
        super.onResume()

        omnitureService.trackScreen("native_app:banking:dashboard", null)

        // The list is rebuilt only when flagged, so an ordinary resume keeps the current rows.
        if (needsRefresh) {
            refreshDashboard()

            // The greeting uses the stored nickname of the session's customer. The pay button,
            // list and empty prompt then follow whether the rebuilt adapter has any rows.
            val welcome = "Hi " + mDB.getUserNickname(INGApplication.getInstance().session.customerId.get()) + ","
            profileNameText.text = welcome
            payButton.visibility = if (itemAdapter.count > 0) View.VISIBLE else View.GONE
            dashboardList.visibility = if (itemAdapter.count > 0) View.VISIBLE else View.GONE
            emptyPrompt.visibility = if (itemAdapter.count > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * FetchCardsTask runs on the thread pool executor, so it does not wait behind AsyncTasks
     * queued on the default serial executor. The loading dialog it shows is dismissed in
     * onCardsDetailLoaded whether or not the card response succeeds.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        itemAdapter.notifyDataSetChanged()
        // extra_update_card_details reloads the cards behind a loading dialog. isUpdatingCards
        // tells onCardsDetailLoaded to dismiss that dialog.
        if (intent.getBooleanExtra("extra_update_card_details", false)) {
            isUpdatingCards = true
            loadingDialog.setMessageText("Updating")
            loadingDialog.show()
            val cardsTask = FetchCardsTask(cardHelper, this, false)
            cardsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

        // extra_call_popup_required shows the same contact dialog as onContactClick.
        if (intent.getBooleanExtra("extra_call_popup_required", false)) {
            CardDialogs.hyperlink(AppDialogFragment.Builder(this), this)
        }

        // extra_close_drawer_dashboard closes the drawer.
        if (intent.getBooleanExtra("extra_close_drawer_dashboard", false)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onCardsDetailLoaded(cardsDetailModelGenericRes: GenericRes<CardsDetailResponse>?) {
        // Cards are saved, and the list and menu refreshed, only when the response succeeded and
        // carries a card list. Otherwise only the loading dialog is dismissed.
        if (cardsDetailModelGenericRes != null && cardsDetailModelGenericRes.Result && cardsDetailModelGenericRes.getResponse() != null && cardsDetailModelGenericRes.getResponse().getCards() != null) {
            val cards: ArrayList<CardsDetailModel> = cardsDetailModelGenericRes.getResponse().getCards()
            cardHelper.saveCards(cards)
            refreshDashboard()
            slideMenu.refresh()
            if (isUpdatingCards) {
                itemAdapter.notifyDataSetChanged()
                loadingDialog.dismiss()
            }
        } else if (isUpdatingCards) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Rows are rebuilt from the store first and offers appended after, so each rebuild adds the
     * offers to a fresh list.
     */
    private fun refreshDashboard() {
        itemAdapter.setItems(buildDashboardItems())

        loadDashboardOffers()

        // The label shows the store's last update time as day, short month and year, then 12-hour
        // time with an AM/PM marker, in the default locale.
        val format = SimpleDateFormat("dd MMM yyyy hh:mm a")
        dashboardList.setLastUpdatedLabel(format.format(Date(mDB.getLastUpdateTime())))
        needsRefresh = false
        // An empty list switches the screen over to the empty prompt.
        if (itemAdapter.count == 0) {
            showEmptyPrompt()
        }
    }

    override fun onBackPressed() {
        // A lapsed session goes straight to login, with the task cleared.
        if (!INGApplication.getInstance().session.isLoggedIn.get()) {
            LoginActivity.start(this, Intent.FLAG_ACTIVITY_CLEAR_TASK)
            finish()
            return
        }
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // Confirming logs the user out through the security timer. The timer is cancelled, purged
        // and cleared, and then onTimeout runs from a menuHandler post after the dialog has been
        // dismissed.
        val confirmClickListener = View.OnClickListener {
            mDialog.dismiss()
            menuHandler.postDelayed({
                mSecurityTimer.timer?.apply {
                    cancel()
                    purge()
                }
                mSecurityTimer.timer = null
                mSecurityTimer.onTimeout()
            }, 0L)
        }
        val cancelClickListener = View.OnClickListener { mDialog.dismiss() }
        // The E37 text is used when it is registered, and E80 otherwise.
        val errorObject = ErrorRegistry.getError("E37")
        val baseAlertDialog = ErrorDialog(this)
        if (errorObject == null) {
            baseAlertDialog.errorObject = ErrorRegistry.getError("E80")
        } else {
            baseAlertDialog.errorObject = errorObject
        }
        baseAlertDialog.positiveListener = confirmClickListener
        // Each listener is set both on the dialog and, when the button already exists, directly on
        // that button.
        baseAlertDialog.positiveButton?.setOnClickListener(confirmClickListener)
        baseAlertDialog.negativeListener = cancelClickListener
        baseAlertDialog.negativeButton?.setOnClickListener(cancelClickListener)
        baseAlertDialog.build()
        baseAlertDialog.show()
        // Stored in mDialog so the two listeners above can dismiss it.
        mDialog = baseAlertDialog
    }

    private fun prepareMenuOpen() {
        // Message 1 after 50 ms lets menuHandler open the drawer if it is still shut. Marking the
        // top-menu offers seen and hiding the badge happen right away.
        this.menuHandler.sendEmptyMessageDelayed(1, 50L)
        this.offerHelper.markOffersSeen(OfferHelper.OfferSource.TOP_MENU)
        if (offerBadgeView.visibility == View.VISIBLE) {
            offerBadgeView.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The web page reports completion through WEBVIEW_ACTIVITY_RESULT. A case-insensitive
        // match sets the cached KYC profile flag to false and reloads the menu; a null extra does
        // not match.
        if (requestCode == requestCodeKyc && resultCode == RESULT_OK) {
            if (data != null) {
                val value = data.getStringExtra("WEBVIEW_ACTIVITY_RESULT")
                if (value.equals("complete_kyc_td_cdd", ignoreCase = true)) {
                    slideMenuDao.accountApi.putCached("key_kyc_profile", false)
                    slideMenu.reloadMenu()
                }
            }
        } else if (requestCode == 10015) {
            // This request code reloads the portfolio whatever the result code is.
            loadPortfolio()
        } else if (requestCode == 10016 && resultCode == RESULT_OK) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    private fun isDrawerOpen(): Boolean {
        return drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    private fun loadAccountOptions() {
        // The manager is created once and reused. Options are fetched only if some account is
        // credit: savings plus one credit card account fetches them, savings alone does not.
        if (accountOptionsManager == null) { accountOptionsManager = AccountOptionsManager(this, mAccountHelper, mDB) }
        var optionsRequired = false
        if (accounts.isNotEmpty()) {
            for (accountDetail in accounts) {
                if (accountDetail.mDetailInstance != null && accountDetail.mDetailInstance.isCredit()) {
                    optionsRequired = true
                    break
                }
            }
            if (optionsRequired) { accountOptionsManager?.getOptions() }
        }
    }

    private fun showError(errorCode: String) {
        // Unknown codes fall back to the E80 error.
        val errorObject = ErrorRegistry.getError(errorCode)
        val alertDialog = ErrorDialog(this)
        if (errorObject != null) {
            alertDialog.errorObject = errorObject
        } else {
            alertDialog.errorObject = ErrorRegistry.getError("E80")
        }
        alertDialog.build()
        alertDialog.show()
    }

    fun openMenu() {
        slideMenu.showFirstOffer()
        drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onCloseMenu() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun requestDashboardRefresh() {
        needsRefresh = true
    }

    override fun scheduleSessionTimeout(delay: Long) {
        // After one second on menuHandler, the security timer is cancelled, purged and cleared
        // before onTimeout runs, the same steps as the back-press logout.
        menuHandler.postDelayed({
            mSecurityTimer.timer?.apply {
                cancel()
                purge()
            }
            mSecurityTimer.timer = null
            mSecurityTimer.onTimeout()
        }, 1000)
    }


    override fun onMenuOfferClick(offer: OfferModel) {
        presenter.analytics.trackAction(Analytics.AnalyticsAction.NAV_OFFER_CLICK, offer)
    }

    override fun onMenuOfferView(offer: OfferModel) {
        presenter.analytics.trackAction(Analytics.AnalyticsAction.NAV_OFFER_VIEW, offer)
    }

    override fun onPendingApplicationClick(pendingApplication: PendingApplication) {
        // The drawer closes and a loading dialog shows. onApiStateChanged dismisses it when the
        // auth code result or an error arrives.
        drawerLayout.closeDrawer(GravityCompat.START)
        loadingDialog.setMessageText("This will open in a new browser")
        loadingDialog.show()
        pendingApplicationViewModel.requestAuthCode(pendingApplication, true)
    }

    override fun onKycMenuClick() {
        openCustomerDueDiligence()
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onCancelPendingApplicationClick(pendingApplication: PendingApplication) {
        // Does nothing when the presenter has no menu or the menu has no listener.
        slideMenuPresenter.menu?.listener?.onConfirmCancelPendingApplication(pendingApplication)
    }

    override fun onConfirmCancelPendingApplication(pendingApplication: PendingApplication) {
        val builder = AppDialogFragment.Builder(this)
        // The dialog id is the application id parsed as an int, and onDialogPositiveButtonClick
        // matches it back against applicationId; for example, "4821" gives id 4821. A non-numeric
        // id makes parseInt throw.
        builder.option = DialogOption(Integer.parseInt(pendingApplication.applicationId))
        val layoutBuilder = builder.setButtonType(DialogLayout.DOUBLE)
        layoutBuilder.setTitle(layoutBuilder.context.getString(2131887654))
        val messageBuilder = layoutBuilder.setMessage(String.format("Are you sure you want to cancel your %1\$s application?", pendingApplication.productName))
        messageBuilder.setNegativeButtonText(messageBuilder.context.getString(2131887653))
        messageBuilder.setPositiveButtonText(messageBuilder.context.getString(2131887652))
        messageBuilder.show(supportFragmentManager, "INGDialogFragment")
    }

    override fun showNationalityPrompt(nationality: NationalityUiModel) {
        NationalityActivity.start(this, nationality)
    }

    override fun showKycPrompt(kYCIsRequired: Boolean, communicationToken: String) {
        // The checks run in order. A required KYC gets the data-removal prompt. Otherwise either
        // digital-outreach toggle suppresses any prompt, and only after that does the standard
        // prompt show, carrying the token.
        if (kYCIsRequired) {
            CardDialogs.kycDataRemovalPrompt(AppDialogFragment.Builder(this), this)
        } else if (featureToggle.isKYCDigitalOutreach()) {
            // No popup for digital outreach customers
        } else if (featureToggle.isKYCDigitalOutreachMobCustomer()) {
            // No popup for digital outreach customers
        } else {
            CardDialogs.kycPrompt(AppDialogFragment.Builder(this), this, communicationToken)
        }
    }

    override fun onVerificationStarted() {
        // Sets the cached KYC profile flag to true, the reverse of the completion path in
        // onActivityResult, and then reloads the menu.
        slideMenuDao.accountApi.putCached("key_kyc_profile", true)
        slideMenu.reloadMenu()
    }

    private fun buildDashboardItems(): MutableList<DashboardItem> {
        // Product type 101 is left out of both lists. allAccounts is assigned here as a side
        // effect.
        val visibleAccounts = mDB.getAccounts()
            .filter { it.mDetailInstance.Product.getProductType() != 101 }
            .also { allAccounts = it }
        accounts = visibleAccounts.filter { it.getAccountStatusForDashboard() }
        // When no account qualifies for the dashboard, all accounts are shown
        if (accounts.isEmpty()) {
            val item = HashMap<String, String>()
            // The analytics event carries both counts. The dashboard count is always 0 on this
            // path.
            item["mList.count"] = accounts.size.toString()
            item["allAccounts.count"] = allAccounts.size.toString()
            omnitureService.trackAction("native_app:banking:dashboard:no_account", item)
            accounts = allAccounts
        }

        // Rows are one per account, then a category row when the menu data has categories, then
        // the footer whenever any row exists. With no accounts and no categories the list is empty
        // and no footer is added.
        return accounts.fold(mutableListOf<DashboardItem>(), { list, account ->
            list.add(AccountDetailProvider(account.mDetailInstance))
            list
        }).apply {

            if (!slideMenuDao.slideMenuViewData.categoryList.isEmpty())
            {
                add(CategoryItem(slideMenuDao.slideMenuViewData.categoryList))
            }

            if (isNotEmpty()) add(dashboardFooter)
        }
    }

    override fun onOffersLoaded() {
        // The same badge rule as in onCreate, re-run now that fresh offers are in.
        val offersForToolbar = offerHelper.getUnseenOffers(OfferHelper.OfferSource.TOP_MENU, OfferHelper.OfferLocation.OFFERS_CAROUSEL)
        if (offersForToolbar.size > 0) {
            if (slideMenuPresenter.offersAlreadySeen(offersForToolbar)) {
                offerBadgeView.visibility = View.GONE
            } else {
                offerBadgeView.visibility = View.VISIBLE
            }

        } else {
            offerBadgeView.visibility = View.GONE
        }
        slideMenu.onOffersLoaded()
        loadDashboardOffers()

        // The offer parameter is used once: removing the extra stops later offer loads from
        // opening the offer again.
        intent.getParcelableExtra<OfferParam>("key_offer_param")?.let {
            intent.removeExtra("key_offer_param")
            OfferActivity.start(this, it)
            overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
        }
    }

    override fun onDialogNegativeButtonClick(dialog: AppDialogFragment, dialogId: Int) {
        if (dialogId == kycDialogId) {
            // Dismissing the plain KYC prompt is only tracked. Dismissing the KYC-CDR prompt is
            // tracked and also snoozes self service.
            Analytics.trackEvent("native_app:banking:kyc:dismiss", null)
            return
        }
        if (dialogId == kycCdrDialogId) {
            Analytics.trackEvent("native_app:banking:kyc-cdr:continue_later", null)
            presenter.accountInteractor.snoozeSelfService(KycPresenter.SnoozeListener())
            return
        }
        if (dialogId == 10012) {
            // Dialog 10012 opens the contact web page on its negative button.
            val uri = Uri.parse("https://www.bank.example/contact-us.html")
            startActivity(Intent("android.intent.action.VIEW", uri))
        }
    }

    override fun onDialogPositiveButtonClick(dialog: AppDialogFragment, dialogId: Int) {
        // The dialog is dismissed first, so every branch below leaves it closed.
        dialog.dismiss()
        if (dialogId == 10012) {
            try {
                // With no dialer installed, the exception is caught and nothing opens.
                startActivity(Intent("android.intent.action.DIAL", Uri.parse(DialerUtils.formatTelNumber("555010"))))
            } catch (e: ActivityNotFoundException) {
                // No app on this device can dial; nothing to open.
            }
            return
        }
        if (dialogId == kycDialogId || dialogId == kycCdrDialogId) {
            openCustomerDueDiligence()
            return
        }
        // Any other id is taken as a pending application id. A match starts the cancel request,
        // whose CANCEL result reloads the portfolio in onApiStateChanged; an id with no match does
        // nothing.
        var application: PendingApplication? = null
        val pendingApplications = slideMenuPresenter.pendingApplications
        if (pendingApplications != null) {
            application = pendingApplications.firstOrNull { it.applicationId.equals(dialogId.toString()) }
        }
        if (application != null) {
            loadingDialog.setMessageText("Loading")
            loadingDialog.show()
            val viewModel = pendingApplicationViewModel
            viewModel.request(
                viewModel.api.cancelIncompleteApplication(
                    PendingApplicationsRequest.CancelPendingApplicationRequest(application.productApplyID, application.applicationId)
                ),
                PendingApplicationEventType.CANCEL
            )
        }
    }

    override fun onDialogListItemClick(dialog: AppDialogFragment, dialogId: Int, listView: DialogListView?, item: DialogListItem, position: Int) {
    }

    private fun openCustomerDueDiligence() {
        // Started for result with requestCodeKyc, so onActivityResult receives the page's outcome.
        WebViewLauncher.startForResult(this, communicator.getBaseUrl() + "/mobilebanking/time-driven-cdd", requestCodeKyc)
    }

    override fun onRefreshInBackground(): Any {
        // Bundles the portfolio and card results for onRefreshComplete, which receives this
        // object. Account options are requested here as well.
        val accountRefreshResult = AccountRefreshResult()
        accountRefreshResult.setPortfolioResponse(mAccountHelper.fetchPortfolio(false))
        accountRefreshResult.setCardsResponse(cardHelper.getCards(false))
        loadAccountOptions()
        return accountRefreshResult
    }

    override fun onRefreshComplete(result: Any?) {
        if (result is AccountRefreshResult) {

            // The last-update time is stamped and round-up details fetched before the response is
            // checked, so this happens even when the result below ends in an error.
            mDB.updateLastUpdateTime()
            everydayRoundUpHelper.fetchDetails(null)

            val portfolioResponse = result.getPortfolioResponse()
            val cardsDetailResponse = result.getCardsResponse()
            // Continues only for a successful portfolio that contains an account; every other
            // case, a null response included, ends in E80.
            if (portfolioResponse != null && portfolioResponse.Result) {

                if (portfolioResponse.Result) {
                    portfolioResponse.errorCode = "0"
                }

                if (!"0".equals(portfolioResponse.errorCode, ignoreCase = true)) {
                    showError(portfolioResponse.errorCode)
                    return
                }
                val account = portfolioResponse.getResponse().getAccount()
                if (account != null) {
                    // The merge, the card save and the rebuild run 500 ms later on menuHandler.
                    // Cards are saved only when the response holds at least one.
                    menuHandler.postDelayed({
                        AccountStatusModel.mergeDataForAccountDetail(ArrayList(accounts), account, mDB)
                        if (cardsDetailResponse != null && cardsDetailResponse.getResponse() != null) {
                            val cardDetails = cardsDetailResponse.getResponse()!!.getCards()
                            if (cardDetails != null && cardDetails.size > 0) {
                                cardHelper.saveCards(cardDetails)
                            }
                        }
                        refreshDashboard()

                        AddressBookTask(addressBookHelper).execute()
                    }, 500)
                    return
                }
            }
            showError("E80")
        }
    }

    private fun showEmptyPrompt() {
        (this.findViewById<View>(R.id.layout_empty_prompt) as LinearLayout).visibility = View.VISIBLE
        this.profileNameText.visibility = View.GONE
        this.itemAdapter.items.remove(dashboardFooter)
        this.payButton = this.findViewById<Button>(R.id.payButton).apply {
            visibility = View.GONE
        }
        this.findViewById<TextView>(R.id.empty_prompt_title).visibility = View.VISIBLE
        emptyPrompt.visibility = View.VISIBLE
        this.dashboardList = this.findViewById<PromptListView>(R.id.dashboardList).apply {
            visibility = View.GONE
        }
    }

    private fun recordOfferAction(offer: OfferModel, customerAction: InboundOffersActionModel.CustomerActionEnum) {
        val offerId = offer.offerId
        val location: String? = offer.offerLocation
        val helper = OfferHelper(applicationContext, communicator, mDB)
        // The server record is sent only when the offer id is non-empty, on the thread pool
        // executor. The analytics event is tracked in either case.
        if (!TextUtils.isEmpty(offerId)) {
            val inboundOffersActionModel = InboundOffersActionModel()
            inboundOffersActionModel.setOfferId(offerId)
            inboundOffersActionModel.setNativeActionValue("")
            inboundOffersActionModel.setCustomerAction(customerAction)
            inboundOffersActionModel.setLocation(location)
            inboundOffersActionModel.map(offer)
            val recordCustomerActionTask = RecordCustomerActionTask(helper, inboundOffersActionModel)
            recordCustomerActionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
        val offerAnalyticsAction = if (customerAction == InboundOffersActionModel.CustomerActionEnum.Accept) Analytics.AnalyticsAction.ACCEPT_DASHBOARD_OFFER else Analytics.AnalyticsAction.REJECT_DASHBOARD_OFFER
        Analytics.trackOffer(offerAnalyticsAction, offer)
    }

    fun onOfferDisplayed(offer: OfferModel) {
        val offerId = offer.offerId
        val location: String? = offer.offerLocation
        // Recording a display needs both an offer id and a location.
        if (!TextUtils.isEmpty(offerId) && !TextUtils.isEmpty(location)) {
            OfferHelper(applicationContext, communicator, mDB).recordOfferAction(offer, true)
        }
    }

    internal fun onApiStateChanged(state: ApiResult<*>) {
        // Only event-typed results are handled. CANCEL reloads the portfolio. An AUTHCODE response
        // with a non-empty code opens the built URL in the browser, and the loading dialog is
        // dismissed either way. An error dismisses the dialog and shows E80.
        if (state is ApiResult.SuccessWithEventType<*>) {
            when (state.eventType as PendingApplicationEventType) {
                PendingApplicationEventType.CANCEL -> loadPortfolio()
                PendingApplicationEventType.AUTHCODE -> {
                    if (state.data is PendingApplicationAuthCodeResponse) {
                        val authCode = (state.data as PendingApplicationAuthCodeResponse).getResponse().authCode
                        if (authCode.length != 0) {
                            val url = PendingApplicationViewModel.buildAuthCodeUrl(communicator, authCode)!!
                            BrowserLauncher.openUrl(this, url)
                        }
                        loadingDialog.dismiss()
                        return
                    }
                }
                else -> {}
            }
            return
        }
        if (state is ApiResult.ErrorWithEventType<*>) {
            loadingDialog.dismiss()
            showError("E80")
        }
    }

    fun openAccount(position: Int) {
        val result = Intent()
        // The position is passed straight through as the account's index for AccountActivity.
        result.putExtra("account_position_in_list", position)
        AccountActivity.launch(this, result)
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
        needsRefresh = true
    }

    override fun onPortfolioLoaded(response: PortfolioResponse) {
        // Pending applications and insurance policies are cached for the menu at once. The account
        // merge, the rebuild and the menu refresh wait 500 ms on menuHandler; if the drawer is
        // open by then, its loading dialog is dismissed and the menu reloaded.
        if (response.Result) {
            if (response.Result) {
                response.errorCode = "0"
            }
            if (!"0".equals(response.errorCode, ignoreCase = true)) {
                showError(response.errorCode)
                return
            }
            val account = response.getResponse().getAccount()
            if (account != null) {
                val pendingApps = response.getResponse().getPendingApplications()
                slideMenuDao.accountApi.putCached("key_pending_applications", pendingApps)
                val policies = response.getResponse().getInsurancePolicies()
                slideMenuDao.saveInsurancePolicies(policies)
                menuHandler.postDelayed({
                    AccountStatusModel.mergeDataForAccountDetail(ArrayList(accounts), account, mDB)
                    refreshDashboard()
                    slideMenu.refresh()
                    if (isDrawerOpen()) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        slideMenu.reloadMenu()
                    }
                    loadAccountOptions()

                    AddressBookTask(addressBookHelper).execute()
                }, 500)
                // Runs right away, without waiting for the delayed merge above.
                val postLoginHelper = PostLoginHelper(applicationContext)
                postLoginHelper.refresh()
                return
            }
        }
        showError("E80")
    }

    override fun onMenuActionDone() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onMenuUpdated() {

    }

    private fun handleDrawerIntent() {
        val extras = intent?.extras

        // extra_open_drawer_dashboard opens the drawer 500 ms after creation. It goes through
        // prepareMenuOpen so the offers are marked seen and the badge hidden.
        if (extras != null && extras.getBoolean("extra_open_drawer_dashboard")) {
            Handler(Looper.getMainLooper()).postDelayed({
                prepareMenuOpen()
                openMenu()
            }, 500)
        }
    }

    /**
     * Sets the loading dialog's message and lays it out, ready to show. Every BaseDialog shares one
     * dialog, which dismiss() drops; a new BaseDialog makes the next one, which this one then uses.
     */
    private fun MessageDialog.setMessageText(text: String) {
        if (!isShowing) MessageDialog(this@DashboardActivity)
        message = text
        build()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, intent: Intent) {
            // The caller's intent is reused, so its extras, such as the drawer and offer-parameter
            // extras read here, reach the dashboard.
            intent.setClass(activity, DashboardActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
