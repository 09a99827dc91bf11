/*
 * Shows the stored card details for one account. onCreate starts the view model with the account
 * number from the launch intent, then observes its view state: loading shows a progress dialog, an
 * error shows an error dialog, and success fills the collapsing header from the first list item
 * and hands the remaining items to the list adapter. Spinner sort changes, list taps and the
 * "Learn more" link all go back to the view model. A separate learn-more event from the view model
 * opens the next screen. The companion builds the launch intent with the two extras that onCreate
 * and the success branch read.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.cardtracker.model.UICardTrackerHeaderItem
import au.com.dorvevik.android.features.cardtracker.model.UICardTrackerNoMerchantHeaderItem
import au.com.dorvevik.android.features.cardtracker.model.UILearnMoreItem
import au.com.dorvevik.android.features.cardtracker.model.UISortByItem
import au.com.dorvevik.android.features.cardtracker.model.UISortType
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.ui.model.UIItem
import au.com.dorvevik.android.ui.model.UIViewState

class CardTrackerActivity : BaseViewModelActivity() {

    /**
     * Inflated without synchronization on first use; the first read is setContentView in onCreate,
     * on the main thread.
     */
    private val binding: CollapsingHeaderBinding by lazy(LazyThreadSafetyMode.NONE) { CollapsingHeaderBinding.inflate(layoutInflater) }

    /**
     * Obtained from ViewModelProvider with this activity as owner, so the instance is kept in the
     * activity's ViewModelStore.
     */
    val viewModel: CardTrackerViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CardTrackerViewModel::class.java) }
    /**
     * Created near the end of onCreate; the success branch reaches it through a safe call, so a
     * list arriving while it is null is dropped.
     */
    private var adapter: ContactListAdapter? = null

    /**
     * Mirrors the sort of the last header shown, so the spinner listener can tell a real change
     * from a selection that already matches it.
     */
    private var sortType = UISortType.DATE
    private val sortSelectionListener = object : SpinnerWithDetailsView.SpinnerListener {
        override fun onItemSelected(position: Int) {
            val sortType = if (position == 0) UISortType.DATE else UISortType.ALPHABETICAL
            // Forwards only when the picked position differs from the one matching the stored
            // sort: with DATE stored, picking 1 sends ALPHABETICAL, while picking 0 sends nothing.
            if (position != if (this@CardTrackerActivity.sortType == UISortType.DATE) 0 else 1) {
                viewModel.onItemSelected(UISortByItem("sortBy", sortType))
            }
        }

        // No position asks for extra details, so onDetails is never needed and does nothing.
        override fun isSpecifyDetails(position: Int): Boolean = false
        override fun onDetails(details: String) = Unit
    }

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setupActionBar("Stored card details")
        setContentView(binding.root)

        // A missing or non-String extra falls back to an empty account number instead of failing.
        val accountNo = intent.extras?.getSerializable(KEY_ACCOUNT_NO) as? String ?: ""
        viewModel.launch(accountNo)

        viewModel.learnMoreEvent.observe(this) {
            // A null event is skipped; anything else opens LearnMoreActivity.
            it ?: return@observe
            startActivity(Intent(this, app.ui.LearnMoreActivity::class.java))
        }

        viewModel.viewState.observe(this) { state ->
            if (state == null) return@observe

            if (state is UIViewState.Error) {
                // Closes any loading dialog before the error dialog appears.
                progressDialog?.dismiss()

                ErrorDialogFragment.Builder(this).apply {
                    // NETWORK and FUNCTIONAL get their own dialogs, and every other failure type
                    // gets the technical one; all three share DialogClickListener, so any button
                    // ends this screen.
                    when ((state.error as FailureType)) {
                        FailureType.NETWORK -> CardDialogs.noNetworkError(this, this@CardTrackerActivity, DialogClickListener(this@CardTrackerActivity))
                        FailureType.FUNCTIONAL -> CardDialogs.functionalError(this, this@CardTrackerActivity, DialogClickListener(this@CardTrackerActivity))
                        else -> CardDialogs.technicalError(this, this@CardTrackerActivity, DialogClickListener(this@CardTrackerActivity))
                    }
                }
                return@observe
            }
            if (state is UIViewState.Loading) {
                // The dialog is kept so a later Error or Success can dismiss it.
                progressDialog = DialogUtils.showMessage(this@CardTrackerActivity, state.message.resolve(this@CardTrackerActivity.resources))
                return@observe
            }
            if (state is UIViewState.Success) {
                progressDialog?.dismiss()

                // A payload that is not an ArrayList of UIItem ends the success handling with
                // nothing updated.
                val uiList = state.data as? ArrayList<UIItem> ?: return@observe

                // The first item acts as the header and decides which header layout is shown.
                val headerItem = uiList[0]
                if (headerItem is UICardTrackerHeaderItem) {
                    binding.appBar.visibility = View.VISIBLE
                    binding.cardEnding.text = headerItem.cardEnding.resolve(resources)
                    binding.cardImage.setImageResource(headerItem.cardRes)
                    // The badge shows only when the screen was opened through start with
                    // launchedFromAllSet true.
                    val launchedFromAllSet = intent.extras?.getSerializable(KEY_LAUNCHED_FROM_ALL_SET) as Boolean
                    binding.allSetBadge.visibility = if (launchedFromAllSet) View.VISIBLE else View.GONE

                    // The whole "Learn more" text becomes the clickable span; without the
                    // LinkMovementMethod set below, taps on the span would not register.
                    binding.learnMore.text = SpanUtils.addClickableSpan(
                        SpannableString("Learn more"),
                        binding.learnMore.context,
                        "Learn more",
                        LearnMoreListener(this)
                    )
                    binding.learnMore.movementMethod = LinkMovementMethod.getInstance()

                    // Entries come from R.array.card_tracker_sort; their order must match position
                    // 0 for DATE and 1 for ALPHABETICAL used here and in the listener.
                    val sortAdapter = HighlightingArrayAdapter(
                        binding.root.context,
                        binding.root.resources.getStringArray(R.array.card_tracker_sort)
                    ).also { it.setDropDownViewResource(R.layout.item_dropdown) }
                    binding.sortSpinner.setAdapter(sortAdapter)

                    // sortType is updated before setSelection, so a listener attached by an
                    // earlier success sees the new sort and does not send it back to the view
                    // model.
                    sortType = headerItem.sortType
                    binding.sortSpinner.setSelection(
                        if (headerItem.sortType == UISortType.DATE) 0 else 1, ""
                    )
                    binding.sortSpinner.setOnItemSelectedListener(sortSelectionListener)
                }
                // Headers without merchants hide the placeholder, badge, link and sort spinner.
                if (headerItem is UICardTrackerNoMerchantHeaderItem) {
                    binding.appBar.visibility = View.VISIBLE
                    binding.cardEnding.text = headerItem.cardEnding.resolve(resources)
                    binding.merchantsPlaceholder.visibility = View.GONE

                    binding.cardImage.setImageResource(headerItem.cardRes)
                    binding.allSetBadge.visibility = View.GONE
                    binding.learnMore.visibility = View.GONE
                    binding.sortSpinner.visibility = View.GONE
                }

                // The header is removed so that only row items are copied into the adapter, which
                // is cleared, refilled and fully redrawn.
                uiList.remove(headerItem)
                adapter?.apply {
                    items.value.clear()
                    items.value.addAll(uiList)
                    notifyDataSetChanged()
                }
            }
        }

        // Row taps go to the same onItemSelected entry point as the sort and link actions.
        adapter = ContactListAdapter(ItemClickListener<UIItem> { item -> viewModel.onItemSelected(item) })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CardTrackerActivity.adapter
        }

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    /**
     * Only the Up button is handled, and it closes the screen; any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Sends the link tap to the view model as a UILearnMoreItem, along the same path as row taps.
     */
    private inner class LearnMoreListener(private val activity: CardTrackerActivity) : LinkClickListener {
        override fun onLinkClicked() = activity.viewModel.onItemSelected(UILearnMoreItem())
    }

    inner class DialogClickListener(private val activity: CardTrackerActivity) : ErrorDialogFragment.DialogListener {
        override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, which: Int) {
            // ACTION_DIAL opens the dialer with a fixed number already filled in, without placing
            // the call; if no app can handle it, the exception is swallowed and the screen still
            // closes.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber("555 010")))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on this device can dial; nothing to open.
            }
            activity.finish()
        }

        override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, which: Int) {
            activity.finish()
        }

        /**
         * List-style dialog items are not used, so clicks on them are ignored.
         */
        override fun onDialogListItemClick(dialog: ErrorDialogFragment, position: Int, recyclerView: RecyclerView?, item: ListItem, value: Int) = Unit
    }

    companion object {
        /**
         * Visible to Java callers as a static method; always passes launchedFromAllSet as false.
         */
        @JvmStatic
        fun launch(activity: Activity, accountNo: String) {
            start(activity, accountNo, false)
        }

        /**
         * Puts both extras that onCreate and the success branch read back.
         */
        fun start(activity: Activity, accountNo: String, launchedFromAllSet: Boolean) {
            val intent = Intent(activity, CardTrackerActivity::class.java).apply {
                putExtra(KEY_ACCOUNT_NO, accountNo)
                putExtra(KEY_LAUNCHED_FROM_ALL_SET, launchedFromAllSet)
            }
            activity.startActivity(intent)
        }

        private const val KEY_ACCOUNT_NO = "key_account_no"
        private const val KEY_LAUNCHED_FROM_ALL_SET = "launched_from_all_set"
        /**
         * A null model gives false without calling isActiveOEOrOOCard.
         */
        fun isActiveCard(accountDetailModel: AccountDetailModel?) = accountDetailModel != null && accountDetailModel.isActiveOEOrOOCard()

        fun updateTitleVisibility(activity: CardTrackerActivity, verticalOffset: Int) {
            // The scroll title shows once toolbar height plus offset is at most 10 pixels: with
            // height 150 and offset -145 the sum is 5 and the title shows, while offset -100 gives
            // 50 and hides it.
            activity.binding.scrollTitle.visibility = if (activity.binding.toolbar.height + verticalOffset <= 10) View.VISIBLE else View.GONE
        }
    }
}
