/*
 * Shows one notification category of one account as a list with a master switch, a header, one
 * switch per sub category and a Save button, and rebuilds it into a fresh adapter whenever the
 * state changes. Switch flips go into the view model's pendingChanges, and the list is then
 * redrawn from the stored sub categories with those edits laid on top. While hasUnsavedChanges
 * holds, back and home open a save dialog instead of leaving. Results reach onStateChanged from
 * apiState through StateObserver: a successful status update clears the pending edits and requests
 * the eligible accounts, whose response is stored per account number before the list is rebuilt.
 * Every rebuild creates a new adapter, so bindListeners must run again after each one to wire the
 * click handler to it.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.notifications.model.ApiEligibleNotificationAccountsRequest
import au.com.dorvevik.android.features.notifications.model.ApiGetNotificationAccountsResponse
import au.com.dorvevik.android.features.notifications.model.NotificationSubCategoryData
import java.util.Locale

class NotificationSettingsActivity2 : RecyclerListActivity(), ErrorDialogFragment.DialogListener {

    /**
     * Created on first use, which also subscribes StateObserver to apiState with this activity as
     * lifecycle owner; onCreate reaches it through setTrackingName, so results are observed from
     * creation on.
     */
    private val viewModel: NotificationPreferences by lazy {
        val vm = ViewModelProvider(
            this,
            viewModelFactory
        ).get(NotificationPreferences::class.java)
        vm.apiState.observe(
            this,
            StateObserver(
                this
            )
        )
        vm
    }

    /**
     * Both extras are read once, on first access, and throw NullPointerException if missing; start
     * always puts them.
     */
    private val categoryName: String by lazy { intent.getStringExtra("EXTRA_CATEGORY_NAME")!! }
    private val accountNumber: String by lazy { intent.getStringExtra("EXTRA_ACCOUNT_NUMBER")!! }


    /**
     * Both loading kinds show the shared loading dialog; results are told apart by eventType, and
     * any result kind or event type not listed here is ignored.
     */
    internal fun onStateChanged(r: ApiResult<*>) {
        when {
            r is ApiResult.Loading -> showBaseLoadingDialog("Loading")
            r is ApiResult.LoadingWithEventType<*> -> showBaseLoadingDialog("Loading")
            r is ApiResult.SuccessWithEventType -> {

                when (r.eventType) {

                    // After a successful save the local edits are dropped and fresh account data
                    // is requested, which comes back here as GET_ELIGIBLE_ACCOUNTS.
                    NotificationPreferences.UpdateType.UPDATE_NOTIFICATIONS_STATUS -> {
                        viewModel.apply {
                            pendingChanges.clear()
                            request(
                                api.getPushNotificationAccounts(
                                    ApiEligibleNotificationAccountsRequest(
                                        /*isDefault =*/
                                        false
                                    )
                                ), NotificationPreferences.UpdateType.GET_ELIGIBLE_ACCOUNTS
                            )
                        }
                    }

                    NotificationPreferences.UpdateType.GET_ELIGIBLE_ACCOUNTS -> {
                        mBaseLoadingDialog.showSuccess("Done!", null)
                        // A payload of another type, or one without a response, still shows the
                        // success state but leaves the list untouched.
                        r.payload?.let {
                            if (it is ApiGetNotificationAccountsResponse && it.hasResponse()) {
                                viewModel.apply {
                                    // Each account is stored under its number, and a null number
                                    // is stored under the empty string; the rebuild with null
                                    // master and save then shows stored values with Save off.
                                    it.response!!.accounts?.forEach { a ->
                                        accountsByNumber.saveAccountNotificationsStatus(a.accountNumber.orEmpty(), a)
                                    }
                                    loadAdapter(null, null)
                                }

                            }
                        }
                    }

                }
            }
            r is ApiResult.ErrorWithEventType<*> -> {
                dismissBaseLoadingDialog()

                when (r.eventType) {
                    // A failed save also drops the pending edits, and DismissAction reloads the
                    // list from stored values once the dialog is dismissed, so the switches return
                    // to their saved state.
                    NotificationPreferences.UpdateType.UPDATE_NOTIFICATIONS_STATUS -> {
                        viewModel.apply {
                            pendingChanges.clear()
                            DialogFactory.showErrorDialog(
                                this@NotificationSettingsActivity2,
                                r.error.errorCode,
                                null,
                                DismissAction(
                                    this@NotificationSettingsActivity2
                                ),
                                null,
                                /*callSuper =*/
                                false
                            )
                        }
                    }
                    // A failed refresh only shows the error; the list keeps whatever it showed
                    // before.
                    NotificationPreferences.UpdateType.GET_ELIGIBLE_ACCOUNTS -> {
                        DialogFactory.showErrorDialog(
                            this@NotificationSettingsActivity2,
                            r.error.errorCode,
                            /*guardDialog*/null,
                            /*negativeListener*/null,
                            /*positiveListener*/null,
                            /*callSuper*/false
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(categoryName)
        // The tracking name reads the extras directly: product "Cards" with category "Alerts"
        // gives "native_app:banking:push_notifications:Cards:alerts", and a missing extra appears
        // as the text "null".
        bindListeners()

//        METRICS
        viewModel.setTrackingName("native_app:banking:push_notifications:" + intent.getStringExtra(
            "EXTRA_PRODUCT_NAME"
        ) + ":" + intent.getStringExtra(
            "EXTRA_CATEGORY_NAME"
        )?.lowercase(Locale.getDefault()))


    }

    internal companion object {
        /** Opens the settings of one notification category of an account, for a result. */
        fun start(from: Activity, accountNumber: String, categoryName: String, productName: String) {
            // The account and category extras are what the lazy fields read back; the product name
            // feeds only the tracking name.
            val intent = Intent(from, NotificationSettingsActivity2::class.java)
            intent.putExtra("EXTRA_ACCOUNT_NUMBER", accountNumber)
            intent.putExtra("EXTRA_CATEGORY_NAME", categoryName)
            intent.putExtra("EXTRA_PRODUCT_NAME", productName)
            // The back, home and discard paths set RESULT_OK before leaving, so the caller sees
            // that code under this request code.
            from.startActivityForResult(intent, NotificationSettingsActivity.RESULT_CODE_NOTIFICATIONS_CHANGED_IN_CATEGORY_SETTINGS)
        }

        /**
         * Null master and save rebuild the list from stored values with Save disabled, dropping
         * how any unsaved switch was drawn.
         */
        internal fun reload(activity: NotificationSettingsActivity2) {
            activity.loadAdapter(/*master =*/
                null, /*save =*/
                null
            )
        }
    }

    override fun onHomeOptionsItemClicked(): Boolean {
        // With unsaved edits the save dialog opens and returning true consumes the event, so the
        // screen stays; otherwise RESULT_OK is set before the default handling.
        return if (viewModel.hasUnsavedChanges(accountNumber, categoryName)) {
            CardDialogs.saveNotificationsStatus(
                ErrorDialogFragment.Builder(this), this
            )
            true
        } else {
            setResult(RESULT_OK, null)
            super.onHomeOptionsItemClicked()
        }
    }

    override fun onDialogListItemClick(
        dialog: ErrorDialogFragment,
        i: Int,
        recyclerView: RecyclerView?,
        listItem: ListItem,
        i1: Int
    ) {

    }

    /**
     * Discard path: leaves with RESULT_OK without saving the pending edits.
     */
    override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, i: Int) {
        setResult(RESULT_OK, null)
        finish()
    }

    /**
     * Unlike the discard path, the screen stays open; the dialog is dismissed first, then the save
     * starts.
     */
    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, i: Int) {
        dialog.dismiss()
        viewModel.saveNotificationSettings(accountNumber, categoryName)
    }

    override fun onBackPressed() {
        // Same check as the home button, but super is never called, so with unsaved edits back
        // only opens the save dialog.
        if (viewModel.hasUnsavedChanges(accountNumber, categoryName)) {
            CardDialogs.saveNotificationsStatus(
                ErrorDialogFragment.Builder(this), this@NotificationSettingsActivity2
            )
        } else {
            setResult(RESULT_OK, null)
            finish()
        }
    }

    private fun bindListeners() {
        // Rows are told apart by the view's tag: a SwitchItem with a String id is treated as one
        // sub category, any other SwitchItem as the master switch, and a view without a SwitchItem
        // tag is ignored.
        setOnCheckedChangeListener { buttonView, isChecked ->

            val switchItem = buttonView.tag as? SwitchItem
            val subCategoryId = switchItem?.id as? String

            if (subCategoryId != null) {
                viewModel.setNotificationEnabled(
                    subCategoryId,
                    isChecked
                )
                // Read now, before the deferred rebuild, and used there to enable Save.
                val pr = viewModel.hasUnsavedChanges(accountNumber, categoryName)

                // update master switch
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Remembered so that the rebuilt list scrolls back here rather than to the top.
                val position = lm.findFirstCompletelyVisibleItemPosition()

                // Master stays on while any sub category would be on after the edits: each edited
                // entry is swapped for one built from the edit's id and isEnabled, then any entry
                // whose isNotificationsEnabled is not false turns master on, so null counts as on.
                val master = viewModel.let {
                    val list = ArrayList(it.getSubCategories(accountNumber, categoryName))
                    for (i in it.pendingChanges) {
                        val idx = list.indexOfFirst { eo ->
                            eo.id == i.id
                        }
                        list.removeAt(idx)
                        list.add(
                            NotificationSubCategoryData(
                                id = i.id, isEnabled = i.isEnabled
                            )
                        )
                    }
                    list.any {
                        it.isNotificationsEnabled != false
                    }
                }


                // Posted so the adapter is replaced only after this check-change callback has
                // returned, not while the switch is still reporting its change.
                Handler().post {

                    val list = arrayListOf<ListItem>().apply {
                        add(
                            SwitchItem(
                                buildTitle(),
                                master,
                                /*iconRes*/
                                null,
                                R.drawable.switch_selector_bold,
                                /*trackIconRes*/
                                R.drawable.switch_selector_bold,
                                /*getDescription*/
                                null,
                                /*tag*/
                                null

                            )
                        )
                        add(
                            DialogItem(
                                24,
                                null,
                                "Notifications",
                                true,
                                R.drawable.baseline_notifications_black_24dp

                            )
                        )

                        // apply the pending changes on top of the stored sub categories
                        val subCategories = ArrayList(viewModel.getSubCategories(accountNumber, categoryName))
                        val merged = ArrayList(viewModel.getSubCategories(accountNumber, categoryName))
                        // Each pending edit replaces its entry at the same index through copy, so
                        // order, name and description stay; stored [A on, B off] with B edited to
                        // on gives [A on, B on].
                        subCategories.forEachIndexed { idx, sc ->
                            val pending = viewModel.pendingChanges.firstOrNull { it.id == sc.id }
                            if (pending != null) {
                                merged.removeAt(idx)
                                merged.add(idx, sc.copy(isEnabled = pending.isEnabled))
                            }
                        }
                        // Each row needs a non-null name (`!!` throws otherwise); a null flag shows
                        // as off, as in the first list.
                        merged.forEachIndexed { i, sc ->
                                add(
                                    SwitchItem(
                                        sc.name!!, enabled = sc.isNotificationsEnabled ?: false,
                                        /*iconRes*/
                                        if (i == 0) R.drawable.divider_thick_cell_style_normal_inset_36 else R.drawable.divider_cell_style_normal_inset_36,
                                        R.drawable.switch_selector_bold,
                                        /*trackIconRes*/
                                        R.drawable.switch_selector_bold,
                                        /*getDescription*/
                                        sc.description,
                                        /*tag*/
                                        sc.id
                                    )
                                )
                            }

                        // Enabled from the unsaved-changes check taken before posting.
                        add(
                            SingleButtonItem(
                                /*title*/
                                "Save",
                                /*enabled*/
                                pr
                            )
                        )
                    }

                    // A new adapter replaces the old one, and bindListeners runs again at the end
                    // so that the Save click handler is set on it.
                    adapter = ItemListAdapter(

                    )
                    adapter.items = ArrayList(list)
                    adapter.notifyDataSetChanged()
                    recyclerView.adapter = adapter
                    recyclerView.scrollToPosition(position)
                    bindListeners()
                }


            } else if (switchItem != null) {
                // Master switch: every stored sub category gets the same flag (a null id throws at
                // !!), then the list is rebuilt with that flag forced on all rows; turning master
                // off sets every row off and enables Save if unsaved changes remain.
                val h = Handler()
                viewModel.apply {
                    getSubCategories(
                        accountNumber,
                        categoryName
                    ).forEach { subCategory ->
                        setNotificationEnabled(
                            subCategory.id!!,
                            isChecked
                        )
                    }
                }
                val anyChanges = viewModel.hasUnsavedChanges(accountNumber, categoryName)
                h.post {
                    loadAdapter(
                        /*master =*/
                        isChecked,
                        /*save =*/
                        anyChanges
                    )
                }
            }
        }
        (adapter as ItemListAdapter).clickableIds.add(R.id.negativeButton)
        // Only clicks on views with id R.id.negativeButton, registered as clickable just above,
        // start a save; all other clicks do nothing.
        adapter.listener = object : OnListItemClickListener {
            override fun onListItemClicked(view: View, item: ListItem, position: Int) {
                if (view.id == R.id.negativeButton) {
                    viewModel.saveNotificationSettings(accountNumber, categoryName)

                }
            }

        }

    }


    /**
     * The first list comes from stored values only, with Save disabled.
     */
    override fun getDataSource(): MutableList<ListItem> {
        return buildItems(/*master =*/
            null, /*save =*/
            null
        )
    }

    /**
     * A non-null master forces the header and every sub category row to that value; null falls
     * back to the category check and to each row's stored flag, with null shown as off. A null
     * save leaves Save disabled.
     */
    private fun buildItems(master: Boolean?, save: Boolean?): MutableList<ListItem> =
        arrayListOf<ListItem>().apply {
            val enabled = master ?: NotificationSettingsHelper.isCategoryEnabled(
                viewModel.accountsByNumber,
                categoryName,
                /*accountNumber*/
                accountNumber
            )
            add(
                SwitchItem(
                    buildTitle(),
                    enabled,
                    /*iconRes*/
                    null,
                    R.drawable.switch_selector_bold,
                    /*trackIconRes*/
                    R.drawable.switch_selector_bold,
                    /*getDescription*/
                    null,
                    /*tag*/
                    null

                )
            )
            add(
                DialogItem(
                    24,
                    null,
                    "Notifications",
                    true,
                    R.drawable.baseline_notifications_black_24dp

                )
            )
            viewModel.apply {
                // The first row gets the thick divider, and a null name throws at !!.
                getSubCategories(accountNumber, categoryName).forEachIndexed { i, sc ->
                    add(
                        SwitchItem(
                            sc.name!!,
                            /*enabled*/
                            master ?: (sc.isNotificationsEnabled ?: false),
                            /*iconRes*/
                            if (i == 0) R.drawable.divider_thick_cell_style_normal_inset_36 else R.drawable.divider_cell_style_normal_inset_36,
                            R.drawable.switch_selector_bold,
                            /*trackIconRes*/
                            R.drawable.switch_selector_bold,
                            /*getDescription*/
                            sc.description,
                            /*tag*/
                            sc.id
                        )
                    )
                }
            }

            add(
                SingleButtonItem(
                    /*title*/
                    "Save",
                    /*enabled*/
                    save ?: false
                )
            )


        }

    /**
     * Lowercases the category and drops its last character before formatting it into
     * R.string.all_accounts, so "Payments" gives "payment"; an empty name makes substring throw.
     */
    private fun buildTitle() = getString(R.string.all_accounts, categoryName.lowercase(Locale.getDefault()).run {
        substring(0, categoryName.length - 1)
    })

    /**
     * Always builds a new adapter, so bindListeners must follow to set the click handler and
     * clickable id on this adapter.
     */
    internal fun loadAdapter(master: Boolean?, save: Boolean?) {
        adapter = ItemListAdapter()
        val list = buildItems(master, save)
        (adapter as ItemListAdapter).apply {
            items = ArrayList(list)
            notifyDataSetChanged()
        }
        recyclerView.adapter = adapter
        bindListeners()

    }
}
