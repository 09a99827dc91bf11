/*
 * Shows one of two settings screens, chosen by an integer fragment argument: an account list,
 * which is drag-reorderable in mode 1, or statement-delivery options in mode 2. onCreateView
 * stores the mode in optionType and inflates the matching layout, so it must run before
 * onActivityCreated, which builds the account adapter or starts a statement-preferences request.
 * Results of that request reach handleResult through the view model's apiState. handleResult
 * manages the status dialog, fills in the email text, picks the statement option and installs the
 * paperless adapter. Tapping the email text opens contact details and sets pendingReload, so
 * onResume requests the preferences again when the user comes back.
 */
package au.com.dorvevik.android.ui.editaccounts

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R
import au.com.dorvevik.android.ui.BaseFragment
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity
import app.ui.Account
import app.ui.AccountApi
import app.ui.EditAccountsAdapter
import app.ui.AccountReorderCallback
import app.ui.AccountsConfig
import app.ui.ActionCallback
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.ApiService
import app.ui.AvailableProduct
import app.ui.AvailableProductsAdapter
import app.ui.ContactDetailsActivity
import app.ui.DialogUtils
import app.ui.StatementOption
import app.ui.StatementOptionsAccountsListener
import app.ui.StatementOptionsViewModel
import app.ui.StatementPrefs
import app.ui.StatementPrefsResponse
import app.ui.StatusDialog
import app.ui.StringCallback
import app.ui.ValueHolder
import javax.inject.Inject

class EditAccountsFragment : BaseFragment(), ActionCallback {

    lateinit var accountsConfig: AccountsConfig
    private lateinit var recyclerView: RecyclerView
    /**
     * Injected data client, handed to EditAccountsAdapter when the account list is built.
     */
    @Inject lateinit var dbClient: AccountApi
    /**
     * Assigned only when the mode is 1, so onStartDrag depends on drags being started only in that
     * mode.
     */
    private lateinit var touchHelper: ItemTouchHelper

    // 0 and 1 show the account list (1 also allows drag reordering), 2 shows the statement options
    private var optionType: Int = -1

    private lateinit var switchHeading: TextView

    private lateinit var emailAddText: TextView
    private var statusDialog: StatusDialog? = null
    private lateinit var recyclerViewPaperless: RecyclerView
    private lateinit var accountsCallback: AvailableProductsAdapter.AccountsCallback
    private lateinit var viewModel: StatementOptionsViewModel
    private lateinit var accountListAdapter: EditAccountsAdapter
    private var listener: StatementOptionsAccountsListener? = null
    /**
     * Both email and statementOption are set by handleResult; AccountListCallback reads them later
     * when accounts are selected.
     */
    private lateinit var email: String
    private lateinit var statementOption: StatementOption


    @Inject lateinit var omnitureService: AnalyticsTracker

    /** Set by the settings screen that hosts this fragment. */
    @JvmField
    var stringCallback: StringCallback? = null

    /**
     * Reads the mode argument again as packedVal and lists every account except those whose
     * product type is 101. It passes this fragment as the ActionCallback, so drag starts come back
     * through onStartDrag.
     */
    private fun setUpAccountList() {
        val llm = LinearLayoutManager(context)
        recyclerView.setLayoutManager(llm)
        // Falls back to -1 when the fragment has no arguments, the same default used in
        // onCreateView.
        val packedVal = arguments?.getInt("au.com.dorvevik.android.app_setting_option") ?: -1

        accountListAdapter = EditAccountsAdapter(requireContext(),
            viewModel.accountApi.getAccounts().filter { accountStatuses -> accountStatuses.mDetailInstance.Product.getProductType() != 101 }, dbClient, packedVal, this).apply {
            // Only mode 1 attaches a touch helper; in mode 0 the same adapter is shown but rows
            // cannot be dragged.
            if (packedVal == 1) {
                touchHelper = ItemTouchHelper(AccountReorderCallback(this))
                touchHelper.attachToRecyclerView(recyclerView)
            }
        }

        recyclerView.setAdapter(accountListAdapter)
    }

    /**
     * Modes 2 and -1 match no branch and give an empty header.
     */
    private fun headerText(): String {
        var headerTextResult = ""
        when (optionType) {
            1 -> headerTextResult = getString(2131886575)
            0 -> headerTextResult = getString(2131887707)
        }
        return headerTextResult
    }


    override fun onResume() {
        super.onResume()
        (activity as AppSettingsActivity).setActionBarTitle(
            when (optionType) {

                1 -> getString(2131886574)
                0 -> getString(2131887696)
                2 -> getString(2131887889)
                else -> ""
            }
        )
        // The flag is cleared before the request is sent, so each return from contact details
        // triggers exactly one reload.
        if (optionType == 2 && pendingReload) {
            pendingReload = false
            viewModel.request(viewModel.statementRepository.apiService.getStatementPreferences())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StatementOptionsAccountsListener, otherwise this cast
        // fails when the fragment is attached.
        listener = context as StatementOptionsAccountsListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its apiState live as long as the fragment
        // does.
        viewModel = ViewModelProvider(this, viewModelFactory).get(StatementOptionsViewModel::class.java)
        when (optionType) {

            0, 1 -> {
                setUpAccountList()
            }
            2    -> {
                viewModel.apiState.observe(this, Observer<ValueHolder<*>> { value ->
                    if (value?.flag == false) {
                        value?.flag = true
                        handleResult(this, (value as ValueHolder<ApiResult<*>>).value)
                    }
                })
                // First load of the preferences; the Loading, Success and Error states arrive
                // through the observer above.
                viewModel.request(viewModel.statementRepository.apiService.getStatementPreferences())

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the mode that onActivityCreated, onResume and onDestroyView all branch on.
        optionType = arguments?.getInt("au.com.dorvevik.android.app_setting_option") ?: -1
        when (optionType) {

            0, 1 -> {
                val view = inflater.inflate(2131558620, container, false)
                recyclerView = view.findViewById(R.id.account_editing_area)
                view.findViewById<TextView>(R.id.header_text).text = headerText()
                return view
            }
            2    -> {
                val view = inflater.inflate(2131558834, container, false)
                recyclerViewPaperless = view.findViewById(R.id.recyclerViewAccount)
                emailAddText = view.findViewById(R.id.textViewStatementEmailAdd)
                switchHeading = view.findViewById(R.id.textViewSwitchHeading)


                // From API 24 the framework Html.fromHtml with a mode flag is used; older devices
                // go through HtmlCompat with the same legacy mode.
                switchHeading.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(getString(2131887927), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    HtmlCompat.fromHtml(getString(2131887927), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }


                emailAddText.setOnClickListener { refreshAccounts(this) }
                return view
            }
            else -> return null
        }
    }

    /**
     * Called by the adapter when a row's drag handle is touched, and hands the holder to the touch
     * helper.
     */
    override fun onStartDrag(viewHolder: EditAccountsAdapter.AccountViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the reorder mode reports a customisation event, once each time its view is
        // destroyed.
        if (optionType == 1) {
            omnitureService.trackEvent("native_app:banking:dashboard:customised", "Customised Dashboard")
        }
    }

    /**
     * Set by refreshAccounts and read by onResume, only while the mode is 2.
     */
    private var pendingReload = false

    companion object {

        /** The settings screen's name for this companion. */
        @JvmField
        val companion = this

        /**
         * Receives each unconsumed apiState value; a null result or an unknown state matches no
         * branch and does nothing.
         */
        private fun handleResult(fragment: EditAccountsFragment, r: ApiResult<*>?) {
            when (r) {
                is ApiResult.Loading -> {

                    //show dialog
                    fragment.statusDialog = DialogUtils.showMessage(fragment, fragment.getString(2131887712))
                }

                is ApiResult.Success<*> -> {
                    // Recorded for every Success, before the data type is checked.
                    fragment.omnitureService.trackScreen("native_app:banking:account_details:manage_account:statements:preferences", null)
                    //dismiss and handle success response
                    val apiResult = r.data
                    fragment.statusDialog?.dismiss()
                    // Success data of any other type only dismisses the dialog and leaves the list
                    // empty.
                    if (apiResult is StatementPrefsResponse) {
                        fragment.recyclerViewPaperless.setHasFixedSize(true)
                        fragment.recyclerViewPaperless.layoutManager = LinearLayoutManager(fragment.recyclerViewPaperless.context)
                        val value = apiResult.response as Any?
                        value as StatementPrefs
                        fragment.email = value.email
                        // When several HL products exist, the last one decides. A label equal to
                        // the resource string selects the paper option, and any other label
                        // selects online.
                        value.availableProducts.forEach {
                            if (it.productCode == "HL") {
                                fragment.statementOption = if (it.label == fragment.getString(2131887887)) {
                                    StatementOption.PaperOption.INSTANCE
                                } else {
                                    StatementOption.OnlineOption.INSTANCE
                                }

                            }
                        }

                        fragment.emailAddText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(fragment.getString(2131887998, value.email), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            HtmlCompat.fromHtml(fragment.getString(2131887998, value.email), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        fragment.accountsCallback = AccountListCallback(fragment)
                        // Guards the case with no HL product, where statementOption was never
                        // assigned and the store keeps its previous value.
                        if (fragment::statementOption.isInitialized) {
                            fragment.viewModel.statementOptionStore.statementOptions.value = fragment.statementOption
                        }
                        // Both lists are cut down to HL entries before the adapter sees them, so
                        // only HL products and accounts are shown.
                        value.availableProducts = value.availableProducts.filter { it.productCode == "HL" } as ArrayList<AvailableProduct>

                        value.accounts = value.accounts.filter { it.productAbbreviation == "HL" } as ArrayList<Account>


                        fragment.recyclerViewPaperless.adapter = AvailableProductsAdapter(fragment.requireContext(), value, fragment.accountsCallback)

                    }
                }

                is ApiResult.Error<*> -> {
                    // The dialog is dismissed first, then a generic error dialog with the fixed
                    // codes 10001 and E80 is shown.
                    fragment.statusDialog?.dismiss()
                    DialogUtils.showErrorDialog(fragment, 10001, "E80")
                }
            }
        }


        /**
         * The flag is set before launching, so the onResume that follows the user's return reloads
         * the preferences. Nothing is launched if the fragment is detached.
         */
        @JvmStatic
        fun refreshAccounts(fragment: EditAccountsFragment) {
            fragment.pendingReload = true
            fragment.activity?.let { ContactDetailsActivity.ContactDetailsLauncher.start(it, false, false, true) }
        }
    }

    /**
     * Passes the selected accounts to the host listener together with the stored option and email.
     * It relies on handleResult having set statementOption, which only happens when an HL product
     * was returned.
     */
    class AccountListCallback(private val fragment: EditAccountsFragment) : AvailableProductsAdapter.AccountsCallback {

        override fun onAccountsSelected(accounts: ArrayList<Account>) {
            fragment.listener?.onStatementOptionSelected(fragment.statementOption, fragment.email, accounts)
        }
    }
}
