/*
 * Hosts the card-management screen, a horizontal pager of cards above a list of option rows, both
 * fed from ManageCardViewModel. onCreate registers observers for the card list, pager state,
 * hold/unhold result and security-code navigation. It then seeds the view model from the launching
 * intent, either with every account whose card supports card options or with one account by
 * number. Row taps and pager swipes come back through separate listener classes that call the
 * companion helpers and the view model. Screens started for a result report to onActivityResult,
 * and a broadcast receiver registered in onCreate and removed in onDestroy reloads cards.
 */
package au.com.dorvevik.android.features.digitalcardissuance

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity
import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsInputData
import au.com.dorvevik.android.features.digitalcardissuance.model.HoldUnholdFinishData
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.ui.EverydayRoundupActivity
import au.com.dorvevik.android.ui.model.UIViewState
import app.ui.ActivateCardActivity
import app.ui.AdobeAnalyticsTracker
import app.ui.CardDetailsAction
import app.ui.CardDetailsActivity
import app.ui.ViewPagerInfo as CardPageState
import app.ui.CardPolicy
import app.ui.CardTrackerActivity
import app.ui.DialogUtils
import app.ui.ErrorDialogFragment
import app.ui.ErrorRegistry
import app.ui.FailureType
import app.ui.GridSpacingDecoration
import app.ui.ItemListAdapter
import app.ui.ListItem
import app.ui.ManageCardViewModel
import app.ui.ManageCardViewModelOwner
import app.ui.PagerIndicatorView
import androidx.appcompat.widget.SwitchCompat
import app.ui.RecyclerListActivity
import app.ui.ReissueCardActivity
import app.ui.ReplaceCardActivity
import app.ui.WebContentActivity
import app.ui.resolve
import app.ui.showFunctionalError
import app.ui.showGenericError
import app.ui.showGooglePayAdded
import app.ui.showHoldConfirm
import app.ui.showNetworkError
import app.ui.showUnholdConfirm
import javax.inject.Inject
import kotlin.math.abs

class ManageCardActivity : RecyclerListActivity() {

    /**
     * Wallet client injected here; onCreate binds it to this activity and then gives it to the
     * view model as cardPolicy, and it also serves wallet consent and token selection.
     */
    @Inject
    internal lateinit var walletClient: CardPolicy

    /**
     * Internal so ManageCardActivityPageChangeListener can move the current dot on each swipe. It
     * is assigned later in onCreate than the pager observer is registered, but LiveData delivers
     * to that observer only once the activity is started, by which time this is set.
     */
    internal lateinit var pagerIndicator: PagerIndicatorView
    /**
     * Resolved once, on first access, from viewModelFactory; internal so the listener classes and
     * companion helpers all work on this one instance.
     */
    internal val viewModel: Lazy<ManageCardViewModel> = lazy { ViewModelProvider(this, viewModelFactory).get(ManageCardViewModel::class.java) }
    /**
     * Rows for the option list; getDataSource returns this list itself, and the cardList observer
     * replaces its contents on each success.
     */
    private val items: MutableList<ListItem> = mutableListOf()
    /**
     * Adapter for the card pager; its items are replaced wholesale on a full pager update, or one
     * slot at a time on a single update.
     */
    private val pagerAdapter = ItemListAdapter()
    private lateinit var viewPager: ViewPager2
    /**
     * Set by onHoldToggled for the switch and account just toggled; dismissAndShowHold and
     * dismissAndShowUnhold reuse it, so a confirm from the follow-up dialog is answered against
     * that same switch and account.
     */
    private lateinit var holdDialogListener: ErrorDialogFragment.DialogListener
    /**
     * Set by addCardToWallet before the consent screen opens, and read when request 10013 returns,
     * so it names the account the wallet token is requested for.
     */
    private lateinit var selectedAccount: AccountDetailModel

    override fun getLayoutId(): Int =
        2131558472

    override fun getDataSource(): List<ListItem> = items

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setupActionBar("Manage Card")
        // Bound first, before the intent handling further down hands this client to the view
        // model.
        walletClient.bind(this)

        // Card list states: Loading shows the base loading dialog with the resolved message,
        // Success swaps in the new rows, and Error picks an error dialog by failure type.
        viewModel.value.cardList.observe(this, Observer {
            when (it) {
                is UIViewState.Loading -> {
                    showBaseLoadingDialog(it.message.resolve(resources))
                }
                is UIViewState.Success -> {
                    dismissBaseLoadingDialog()
                    items.clear()
                    items.addAll(it.data as Collection<ListItem>)
                    // The adapter gets its own copy, so later changes to items don't alter the
                    // adapter's list until the next success.
                    adapter.items = items.toMutableList()
                    adapter.notifyDataSetChanged()
                }
                is UIViewState.Error -> {
                    dismissBaseLoadingDialog()
                    // Each error dialog here answers through
                    // ManageCardActivityErrorDialogListener, whose positive button opens the
                    // dialer.
                    val listener = ManageCardActivityErrorDialogListener(this)
                    val builder = ErrorDialogFragment.Builder(this)
                    // NETWORK and FUNCTIONAL get their own dialogs; any other FailureType falls
                    // back to the generic one.
                    when (it.error as FailureType) {
                        FailureType.NETWORK -> builder.showNetworkError(this, listener)
                        FailureType.FUNCTIONAL -> builder.showFunctionalError(this, listener)
                        else -> builder.showGenericError(this, listener)
                    }
                }
            }
        })
        // Pager state arrives either as a single-page update, which patches one page in place, or
        // as a full update, which rebuilds the indicator and all pages.
        viewModel.value.viewPager.observe(this, Observer {
            if (it.isSingleUpdate) {
                // Only the page at position is replaced and redrawn; the indicator and the other
                // pages stay as they are, and the view model is told that card is selected.
                it.pages[it.position].let { pageData ->
                    val pos = it.position
                    pagerAdapter.items[pos] = pageData
                    pagerAdapter.notifyItemChanged(pos)
                    viewModel.value.selectCard(it.position)
                }
            } else {
                // With one card the indicator is hidden and the spacer below is shown in its
                // place. With two or more cards it is the reverse; for example, three pages show
                // the indicator with a count of three.
                pagerIndicator.visibility = if (it.pages.size == 1) View.GONE else View.VISIBLE
                pagerIndicator.setIndicatorCount(it.pages.size, 2131231063, 2131231064)
                pagerIndicator.setCurrent(it.position)
                findViewById<View>(R.id.spaceWhenNoIndicator).visibility =
                    if (it.pages.size == 1) View.VISIBLE else View.GONE

                val pager = viewPager
                // Pages are copied in before setCurrentItem, so the requested position exists in
                // the adapter when the pager moves to it.
                pagerAdapter.items = it.pages.toMutableList()
                pagerAdapter.notifyDataSetChanged()
                pager.setCurrentItem(it.position)
            }
        })

        // Hold/unhold outcome: Success turns the loading dialog into a done status and queues the
        // follow-up dialog; Error closes the loading dialog, refreshes cards and shows the message
        // registered for the error key.
        viewModel.value.holdUnholdResult.observe(this, Observer {
            when (it) {
                is UIViewState.Success -> {
                    mBaseLoadingDialog?.setMessage("Done!")
                    // Attached before showStatus below; when it fires, the follow-up work waits
                    // 200 ms on the main looper, then dismisses the loading dialog.
                    mBaseLoadingDialog?.onFinished = {
                        Handler(Looper.getMainLooper()).postDelayed({
                            mBaseLoadingDialog?.dismiss()
                            val data = it.data as HoldUnholdFinishData
                            // isCardOnHold picks the layout: the on-hold dialog offers to take the
                            // card off hold, and the off-hold dialog offers to put it back on
                            // hold.
                            if (data.isCardOnHold) {
                                val creditCard = data.isCreditCard
                                val dialog = Dialog(this)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setContentView(2131558581)
                                val button = dialog.findViewById<Button>(R.id.dialog_btn1)
                                // Both follow-up dialogs reuse holdDialogListener from
                                // onHoldToggled, so the confirm shown next reports back to the
                                // same switch and account.
                                button.setOnClickListener { dismissAndShowUnhold(dialog, this, creditCard) }
                                val button1 = dialog.findViewById<Button>(R.id.dialog_btn2)
                                button1.setOnClickListener { dismissDialog(dialog) }
                                // Credit cards hide the card image and replace the header, body
                                // and button texts; other cards keep the texts from the layout.
                                if (creditCard) {
                                    dialog.findViewById<ImageView>(R.id.card_image).visibility = View.GONE
                                    dialog.findViewById<TextView>(R.id.dialog_header).text = "Card on hold"
                                    dialog.findViewById<TextView>(R.id.dialog_body).text =
                                        "Now that your card is on hold, it can't be used for online transactions, at ATM and EFTPOS machines, and on direct debits linked to your Visa Credit card number. But you can take it off hold any time. \n\n(If concerned about account security, please call ASAP on 130 000.)"
                                    button.text = "Take off hold"
                                    button1.setText(android.R.string.ok)
                                }
                                dialog.show()
                            } else {
                                val creditCard = data.isCreditCard
                                val dialog = Dialog(this)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setContentView(2131558602)
                                val button = dialog.findViewById<Button>(R.id.dialog_btn1)
                                button.setOnClickListener { dismissAndShowHold(dialog, this, creditCard) }
                                val button1 = dialog.findViewById<Button>(R.id.dialog_btn2)
                                button1.setOnClickListener { dismissDialogOnly(dialog) }
                                if (creditCard) {
                                    dialog.findViewById<View>(R.id.card_image).visibility = View.GONE
                                    dialog.findViewById<TextView>(R.id.dialog_header).text = "Card off hold"
                                    dialog.findViewById<TextView>(R.id.dialog_body).text =
                                        "Now that your card is off hold, you can use it again for online transactions, at ATM and EFTPOS machines, and for direct debits linked to your Visa Credit Card."
                                    button.text = "Hold card"
                                    button1.setText(android.R.string.ok)
                                }
                                dialog.show()
                            }
                            // Cards are reloaded after either dialog is shown, so the list and
                            // pager reflect the new hold state.
                            viewModel.value.loadCards(this)
                            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c)
                        }, 200)
                    }
                    mBaseLoadingDialog?.showStatus("Done!", null)
                }
                is UIViewState.Error -> {
                    dismissBaseLoadingDialog()
                    viewModel.value.refreshCards()
                    // it.error is cast to String and used as the key into ErrorRegistry.
                    DialogUtils.showErrorDialog(this, 0, ErrorRegistry.getErrorMessage(it.error as String))
                }
                else -> {}
            }
        })
        // Navigation events: LaunchIntent opens the change-PIN screen with the passed intent, and
        // SecurityCodeInput opens the security code screen for a result under request code 100.
        viewModel.value.securityCodeInput.observe(this, Observer {
            when (it) {
                is CardDetailsAction.LaunchIntent -> {
                        // Returns from the observer only when there are no extras at all.
                        // Bundle.getInt yields 0 when the position key is missing, so 0 is then
                        // passed on.
                        val cardPosition = intent?.extras?.getInt("account_position_in_list") ?: return@Observer
                        it.intent.putExtra("account_position_in_list", cardPosition)
                        // These extras tell the change-PIN screen it came from this screen and
                        // which list position the card had.
                        it.intent.putExtra("extra_is_launched_from_managecard", true)
                        ChangeCardPinActivity.start(this, it.intent)
                        overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
                    }
                is CardDetailsAction.SecurityCodeInput -> {
                    dismissBaseLoadingDialog()
                    val data = it.data
                    val securityCodeIntent = Intent(this, ManageCardViewModelOwner::class.java)
                    securityCodeIntent.putExtra("security_code_data", data)
                    // Request code 100 is matched in onActivityResult, which opens the card
                    // details screen with the returned OTP result.
                    startActivityForResult(securityCodeIntent, 100)
                    overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
                }
                else -> {}
            }
        })

        // Turns off nested scrolling for the option list, so it takes no part in its parent's
        // nested scroll handling.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        pagerIndicator = findViewById(R.id.indicator)
        viewPager = findViewById(R.id.viewPager)
        // The pager starts empty; the pager observer fills it once the view model posts page
        // state.
        pagerAdapter.items = mutableListOf()
        pagerAdapter.notifyDataSetChanged()

        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // One page is kept laid out on each side, so the neighbouring cards exist for the page
        // transformer to shrink beside the current one.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = pagerAdapter

        // Swipes update the indicator and the view model's selected card through
        // ManageCardActivityPageChangeListener.
        viewPager.registerOnPageChangeCallback(ManageCardActivityPageChangeListener(this))

        // The margin dimension is used twice: as the spacing decoration between pages, and inside
        // the translation of the transformer below.
        val pageMargin = viewPager.resources.getDimension(2131165292)
        val offsetPx = pageMargin.toInt()
        val pageDecoration = GridSpacingDecoration(offsetPx)
        viewPager.addItemDecoration(pageDecoration)
        // position is 0 for the centred page and ±1 for its neighbours. Each page is pulled back
        // by (other dimension + margin) × position and shrunk vertically by 25% per page of
        // offset; for example, position 1 gives scaleY 0.75.
        viewPager.setPageTransformer { page, position ->
            page.translationX = -(viewPager.resources.getDimension(2131165295) + pageMargin) * position
            page.scaleY = 1F - 0.25F * abs(position)
            page.alpha = ((1F - abs(position)) + 0.7F)
        }

        // Registers the child view ids that ManageCardActivityItemClickListener branches on; all
        // rows share that one listener.
        adapter.clickableIds.addAll(mutableListOf(R.id.showCard, R.id.temporaryHoldSwitch, R.id.reportLostStolenLayout,
                                                        R.id.changeCardPinLayout, R.id.storedCardDetailsLayout,
                                                        R.id.activateCardLayout, R.id.setupGooglePayLayout,
                                                        R.id.replaceDamageCardLayout, R.id.everydayRoundUpLayout))
        adapter.listener = ManageCardActivityItemClickListener(this)

        // Opened from the card list: show every account whose card supports the card options
        val cardsViewModel = viewModel.value
        // This branch runs only when EXTRA_CARD_POSITION is present and not -1; launch() below
        // doesn't set that key.
        intent?.extras?.let { extras ->
            val cardPosition = extras.getInt("EXTRA_CARD_POSITION", -1)
            val client = walletClient
            if (cardPosition != -1) {
                cardsViewModel.analytics.trackScreen("native_app:banking:manage_cards", null)
                // selectedIndex, accountStatuses and cardPolicy are all assigned before page state
                // is posted, so cardPageItems() runs after all three are set.
                cardsViewModel.selectedIndex = cardPosition
                // Only accounts whose card exists and reports isValidForShowingCardOptions() are
                // kept; the == true check drops an account without a card.
                cardsViewModel.accountStatuses = cardsViewModel.accountApi.getAccounts()
                    .filter { it.mDetailInstance.card?.isValidForShowingCardOptions() == true }
                cardsViewModel.cardPolicy = client
                cardsViewModel.mutablePageState.value =
                    CardPageState(cardsViewModel.selectedIndex, cardsViewModel.cardPageItems())
            }
        }

        // Opened for a single account number
        val singleCardViewModel = viewModel.value
        // launch() sets key_account_no, so this is the branch it reaches; a missing or blank
        // number skips it. If both branches run, this one sets page state last and wins.
        intent?.extras?.getString("key_account_no", "")?.let { accountNumber ->
            val client = walletClient
            if (accountNumber.isNotEmpty()) {
                singleCardViewModel.analytics.trackScreen("native_app:banking:manage_cards", null)
                singleCardViewModel.selectedIndex = 0
                // The view model then holds exactly one account status, at index 0.
                singleCardViewModel.accountStatuses = mutableListOf(
                    AccountStatusModel(singleCardViewModel.accountApi.getAccountDetail(accountNumber)))
                singleCardViewModel.cardPolicy = client
                singleCardViewModel.mutablePageState.value =
                    CardPageState(singleCardViewModel.selectedIndex, singleCardViewModel.cardPageItems())
            }
        }

        // Both refresh actions go to refreshReceiver. The permission argument limits delivery to
        // senders holding that permission, and onDestroy unregisters the receiver.
        val intentFilter = IntentFilter("au.com.dorvevik.android.REFRESH_DATA")
        intentFilter.addAction("au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA")
        registerReceiver(refreshReceiver, intentFilter, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null)
    }

    /**
     * The toolbar home button closes the screen; other items are left unhandled by returning
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> false
        }

    /**
     * Marks the result as OK for the caller, such as one that used launch() with request code
     * 10018, before closing.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    /**
     * Results are ignored unless the session is live and the user is logged in; each branch also
     * needs RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val prefs = INGApplication.getInstance().appState
        if ((!prefs.sessionExpired.get()) && prefs.loggedIn.get()) {
            // 10013 is the consent request from addCardToWallet; a true provisioning result goes
            // on to token selection for selectedAccount.
            if (requestCode == 10013 && resultCode == RESULT_OK) {
                val result = data?.getBooleanExtra("card_provisioning_result", false)
                if (result as Boolean) {
                    walletClient.requestSelectToken(this, selectedAccount)
                }
            } else if (requestCode == 10014 && resultCode == RESULT_OK) {
                // 10014 confirms the card was added to Google Pay: this shows the success dialog,
                // tracks it and refreshes cards.
                ErrorDialogFragment.Builder(this).showGooglePayAdded(this)
                AdobeAnalyticsTracker.trackSelfService("native_app:banking:google_pay_verification:success", "Google Pay Card Added")
                viewModel.value.refreshCards()
            } else if (requestCode == 10019 && resultCode == RESULT_OK) {
                // 10019 only refreshes cards.
                viewModel.value.refreshCards()
            } else if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                // Request 100 is the security code screen; its serialized OTP result is handed to
                // CardDetailsActivity as EXTRA_CARD_INPUT. Without that extra, nothing opens.
                data.extras?.getSerializable("extra_card_details_otp_result")?.let { otpResult ->
                    val detailsIntent = Intent(this, CardDetailsActivity::class.java)
                    detailsIntent.putExtra("EXTRA_CARD_INPUT", otpResult as CardDetailsInputData)
                    startActivity(detailsIntent)
                    overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
                }
            }
        }
    }


    /**
     * Property initializers run when the activity is constructed, so this receiver exists before
     * onCreate registers it, even though it is declared further down.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
                // A REFRESH_DATA broadcast reloads cards only when key_card_update is true;
                // ACTIVATE_CARD.REFRESH_DATA always calls refreshCards.
                if(intent?.action.equals("au.com.dorvevik.android.REFRESH_DATA", false)
                    && intent?.getBooleanExtra("key_card_update", false) == true) {
                    viewModel.value.loadCards(this@ManageCardActivity)
                }
            if(intent?.action.equals("au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA", false)) {
                viewModel.value.refreshCards()
            }
        }
    }

    /**
     * Listener passed to the wallet consent flow; both buttons just dismiss.
     */
    private val defaultDialogListener = object : ErrorDialogFragment.DialogListener {
        override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, selectedItem: Int) {
            dialog.dismiss()
        }

        override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, selectedItem: Int) {
            dialog.dismiss()
        }

        override fun onDialogListItemClick(dialog: ErrorDialogFragment, selectedItem: Int,
                                           listView: RecyclerView?, listItem: ListItem, position: Int) {
            // List item 10011 dismisses the dialog and opens a web page in WebContentActivity;
            // other items are ignored.
            if (selectedItem == 10011) {
                dialog.dismiss()
                WebContentActivity.start(this@ManageCardActivity,
                    "https://www.bank.example/mobile/Google-pay/googlepay.html", false)
            }
        }
    }

    companion object {

        /**
         * Lives in the companion, so every instance shares it. launch() resets it to false,
         * setFromCardList sets it, and the reissue and replace screens receive it.
         */
        private var fromCardList = false

        @JvmStatic
        fun setFromCardList(fromCardList: Boolean) {
            Companion.fromCardList = fromCardList
        }

        /**
         * Stores the account first, because onActivityResult reads selectedAccount when request
         * 10013 comes back.
         */
        fun addCardToWallet(activity: ManageCardActivity, account: AccountDetailModel) {
            activity.selectedAccount = account
            activity.walletClient.openConsent(activity, account,
                                                         10013, false, activity.defaultDialogListener)
        }

        /**
         * Called after the switch has already changed: checked asks to confirm a hold, and
         * unchecked asks to confirm taking it off. The listener stored here can put the switch
         * back if the user cancels.
         */
        fun onHoldToggled(activity: ManageCardActivity, account: AccountDetailModel, v: SwitchCompat) {
            activity.holdDialogListener =  ManageCardActivityToggleDialogListener(v, activity, account)
            val builder = ErrorDialogFragment.Builder(activity)
            if (v.isChecked) {
                builder.showHoldConfirm(activity, account.isCredit, activity.holdDialogListener)
            } else {
                builder.showUnholdConfirm(activity, account.isCredit, activity.holdDialogListener)
            }
        }

        fun startActivation(activity: ManageCardActivity, account: AccountDetailModel) {
            // error and canStart are always set together, so the check below passes only when no
            // linked account blocked activation.
            var error: String? = null
            var canStart = true
            // A linked account in one of these statuses blocks activation
            for (number in account.card.linkedAccounts) {
                val linkedAcc = activity.mDB.getAccountDetail(number)
                val linkedStatus = linkedAcc.AccountStatus
                // Four account status values block activation, and the loop stops at the first
                // linked account that has one. With no linked accounts, activation starts at once.
                if (linkedStatus == 6 || linkedStatus == 3 || linkedStatus == 5 || linkedStatus == 8) {
                    error = "E1005"
                    canStart = false
                    break
                }
            }
            if (error.isNullOrEmpty() && canStart) {
                ActivateCardActivity.start(activity, account.accountNumber)
                activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
            } else {
                // Error key E1005 is looked up in ErrorRegistry for the message.
                DialogUtils.showErrorDialog(activity, 0, ErrorRegistry.getErrorMessage(error))
            }
        }

        fun openCardTracker(activity: ManageCardActivity, accountNumber: String) {
            CardTrackerActivity.start(activity, accountNumber, false)
            activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
        }

        fun openEverydayRoundup(activity: ManageCardActivity, details: AccountDetailModel) {
            EverydayRoundupActivity.launchWithAccount(activity, details, false)
            activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
        }

        fun openReissueCard(activity: ManageCardActivity, accountNumber: String) {
            // The reissue screen starts only when the launching intent has extras; getInt gives 0
            // if the position key is absent.
            activity.intent?.extras?.let { extras ->
                val cardPosition = extras.getInt("account_position_in_list")
                ReissueCardActivity.start(activity, accountNumber, cardPosition, fromCardList)
            }
            activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
        }

        fun openReplaceCard(activity: ManageCardActivity, account: AccountDetailModel) {
            // Without extras nothing is launched; the account's customer-hold flag is passed to
            // the replace screen.
            val cardPosition = activity.intent?.extras?.getInt("account_position_in_list") ?: return
            ReplaceCardActivity.launch(activity, account.accountNumber, cardPosition, account.card.isHoldByCustomer, fromCardList)
            activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028)
        }

        /**
         * dismissDialog and dismissDialogOnly both just dismiss; they back the second button of
         * the on-hold and off-hold dialogs respectively.
         */
        fun dismissDialog(dialog: Dialog){
            dialog.dismiss()
        }

        fun dismissDialogOnly(dialog: Dialog){
            dialog.dismiss()
        }

        /**
         * Follow-up from the on-hold dialog: closes it and asks to confirm taking the card off
         * hold, reporting to holdDialogListener.
         */
        fun dismissAndShowUnhold(dialog: Dialog, activity: ManageCardActivity, creditCard: Boolean){
            dialog.dismiss()
            val builder = ErrorDialogFragment.Builder(activity)
            builder.showUnholdConfirm(activity, creditCard, activity.holdDialogListener)
        }
        /**
         * Follow-up from the off-hold dialog: closes it and asks to confirm a new hold, reporting
         * to the same listener.
         */
        fun dismissAndShowHold(dialog: Dialog, activity: ManageCardActivity, creditCard: Boolean){
            dialog.dismiss()
            val builder = ErrorDialogFragment.Builder(activity)
            builder.showHoldConfirm(activity, creditCard, activity.holdDialogListener)
        }

        /**
         * Opens the screen for one account. The position extra is read back by the change-PIN,
         * reissue and replace paths, and request code 10018 lets the caller see the RESULT_OK set
         * on back press.
         */
        @JvmStatic
        fun launch(activity: Activity, accountNumber: String, cardPosition: Int) {
            val intent = Intent(activity, ManageCardActivity::class.java).apply {
                putExtra("key_account_no", accountNumber)
                putExtra("account_position_in_list", cardPosition)
            }
            fromCardList = false
            activity.startActivityForResult(intent, 10018)
            activity.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
        }
    }

}
