/*
 * Shows the offset accounts linked to one loan account, lets the user switch into an unlink mode,
 * and starts the flows that link or unlink an account. The loan account number and nickname come
 * from the intent extras that start puts in. Every resume sends a loan-offsets request through the
 * lazily created view model, whose apiState observer passes results to handleResult. handleResult
 * branches on the response type: offsets fill the list and savings totals, eligible accounts open
 * an account picker whose choice comes back in onActivityResult, and an eligibility response opens
 * web content or shows an error. showAccountTypeDialog offers two link options, and each one sends
 * one of those requests.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.account.reward.model.IconItem
import app.ui.InternalAccount
import au.com.dorvevik.android.features.multipleoffsets.model.ApiMultipleOffsetEligibleAccounts
import au.com.dorvevik.android.features.multipleoffsets.model.ApplyValidateEligibility
import au.com.dorvevik.android.features.multipleoffsets.model.ApplyValidateEligibilityRequest
import au.com.dorvevik.android.features.multipleoffsets.model.ApplyValidateEligibilityResponse
import au.com.dorvevik.android.features.multipleoffsets.model.GetLoanOffsetAccounts
import au.com.dorvevik.android.features.multipleoffsets.model.LinkedOffsetsViewItem
import au.com.dorvevik.android.features.multipleoffsets.model.LoanOffsetAccountsRequest
import au.com.dorvevik.android.features.multipleoffsets.model.MultipleOffsetAccountDetail
import au.com.dorvevik.android.features.multipleoffsets.model.MultipleOffsetEligibleAccountsRequest
import au.com.dorvevik.android.features.multipleoffsets.model.OffsetDetails
import au.com.dorvevik.android.model.InboundOffersActionModel

class OffsetAccountsActivity : RecyclerListActivity() {

    /**
     * Returns a fresh empty list, because rows are set later by assigning adapter.items in
     * handleResult and in the menu handlers.
     */
    override fun getDataSource(): MutableList<ListItem> {
        return mutableListOf()
    }

    /**
     * Filled from the "key_account_no" extra, or an empty string when the extra is absent; it is
     * sent in every offsets request and passed on as the loan account to the confirm screen.
     */
    private var accountNumber: String = ""
    private var nickname: String = ""
    /**
     * Keeps the last offsets received, so the unlink menu items can rebuild rows without a new
     * request; null until the first successful response.
     */
    private var offsetDetails: List<OffsetDetails>? = null
    /**
     * Set in onCreateOptionsMenu and null until then, so the safe calls elsewhere skip the
     * visibility changes if a response arrives before the menu exists.
     */
    private var menu: Menu? = null
    /**
     * Eligible accounts from the last eligible-accounts response, indexed by the position the
     * picker returns.
     */
    private var accounts: List<InternalAccount>? = null
    /**
     * Both totals fall back to 0.0 when an offsets response lacks them, and are reused each time
     * unlink mode is toggled.
     */
    private var totalFinYearSavedInterest: Double? = null
    private var totalMonthlySavedInterest: Double? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_offset_accounts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Offset Accounts")
        intent.run {
            accountNumber = getStringExtra("key_account_no").orEmpty()
            nickname = getStringExtra("key_nickname").orEmpty()
        }
        linkButton.setOnClickListener(DefaultClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs on every resume, so coming back from the confirm screen reloads the list. The
            // first access to viewModel here creates it and registers the result observer.
            request(apiService.getLoanOffsets(LoanOffsetAccountsRequest(accountNumber)))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.menu_unlink, menu)
        // Done stays hidden until the unlink item is chosen.
        menu!!.findItem(R.id.unlinkDone).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.unlink -> {
                // Rebuilds the rows with the unlink flag set to true, so each row shows its unlink
                // controls; linking is disabled while in this mode.
                adapter.items = ArrayList(viewModel.buildSummaryItems(viewModel.toViewItems(offsetDetails,true),totalFinYearSavedInterest,totalMonthlySavedInterest))
                adapter.notifyDataSetChanged()
                menu?.findItem(R.id.unlink)?.setVisible(false)
                menu?.findItem(R.id.unlinkDone)?.setVisible(true)
                linkButton.isEnabled = false
                true
            }
            R.id.unlinkDone -> {
                // Leaves unlink mode by rebuilding the same data with the flag set to false and
                // restoring the menu and the link button.
                adapter.items = ArrayList(viewModel.buildSummaryItems(viewModel.toViewItems(offsetDetails,false), totalFinYearSavedInterest,totalMonthlySavedInterest))
                adapter.notifyDataSetChanged()
                menu?.findItem(R.id.unlink)?.setVisible(true)
                menu?.findItem(R.id.unlinkDone)?.setVisible(false)
                linkButton.isEnabled = true
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10001 -> {
                if (resultCode == RESULT_OK) {
                    // A missing intent or a missing extra gives -1, which skips linking.
                    val selectedPosition = data?.getIntExtra("au.com.dorvevik.dev.SELECTED_ACCOUNT_POSITION", -1) ?: -1
                    if (selectedPosition >= 0) {
                        // getOrNull ignores a position past the end, and a null accounts list does
                        // nothing. Inside apply, the unqualified name and accountNumber resolve
                        // against the selected account when it declares them, which is why this
                        // screen's own fields are qualified with this@.
                        accounts?.getOrNull(selectedPosition)?.apply {
                            // The final false marks a link; the unlink dialog passes true to the
                            // same launcher.
                            OffsetLinkConfirmActivity.LinkConfirmLauncher.start(
                                    this@OffsetAccountsActivity,
                                    name,
                                    accountNumber,
                                    this@OffsetAccountsActivity.nickname,
                                    this@OffsetAccountsActivity.accountNumber,
                                    false
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Looked up on first use, which must come after the content view holding this button has been
     * set.
     */
    private val linkButton by lazy {
        findViewById<Button>(R.id.multiple_offset_link_account_button)
    }

    private fun handleResult(result: ApiResult<*>) {
        // Loading shows the dialog, and both Success and Error dismiss it before doing anything
        // else.
        if (result is ApiResult.Loading) {
            showBaseLoadingDialog("Loading")
        } else if (result is ApiResult.Success<*>) {
            dismissBaseLoadingDialog()
            val response = result.data
            if (response is GetLoanOffsetAccounts) {
                offsetDetails = (response.response as MultipleOffsetAccountDetail?)?.offsetDetails
                // True when the list is null, empty, or every entry has isPrimary true or null;
                // for example, entries with isPrimary true and false give false, so the unlink
                // item is shown. A fresh response also leaves unlink mode: Done is hidden, the
                // link button is enabled and rows are built with the flag set to false.
                val allPrimary = offsetDetails?.all { it.isPrimary != false } ?: true
                menu?.findItem(R.id.unlink)?.setVisible(!allPrimary)
                menu?.findItem(R.id.unlinkDone)?.setVisible(false)
                linkButton.isEnabled = true
                val linkedItems = viewModel.toViewItems(offsetDetails, false)
                totalFinYearSavedInterest = (response.response as MultipleOffsetAccountDetail?)?.totalFinYearSavedInterest
                        ?: 0.0
                totalMonthlySavedInterest = (response.response as MultipleOffsetAccountDetail?)?.totalMonthlySavedInterest
                        ?: 0.0
                adapter.items = ArrayList(viewModel.buildSummaryItems(linkedItems, totalFinYearSavedInterest, totalMonthlySavedInterest))
                adapter.notifyDataSetChanged()
                // Replaced on every offsets response; only rows whose unlink flag is set react to
                // a tap.
                adapter.listener = object : OnListItemClickListener {
                    override fun onListItemClicked(view: View, item: ListItem, position: Int) {
                        if (item is LinkedOffsetsViewItem && item.isUnlink) {
                            showUnlinkDialog(item.accountName, item.accountNumber)
                        }
                    }
                }
            } else if (response is ApiMultipleOffsetEligibleAccounts) {
                // Stored before the picker opens so that onActivityResult can map the returned
                // position back to an account.
                accounts = response.toInternalAccountArrayList()
                Dialogs.AccountSelectLauncher.launch(this@OffsetAccountsActivity, accounts as ArrayList<InternalAccount>, "Link with")
            } else if (response is ApplyValidateEligibilityResponse) {
                // Takes the first product whose accountType is "OE"; if there is none, or it is
                // not eligible, the else branch shows an error.
                val product = (response.response as ApplyValidateEligibility?)?.products?.firstOrNull { it.accountType == "OE" }
                if (product?.isEligible == true) {
                    val url = viewModel.nextUrl
                    // The pending native action is set on the application instance before the web
                    // content at viewModel.nextUrl opens.
                    INGApplication.getInstance().pendingNativeAction = InboundOffersActionModel.NativeActionEnum.Everyday_Round_Up
                    WebContentActivity.start(this, url, true)
                    overridePendingTransition(R.anim.pull_in_top, R.anim.stay)
                } else {
                    // Uses the error code of the first status code, and falls back to "E80" when
                    // the product, its status codes or the first entry are missing.
                    DialogUtils.showAlertDialog(this, ErrorRegistry.getError(product?.statusCodes?.getOrNull(0)?.errorCode
                            ?: "E80"), null, null, null, false)
                }
            }
        } else if (result is ApiResult.Error) {
            dismissBaseLoadingDialog()
            // Any request error is mapped through ErrorRegistry by its code and shown as a single
            // alert.
            DialogUtils.showAlertDialog(this, ErrorRegistry.getError(result.error.errorCode), null, null, null, false)
        }
    }

    /**
     * Builds a two-button dialog titled with the account name; only the positive button starts the
     * unlink flow.
     */
    private fun showUnlinkDialog(linkedAccountName: String, linkedAccountNumber: String) {
        var unlinkDialog = ErrorDialogFragment.Builder(this)
                .setTitle("Unlink offset account? ${linkedAccountName}")
                .setMessage("If you unlink this account its balance will no longer be used to offset the balance of your linked" +
                        " Orange Advantage home loan for the purposes of calculating interest.")
                .setButtonType(DialogLayout.DOUBLE)
        unlinkDialog.setPositiveButtonText(resources.getString(R.string.multiple_offset_linked_accounts_confirm_title))
        unlinkDialog.setNegativeButtonText(resources.getString(R.string.multiple_offset_linked_accounts_cancel_title))
        unlinkDialog.setListener(object : ErrorDialogFragment.DialogListener {
            override fun onDialogListItemClick(dialog: ErrorDialogFragment, which: Int, recyclerView: RecyclerView?, listItem: ListItem, position: Int) {
                //nothing here
            }

            override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, which: Int) {
                dialog.dismiss()
            }

            // Puts the menu and the link button back into normal mode before starting the confirm
            // screen with true, the unlink flag.
            override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, which: Int) {
                //show confirmation activity
                menu?.findItem(R.id.unlink)?.setVisible(true)
                menu?.findItem(R.id.unlinkDone)?.setVisible(false)
                linkButton.isEnabled = true
                OffsetLinkConfirmActivity.LinkConfirmLauncher.start(
                        this@OffsetAccountsActivity,
                        linkedAccountName,
                        linkedAccountNumber,
                        nickname,
                        accountNumber,
                        true
                )
            }
        })
        unlinkDialog.show(supportFragmentManager, "INGDialogFragment")
    }

    companion object {
        /**
         * The extras put here are the ones onCreate reads back, so the key strings must match.
         */
        fun start(activity: Activity, nickname: String, accountNo: String) {
            val intent = Intent(activity, OffsetAccountsActivity::class.java).apply {
                putExtra("key_nickname", nickname)
                putExtra("key_account_no", accountNo)
            }
            activity.run {
                startActivity(intent)
                overridePendingTransition(R.anim.pull_in_right, R.anim.hold)
            }
        }

        /**
         * Adds two options in a fixed order, position 0 for linking another account and position 1
         * for the everyday account, which the click listener depends on.
         */
        fun showAccountTypeDialog(activity: OffsetAccountsActivity) {

            val optionsDialog = OptionsDialog(activity)
            optionsDialog.layout = DialogLayout.SINGLE_INDIGO
            optionsDialog.setTitle(R.string.standard_link_account)
            optionsDialog.message = "Select account type"
            val accountTypeIconSize = 20
            optionsDialog.items.add(createAccountTypeIconItem(activity,
                    accountTypeIconSize, R.drawable.ic_link_own_account,
                    R.string.multiple_offset_link_another_ing_account))
            optionsDialog.items.add(createAccountTypeIconItem(activity,
                    accountTypeIconSize, R.drawable.ic_link_everyday_account,
                    R.string.multiple_offset_link_ing_everyday_account))

            val listener = object : OnListItemClickListener {
                override fun onListItemClicked(clickedView: View, listItem: ListItem, position: Int) {
                    optionsDialog.dismiss()
                    // position 1 is the everyday account option, anything else links another account
                    if (position == 1) {
                        with(activity.viewModel) {
                            // Sends the eligibility request with the single account type "OE"; the
                            // response reaches handleResult through the view model observer.
                            request(apiService.applyValidateEligibility(ApplyValidateEligibilityRequest(listOf("OE"))))
                        }
                    } else {
                        // Reads the extra directly rather than the field, so the extra must be
                        // present; !! throws otherwise.
                        val accountNumber = activity.intent.getStringExtra("key_account_no")!!
                        with(activity.viewModel) {
                            request(apiService.getEligibleOffsets(MultipleOffsetEligibleAccountsRequest(accountNumber)))
                        }
                    }
                }
            }
            (optionsDialog.adapter as ItemListAdapter).listener = listener
            optionsDialog.build()
            optionsDialog.show()

        }

        private fun createAccountTypeIconItem(context: Context,
                                              size: Int,
                                              @DrawableRes imageResource: Int,
                                              @StringRes textResource: Int): DialogItem {
            // The same size value is used for both the icon and the dialog item.
            val everydayAccountIcon = IconItem(imageResource, null, size, null, null)
            return DialogItem(size, everydayAccountIcon, context.resources.getString(textResource))
        }
    }

    /**
     * Created on first access, and at that point it observes apiState with this activity as
     * lifecycle owner; results reach handleResult only through handleIfNotAlreadyHandled.
     */
    private val viewModel by lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory)
                .get(OffsetsViewModel::class.java).also {
                    it.apiState.observe(this) {
                        it?.handleIfNotAlreadyHandled { data ->
                            handleResult(data)
                        }
                    }
                }
        viewModel
    }

    class LinkedOffsetViewHolder(@LayoutRes layoutId: Int, parent: ViewGroup) : ListItemViewHolder<ListItem>(layoutId, parent) {

        override fun bind(listItem: ListItem) {
            val linkedOffsetItem = (listItem as LinkedOffsetsViewItem)
            // A null or empty header hides the headline. Both branches set visibility because a
            // recycled holder may carry state from an earlier row.
            if (TextUtils.isEmpty(linkedOffsetItem.header)) {
                itemView.findViewById<TextView>(R.id.accountTypeHeadline).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.accountTypeHeadline).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.accountTypeHeadline).text = linkedOffsetItem.header
            }
            itemView.findViewById<TextView>(R.id.offsetAccountName).text = linkedOffsetItem.accountName
            itemView.findViewById<TextView>(R.id.offsetBSB).text = linkedOffsetItem.bsb
            itemView.findViewById<TextView>(R.id.offsetAccountNumber).text = linkedOffsetItem.accountNumber
            itemView.findViewById<TextView>(R.id.interestSavedAmount).text = linkedOffsetItem.monthlySavedInterest
            // The unlink label and icon follow the item's flag, which is set in both branches for
            // the same recycling reason.
            if (linkedOffsetItem.isUnlink) {
                itemView.findViewById<TextView>(R.id.unlink).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.unlinkIcon).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.unlink).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.unlinkIcon).visibility = View.GONE
            }
        }
    }
}
