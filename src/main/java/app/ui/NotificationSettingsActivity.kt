/*
 * Shows push notification settings for one account: a large switch for the whole account, then one
 * row per category with an On or Off label, built from presenter data for the account number
 * passed in the intent. Tapping a category row opens NotificationSettingsActivity2 for that
 * category, and flipping the switch asks the presenter to toggle the group. Results from the
 * presenter's apiState LiveData pass through SettingsStateObserver into HandleResult, which shows
 * or dismisses the loading dialog, stores fetched accounts and rebuilds the list, or shows error
 * dialogs. Leaving by back or home always sets RESULT_OK for the caller.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.notifications.model.ApiGetNotificationAccountsResponse

class NotificationSettingsActivity : RecyclerListActivity() {

    /**
     * The observer is attached inside the lazy initializer, so apiState is only observed once
     * presenter is first touched, and the observation is bound to this activity's lifecycle.
     */
    private val presenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationsPresenter::class.java).also {
            it.apiState.observe(this, SettingsStateObserver(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val accountName = intent.getStringExtra(NotificationSettingsActivity.EXTRA_ACCOUNT_NAME)
        super.setupActionBar(accountName)

        // Only views with ids in clickableIds send clicks to the listener, so the category row id
        // must be registered before any tap counts.
        adapter.clickableIds.add(R.id.textview_item_with_divider)
        setupListeners()
        presenter.trackEvent("native_app:banking:push_notifications:" + intent.getStringExtra(EXTRA_PRODUCT_NAME))
    }

    private fun refreshAdapter() {
        // A fresh adapter has no clickable ids and no listener, so both are set again here;
        // without that, rows would stop responding after a refresh.
        adapter = ItemListAdapter()
        adapter.clickableIds.add(R.id.textview_item_with_divider)
        adapter.items = ArrayList(buildItems())
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter
        setupListeners()
    }

    private fun setupListeners() {
        adapter.listener = object : OnListItemClickListener {
            override fun onListItemClicked(v: View, item: ListItem, position: Int) {
                when (v.id) {
                    R.id.textview_item_with_divider -> {
                        // The category name is read back from the tapped row's displayed text,
                        // which buildItems set to the category string. Missing account or product
                        // extras make the !! throw.
                        NotificationSettingsActivity2.start(
                                from = this@NotificationSettingsActivity,
                                accountNumber = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!,
                                categoryName = v.findViewById<TextView>(R.id.textview_item_with_divider_text_view).text.toString(),
                                productName = intent.getStringExtra(EXTRA_PRODUCT_NAME)!!.lowercase())

                    }
                }
            }
        }

        // Only views tagged with a SwitchItem trigger a toggle, and the new checked state is sent
        // for the whole account. The switch item is built with a null listener, so this
        // activity-level listener is what reacts to it.
        this.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag is SwitchItem) {
                presenter.toggleGroup(intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!, isChecked)
            }
        }
    }

    override fun getDataSource(): List<ListItem> = buildItems()

    /**
     * Builds the list in display order: the account switch comes first, then one row per category
     * in the order the presenter returns. The whole list is recomputed from presenter state on
     * every call.
     */
    private fun buildItems(): List<ListItem> = with(ArrayList<ListItem>()) {
        val option_push = presenter.isPushEnabled(intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!)
        add(ListItemsFactory.createSwitchItemLarge("Allow push notifications for this account", option_push, toggleOnChangeListener = null))

        for (category in presenter.getCategoryNames(intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!)) {
            // For example, a category that the helper reports as enabled in accountCache shows
            // "On" on its right.
            val value: String = if (NotificationSettingsHelper.isCategoryEnabled(presenter.accountCache, category, intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!)) "On" else "Off"
            add(ListItemsFactory.createTextViewWithDivider(category, itemDivider = true, rightText = value))
        }

        this
    }

    /**
     * The list is rebuilt only when this request code comes back with RESULT_OK; any other result
     * leaves the current rows unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RESULT_CODE_NOTIFICATIONS_CHANGED_IN_CATEGORY_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                refreshAdapter()
            }
        }
    }

    override fun onHomeOptionsItemClicked(): Boolean {
        setResult(Activity.RESULT_OK, null)

        return super.onHomeOptionsItemClicked()
    }

    /**
     * Finishes directly instead of calling super, after setting RESULT_OK so the caller sees the
     * same result as when leaving via home.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, null)

        finish()
    }

    /**
     * Used as the retry action after a failed status update: it closes the dialog and redraws the
     * rows from the presenter's current data, with no request sent.
     */
    class DismissAndRefreshAction(private val activity: NotificationSettingsActivity) : (UIKitDialog) -> Unit {
        override fun invoke(dialog: UIKitDialog) {
            dialog.dismiss()
            // Reloads the items into the current adapter without replacing it
            val adapter = activity.adapter
            adapter.items = ArrayList(activity.buildItems())
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Passes on whatever getContentIfNotHandled returns and does nothing when the holder or that
     * return value is null.
     */
    class SettingsStateObserver(private val activity: NotificationSettingsActivity) : Observer<ValueHolder<ApiResult<*>>?> {
        override fun onChanged(data: ValueHolder<ApiResult<*>>?) {
            data?.getContentIfNotHandled()?.also { HandleResult(activity, it) }
        }
    }

    /**
     * Maps each API result to UI. A successful status update does not close the loading dialog; it
     * chains a non-forced eligible-accounts fetch. Success on that fetch shows "Done!" and, if the
     * body has a response, caches its accounts (an empty list when null) and rebuilds the adapter.
     * Errors dismiss the dialog first. Only a failed status update offers DismissAndRefreshAction.
     * Event types not listed are ignored.
     */
    object HandleResult {
        internal operator fun invoke(activity: NotificationSettingsActivity, result: ApiResult<*>) {
            when (result) {
                is ApiResult.Loading, is ApiResult.LoadingWithEventType<*> -> {
                    activity.showBaseLoadingDialog("Loading")
                }
                is ApiResult.SuccessWithEventType<*> -> {
                    when (result.eventType) {
                        NotificationsPresenter.NotificationAction.UPDATE_NOTIFICATIONS_STATUS -> {
                            activity.presenter.getEligibleAccounts(false)
                        }
                        NotificationsPresenter.NotificationAction.GET_ELIGIBLE_ACCOUNTS -> {
                            activity.mBaseLoadingDialog.showSuccess("Done!", null)

                            result.data?.apply {
                                when (this) {
                                    is ApiGetNotificationAccountsResponse -> {
                                        when {
                                            hasResponse() -> {
                                                activity.presenter.setCache(response.accounts.orEmpty())
                                                activity.refreshAdapter()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                is ApiResult.ErrorWithEventType<*> -> {
                    activity.dismissBaseLoadingDialog()

                    when (result.eventType) {
                        NotificationsPresenter.NotificationAction.UPDATE_NOTIFICATIONS_STATUS -> {
                            val errorMessage = result.error.errorCode

                            NotificationErrorDialogs.showError(activity, errorMessage, retryAction = DismissAndRefreshAction(activity))
                        }
                        NotificationsPresenter.NotificationAction.GET_ELIGIBLE_ACCOUNTS -> {
                            val errorMessage = result.error.errorCode

                            NotificationErrorDialogs.showError(activity, errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Intent extra keys shared with callers that start this screen, plus the request code checked
     * in onActivityResult.
     */
    companion object {
        const val EXTRA_ACCOUNT_NAME = "EXTRA_ACCOUNT_NAME"
        const val EXTRA_ACCOUNT_NUMBER = "EXTRA_ACCOUNT_NUMBER"
        const val EXTRA_PRODUCT_NAME = "EXTRA_PRODUCT_NAME"
        const val RESULT_CODE_NOTIFICATIONS_CHANGED_IN_CATEGORY_SETTINGS = 10001
    }
}
