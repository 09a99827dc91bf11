/*
 * Runs the push notification preferences screen. It builds the list rows from state held in
 * NotificationsRepository and the account API, and reacts to the switch, row clicks, dialog
 * buttons and returns from other screens. User actions start requests through the repository.
 * Their progress and results come back through apiState, which PushNotificationsEventObserver
 * passes into handleResult. handleResult updates the repository's account lists or the stored
 * token, then calls refreshAdapter, which rebuilds the rows with buildItems and re-attaches the
 * listeners.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.NotificationsRepository.NotificationRequestType as Request
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.notifications.model.ApiGetNotificationAccountsResponse
import au.com.dorvevik.android.features.notifications.model.EligibleNotificationAccountsData
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import app.ui.AdobeAnalyticsTracker.AnalyticsKey

/**
 * A screen to allow the user to manage push notification preferences.
 */
class PushNotificationsActivity : RecyclerListActivity(), ErrorDialogFragment.DialogListener {

    /**
     * The ViewModel outlives configuration changes, but this lazy block runs once per activity
     * instance. So each new activity attaches its own apiState observer, bound to its own
     * lifecycle. The first access, in onCreate, creates the ViewModel and registers the observer.
     */
    private val repository by lazy {
        val vm = ViewModelProvider(this, viewModelFactory)[NotificationsRepository::class.java]
        vm.apiState.observe(this, PushNotificationsEventObserver(this))
        vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Manage push notifications")

        setupSwitchListener()

        // The product name extra is optional, and launch() never sets it. Without it the base
        // screen event is tracked; with it, the name is appended after a colon.
        val productName = intent.getStringExtra(KEY_PRODUCT_NAME)
        if (productName.isNullOrBlank()) {
            repository.trackEvent("native_app:banking:push_notifications")
        } else {
            repository.trackEvent("native_app:banking:push_notifications:$productName")
        }

        repository.tokenRegistrationResult.observe(this, BooleanObserver(this))
    }

    /**
     * Both ways out report RESULT_OK with no data, so the caller gets the same result whichever
     * exit the user takes.
     */
    override fun onHomeOptionsItemClicked(): Boolean {
        setResult(Activity.RESULT_OK, null)
        return super.onHomeOptionsItemClicked()
    }

    /**
     * The result is set before finish() so that it reaches the caller; super is not called here.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A return from the system notification settings rebuilds the list only when it arrives as
        // RESULT_CANCELED, and buildItems then checks NotificationManagerCompat again. A return
        // from an account's settings screen with RESULT_OK recomputes the On/Off flags before
        // rebuilding.
        if (requestCode == REQUEST_OPEN_SYSTEM_NOTIFICATION_SETTINGS_PAGE && resultCode == Activity.RESULT_CANCELED) {
            refreshAdapter()
        } else if (requestCode == REQUEST_ACCOUNT_NOTIFICATION_CHANGED && resultCode == Activity.RESULT_OK) {
            // If eligibleAccounts is still null here, it becomes an empty list and groupedAccounts
            // becomes an empty map.
            repository.run {
                // Recompute each account's flag from the cached account. It is on if any
                // subcategory of any category is enabled. Null categories, subcategories or flags
                // count as off.
                eligibleAccounts = eligibleAccounts?.map {
                    val account = accountApi.getAccountNotificationsStatus(it.accountNumber)

                    val enabled = account.categories?.any { category ->
                        category.subCategories?.any { subCategory ->
                            subCategory.isNotificationsEnabled == true
                        } == true
                    } == true

                    // Only the enabled flag is new. Name, number, category and product type are
                    // copied from the existing entry.
                    NotificationsEligibleAccount(
                        it.accountName,
                        it.accountNumber,
                        enabled,
                        it.productCategory,
                        it.productType
                    )
                } ?: ArrayList()
                // The resulting order is EVERYDAY_ACCESS, TERM_DEPOSIT, NGM, any other category,
                // LOAN_CATEGORY, then CREDIT_CARD. For example, keys {CREDIT_CARD, other,
                // EVERYDAY_ACCESS} come out as EVERYDAY_ACCESS, other, CREDIT_CARD. The comparator
                // is identical to the one used when accounts are first loaded in handleResult, so
                // both paths give the same section order.
                groupedAccounts =
                    eligibleAccounts?.groupBy { it.category }?.toSortedMap(
                        // Sort product categories into display order
                        Comparator<String> { o1: String?, o2: String? ->
                            when (o1) {
                                DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS -> -1
                                DetailsApiConstants.PRODUCT_CATEGORY_TERM_DEPOSIT -> if (o2 != DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS) -1 else 1
                                DetailsApiConstants.PRODUCT_CATEGORY_NGM -> if (o2 != DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS && o2 != DetailsApiConstants.PRODUCT_CATEGORY_TERM_DEPOSIT) -1 else 1
                                // LOAN_CATEGORY sorts before CREDIT_CARD and after every other
                                // key. CREDIT_CARD returns 1 against any key, so it always ends
                                // last.
                                DetailsApiConstants.PRODUCT_CATEGORY_LOAN_CATEGORY -> if (o2 == DetailsApiConstants.PRODUCT_CATEGORY_CREDIT_CARD) -1 else 1
                                DetailsApiConstants.PRODUCT_CATEGORY_CREDIT_CARD -> 1
                                else -> if (o2 == DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS || o2 == DetailsApiConstants.PRODUCT_CATEGORY_TERM_DEPOSIT || o2 == DetailsApiConstants.PRODUCT_CATEGORY_NGM) 1 else -1
                            }
                        }
                    )
            }
            // Rebuilds the rows so they show the recomputed On/Off text.
            refreshAdapter()
        }
    }

    override fun getDataSource(): List<ListItem> = buildItems()

    private fun setupSwitchListener() {
        // Only toggles whose view is tagged with a SwitchItem are handled; any other toggle
        // reaching this listener is ignored.
        setOnCheckedChangeListener { buttonView, isChecked ->
            (buttonView.tag as? SwitchItem)?.run {
                if (isChecked) {
                    val data = HashMap<String, String>()
                    data[AnalyticsKey.SELF_SERVICE.toString()] = "Allow push notifications"
                    repository.analytics.trackAction(
                        "native_app:banking:push_notifications:allow",
                        data
                    )
                    // The token is fetched asynchronously. trackSwitch receives the completed
                    // Task, whether it succeeded or not, with false as its first argument; the
                    // switch-device dialog path passes true instead.
                    FirebaseMessaging.getInstance()
                        .token.addOnCompleteListener {
                            repository.trackSwitch(
                                false,
                                it
                            )
                        }
                } else {
                    // Unchecking sends nothing by itself, and the dialog decides what happens. Its
                    // positive button deregisters. Its negative button rebuilds the list, which
                    // redraws the switch from the stored state.
                    showDisableNotificationsDialog()
                }
            }
        }

        // The adapter reports clicks for these view ids to the listener below, and each branch of
        // the when handles one of them.
        adapter.clickableIds.add(R.id.negativeButton)
        adapter.clickableIds.add(R.id.account_layout_container)
        adapter.clickableIds.add(R.id.button)
        adapter.listener = object : OnListItemClickListener {
            override fun onListItemClicked(
                view: View,
                item: ListItem,
                position: Int
            ) {
                when (view.id) {
                    R.id.account_layout_container -> {
                        // The row's data must be the account number as a String; any other data
                        // ends the click with no action.
                        if (item is PushNotificationsAccountItem) {
                            // Open the notification settings of the respective account
                            val accountNumber = item.data as? String ?: return
                            // The name and product type are looked up in the loaded list. If the
                            // number is not found, they fall back to "Account" and an empty
                            // string.
                            val friendlyAccountName = repository.run {
                                eligibleAccounts?.find { it.accountNumber == accountNumber }?.accountName
                                    ?: "Account"
                            }

                            val productName = repository.run {
                                eligibleAccounts?.find { it.accountNumber == accountNumber}?.productType
                                    ?: ""
                            }

                            val intent =
                                Intent(this@PushNotificationsActivity, NotificationSettingsActivity::class.java)
                            intent.putExtra(KEY_ACCOUNT_NUMBER, accountNumber)
                            intent.putExtra(KEY_ACCOUNT_NAME, friendlyAccountName)
                            // The product type is lowercased with the default locale before it is
                            // passed on.
                            intent.putExtra(KEY_PRODUCT_NAME_TO_LOWER, productName.lowercase(Locale.getDefault()))

                            // The result comes back in onActivityResult, where RESULT_OK triggers
                            // the flag recompute.
                            startActivityForResult(
                                intent,
                                REQUEST_ACCOUNT_NOTIFICATION_CHANGED
                            )
                        }
                    }
                    R.id.button -> {
                        showResetNotificationsDialog()
                    }
                    R.id.negativeButton -> {
                        val intent = Intent()
                        // Opens the system's per-app notification settings. Older Android versions
                        // read the app_package and app_uid extras and newer ones read
                        // EXTRA_APP_PACKAGE, so all three are set.
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        startActivityForResult(intent, REQUEST_OPEN_SYSTEM_NOTIFICATION_SETTINGS_PAGE)
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter rather than updating it, so setupSwitchListener must run again to give
     * the new adapter its click ids and listener. buildItems may also start a load or track events
     * as a side effect.
     */
    private fun refreshAdapter() {
        adapter = ItemListAdapter()
        val items = buildItems()
        adapter.items = ArrayList(items)
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter
        setupSwitchListener()
    }

    /**
     * Each dialog is built with DialogOption carrying its request id, and that id selects the
     * branch here and in onDialogNegativeButtonClick.
     */
    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, id: Int) {
        when (id) {
            REQUEST_DISABLE_NOTIFICATIONS_SYSTEM -> {
                val data = HashMap<String, String>()
                data[AnalyticsKey.SELF_SERVICE.toString()] = "Disable push notifications"
                repository.analytics.trackAction("native_app:banking:push_notifications:disable", data)
                dialog.dismiss()

                // The request reports through apiState. On success, handleResult clears the stored
                // token and push user, then rebuilds the list.
                repository.run {
                    request(
                        notificationsApi.notificationDeRegistration(),
                        Request.DEREGISTER
                    )
                }
            }
            REQUEST_RESET_NOTIFICATIONS_SYSTEM -> {
                dialog.dismiss()
                repository.trackEvent("native_app:banking:push_notifications:reset_default_settings")

                repository.run {
                    // Nothing is sent when eligibleAccounts is null. For each account, every
                    // subcategory in its stored status is switched on. Categories with null or
                    // empty subcategories are dropped, and so are accounts left with no
                    // categories. For example, categories A[off, on] and B[] become A[on, on]
                    // only.
                    eligibleAccounts?.let { list ->
                        val accounts = list.mapNotNull { eligibleAccount ->
                            val response = accountApi.getAccountNotificationsStatus(eligibleAccount.accountNumber)
                            val categories = response.categories?.mapNotNull { category ->
                                val subCategories = category.subCategories?.map { subCategory ->
                                    subCategory.copy(isNotificationsEnabled = true)
                                }
                                if (subCategories?.isNotEmpty() == true) {
                                    category.copy(subCategories = subCategories)
                                } else {
                                    null
                                }
                            }
                            if (categories?.isNotEmpty() == true) {
                                // The number is padded again because the list holds it with
                                // leading zeros stripped. The second and third constructor values
                                // are set to null.
                                response.copy(
                                    Formatting.padAccountNumber(eligibleAccount.accountNumber),
                                    null,
                                    null,
                                    categories
                                )
                            } else {
                                null
                            }
                        }

                        val eligibleNotificationAccountsData =
                            EligibleNotificationAccountsData(accounts)
                        val accountIds = notificationsApi.updatePushNotificationStatus(
                            eligibleNotificationAccountsData
                        )
                        // On success, handleResult reloads the eligible accounts, which refreshes
                        // the flags and rebuilds the list.
                        request(
                            accountIds,
                            Request.UPDATE_NOTIFICATIONS_STATUS
                        )
                    }
                }
            }
            REQUEST_OPEN_PHONE_SETTINGS -> {
                dialog.dismiss()
                // The token request completes asynchronously; trackSwitch gets true as its first
                // argument on this path.
                repository.run {
                    FirebaseMessaging.getInstance()
                        .token.addOnCompleteListener { trackSwitch(true, it) }
                }
            }
        }
    }

    override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, id: Int) {
        when (id) {
            REQUEST_DISABLE_NOTIFICATIONS_SYSTEM -> {
                dialog.dismiss()
                refreshAdapter()
            }
            REQUEST_RESET_NOTIFICATIONS_SYSTEM -> {
                dialog.dismiss()
            }
            REQUEST_OPEN_PHONE_SETTINGS -> {
                dialog.dismiss()

                // Declining clears the stored token and push user only when the stored user is the
                // current user, compared without case. The list is then rebuilt.
                repository.run {
                    val accountApi = this.accountApi
                    if (accountApi.pushNotificationsUser.equals(accountApi.currentUser, ignoreCase = true)) {
                        accountApi.removeFirebaseToken()
                        accountApi.removePushNotificationsUser()
                    }
                }

                refreshAdapter()
            }
        }
    }

    /**
     * DialogListener requires this method; no list item clicks are acted on.
     */
    override fun onDialogListItemClick(
        dialog: ErrorDialogFragment,
        id: Int,
        list: RecyclerView?,
        item: ListItem,
        position: Int
    ) {
    }

    /**
     * The request id set through DialogOption comes back into the positive and negative click
     * handlers and picks the disable branch there.
     */
    private fun showDisableNotificationsDialog() {
        val id = REQUEST_DISABLE_NOTIFICATIONS_SYSTEM
        ErrorDialogFragment.Builder(this).apply {
            option = DialogOption(id)
            setButtonType(DialogLayout.DOUBLE)
            setTitle(resources.getString(R.string.restore_alerts_and_notifications))
            setMessage(resources.getString(R.string.alerts_and_notifications_warning))
            setPositiveButtonText(resources.getString(R.string.restore))
            setNegativeButtonText(resources.getString(R.string.keep_off))
            show(supportFragmentManager, "showDisableNotificationsDialog")
        }
    }

    /**
     * Same pattern as above; the positive button runs the reset branch, which sends every
     * account's status with all subcategories on.
     */
    private fun showResetNotificationsDialog() {
        val id = REQUEST_RESET_NOTIFICATIONS_SYSTEM
        ErrorDialogFragment.Builder(this).apply {
            option = DialogOption(id)
            setButtonType(DialogLayout.DOUBLE)
            setTitle(resources.getString(R.string.reset_your_push_notifications))
            setMessage(resources.getString(R.string.reset_push_notifications_warning))
            setPositiveButtonText(resources.getString(R.string.reset))
            setNegativeButtonText(resources.getString(R.string.cancel))
            show(supportFragmentManager, "showResetNotificationsDialog")
        }
    }

    /**
     * Shown from handleResult for one REGISTER error code. It uses the vertical two-button layout,
     * and its buttons map to the REQUEST_OPEN_PHONE_SETTINGS branches.
     */
    private fun showSwitchDeviceDialog() {
        val id = REQUEST_OPEN_PHONE_SETTINGS
        ErrorDialogFragment.Builder(this).apply {
            option = DialogOption(id)
            setButtonType(DialogLayout.DOUBLE_VERTICAL)
            setTitle(resources.getString(R.string.notifications_switch_device_title))
            setMessage(resources.getString(R.string.notifications_switch_device_message))
            setPositiveButtonText(resources.getString(R.string.notifications_switch_device_positive))
            setNegativeButtonText(resources.getString(R.string.notifications_switch_device_negative))
            show(supportFragmentManager, "showNotificationsSwitchDeviceDialog")
        }
    }

    /**
     * Picks one screen state, checked in this order: another user holds push notifications,
     * accounts not loaded, no eligible accounts, system notifications off, then switch on or off.
     * Each state returns early, so every later check can assume the earlier ones did not match.
     */
    private fun buildItems(): List<ListItem> {
        // True when the helper reports enabled and the stored push user differs from the current
        // user, compared without case. The screen then shows only a message with that user's
        // nickname.
        val isNotificationsEnabled = repository.run {
            NotificationSettingsHelper.isEnabled(accountApi)
                    && !accountApi.pushNotificationsUser.equals(accountApi.currentUser, ignoreCase = true)
        }

        if (isNotificationsEnabled) {
            repository.trackEvent("native_app:banking:push_notifications:error:another_profile")
            return listOf(
                DialogItem(
                        topPadding = 24,
                        dialogType = 2131165356,
                        message = getString(
                            R.string.another_profile_message,
                            repository.run { accountApi.getUserNickname(accountApi.pushNotificationsUser) }
                        )
                    )
            )
        }

        // Eligible accounts have not been loaded yet
        if (repository.eligibleAccounts == null) {
            // By this point, if the helper reports enabled then the users match, so this value is
            // true exactly when the helper reports not enabled.
            val isLoadingRequired = !repository.run {
                NotificationSettingsHelper.isEnabled(accountApi)
                        && accountApi.pushNotificationsUser.equals(accountApi.currentUser, ignoreCase = true)
            }

            // The load result arrives in handleResult, which fills eligibleAccounts and rebuilds
            // the list. Until then, a single row with an empty message is shown.
            repository.getEligibleAccounts(isLoadingRequired)

            return listOf(DialogItem(message = ""))
        }

        // An empty list, including the one handleResult sets for error code 910154, shows the
        // unavailable message.
        if (repository.eligibleAccounts?.isEmpty() == true) {
            repository.trackEvent("native_app:banking:push_notifications:error:no_eligible_accounts")

            return listOf(
                DialogItem(
                    topPadding = 24,
                    dialogType = 2131165356,
                    message =
                    "Push notifications are not available for your account(s)."
                )
            )
        }

        // When the app's notifications are blocked at system level, the screen shows two messages
        // and a settings button, whatever the stored preference is.
        if (!NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            repository.trackEvent("native_app:banking:push_notifications:error:system_notificationss_off")

            return listOf(
                DialogItem(
                    topPadding = 24,
                    dialogType = 2131165356,
                    message =
                    "Alerts and notifications have been turned off in your phone settings. This will also turn them off in the app. However, important notifications will be communicated through emails, SMS and in-app notifications."
                ),
                DialogItem(
                    topPadding = 16,
                    dialogType = 2131165356,
                    message =
                    "To restore notifications, press the button below and allow push notifications."
                ),
                SingleButtonItem("Go to phone settings", true)
            )
        }

        // The switch is on only when the helper reports enabled and the stored push user is the
        // current user.
        val isSystemFlagEnabled =
            NotificationSettingsHelper.isEnabled(repository.accountApi) && repository.run {
                accountApi.pushNotificationsUser.equals(accountApi.currentUser, ignoreCase = true)
            }

        return if (isSystemFlagEnabled) {
            mutableListOf<ListItem>().apply {
                add(
                    SwitchItem(
                        title = "Allow push notifications",
                        isChecked = true,
                        trackColor = R.color.tertiary,
                        thumbColor = R.color.tertiary
                    )
                )

                // Adds one header per category, in comparator order, followed by one row per
                // account. A null groupedAccounts adds no sections.
                repository.groupedAccounts?.forEach {
                    val categoryName = NotificationsRepository.toGroupName(it.key)

                    add(DialogItem(topPadding = 24, dialogType = 2131165360, message = categoryName, highlightText = true))

                    addAll(
                        it.value.map { eligibleAccount ->
                            val notification = if (eligibleAccount.notificationsStatus) {
                                "On"
                            } else {
                                "Off"
                            }

                            // Credit accounts show the card's display number, and other accounts
                            // show "ACC " plus the number, e.g. "ACC 123456".
                            val accountDetailModel =
                                repository.run {
                                    accountApi.getAccountDetailWithCard(eligibleAccount.accountNumber)
                                }

                            val accountNumberOrPAN =
                                if (accountDetailModel.isCredit) {
                                    accountDetailModel.card.ofDisplayCardNumber
                                } else {
                                    "ACC ${eligibleAccount.accountNumber}"
                                }

                            // clickBehaviour holds the account number for this row.
                            PushNotificationsAccountItem(
                                accountName = eligibleAccount.accountName,
                                accountType = accountNumberOrPAN,
                                notificationStatus = notification,
                                clickBehaviour = eligibleAccount.accountNumber,
                                icon = R.drawable.bullet_forward_48,
                                iconTint = R.color.tertiary
                            )
                        }
                    )
                }

                add(
                    SingleTransparentButtonItem("Restore default settings", true)
                )
            }
        } else {
            // Switch off: the screen has no account rows and no reset button.
            listOf(
                SwitchItem(
                    title = "Allow push notifications",
                    isChecked = false,
                    trackColor = R.color.tertiary,
                    thumbColor = R.color.tertiary
                ),
                DialogItem(
                    topPadding = 24,
                    message = "Push notifications are turned off. Important notifications will be communicated through emails, SMS and in-app notifications.",
                    dialogType = 2131165356
                )
            )
        }
    }

    companion object {
        private const val KEY_PRODUCT_NAME = "key_product_name"
        private const val KEY_ACCOUNT_NUMBER = "EXTRA_ACCOUNT_NUMBER"
        private const val KEY_ACCOUNT_NAME = "EXTRA_ACCOUNT_NAME"
        private const val KEY_PRODUCT_NAME_TO_LOWER = "EXTRA_PRODUCT_NAME"

        private const val REQUEST_DISABLE_NOTIFICATIONS_SYSTEM = 10007
        private const val REQUEST_RESET_NOTIFICATIONS_SYSTEM = 10008
        private const val REQUEST_OPEN_PHONE_SETTINGS = 10009
        private const val REQUEST_OPEN_SYSTEM_NOTIFICATION_SETTINGS_PAGE = 10001
        private const val REQUEST_ACCOUNT_NOTIFICATION_CHANGED = 10002

        /**
         * Routes each one-shot repository result. Loading states decide whether to show the
         * loading dialog. Success states update stored data and chain follow-up requests. Error
         * states dismiss the dialog and show an error.
         */
        @JvmStatic
        fun handleResult(activity: PushNotificationsActivity, state: ApiResult<*>) {
            if (state is ApiResult.Loading) {
                activity.showBaseLoadingDialog("Loading")
                return
            }
            // REGISTER, UPDATE_NOTIFICATIONS_STATUS and DEREGISTER always show the loading dialog.
            // GET_ELIGIBLE_ACCOUNTS shows it only on the first load; later reloads rely on a
            // dialog that is already open, if any.
            if (state is ApiResult.LoadingWithEventType<*>) {
                val requestType = state.eventType
                if (requestType == Request.REGISTER
                    || requestType == Request.UPDATE_NOTIFICATIONS_STATUS
                    || requestType == Request.DEREGISTER
                ) {
                    activity.showBaseLoadingDialog("Loading")
                    return
                }
                if (requestType == Request.GET_ELIGIBLE_ACCOUNTS
                    && activity.repository.eligibleAccounts == null
                ) {
                    activity.showBaseLoadingDialog("Loading")
                    return
                }
            } else if (state is ApiResult.SuccessWithEventType<*>) {
                when (state.eventType) {
                    // The loading dialog stays open here. Registration chains into
                    // getEligibleAccounts(false), whose success dismisses it. The token and
                    // current user are saved only when the repository holds a non-null pushToken.
                    Request.REGISTER -> {
                        activity.repository.run {
                            val token = pushToken
                            if (token != null) {
                                accountApi.saveFirebaseToken(token)
                                accountApi.savePushNotificationsUser(accountApi.currentUser)
                            }
                        }
                        activity.repository.getEligibleAccounts(false)
                    }
                    Request.GET_ELIGIBLE_ACCOUNTS -> {
                        activity.dismissBaseLoadingDialog()
                        val result = state.data
                        // A response of any other type, or one without a response, falls through
                        // to the E80 error dialog.
                        if (result is ApiGetNotificationAccountsResponse && result.hasResponse()) {
                            activity.repository.run {
                                val data = result.response as EligibleNotificationAccountsData
                                val accounts = data.accounts?.map { account ->
                                    val enabled = account.categories?.any { category ->
                                        category.subCategories?.any { subCategory ->
                                            subCategory.isNotificationsEnabled == true
                                        } == true
                                    } == true

                                    // Leading zeros are stripped, e.g. 000123 becomes 123. A null
                                    // number becomes an empty string, skips the detail lookup and
                                    // leaves the account name empty.
                                    val accountNumber: String =
                                        if (account.accountNumber != null) {
                                            StringUtils.stripLeadingZeros(account.accountNumber)
                                        } else {
                                            ""
                                        }

                                    val accountDetail =
                                        if (accountNumber.isNotEmpty()) accountApi.getAccountDetail(accountNumber) else null
                                    val accountName: String =
                                        if (accountDetail != null) accountDetail.AccountNameFullDisplay else ""

                                    NotificationsEligibleAccount(
                                        accountName,
                                        accountNumber,
                                        enabled,
                                        account.productCategory ?: "",
                                        account.productType ?: ""
                                    )
                                } ?: ArrayList()

                                // Stored first as a flat list, then grouped and sorted with the
                                // same comparator as onActivityResult.
                                eligibleAccounts = accounts
                                groupedAccounts = accounts.groupBy { it.category }.toSortedMap(
                                    // Sort product categories into display order
                                    Comparator<String> { o1: String?, o2: String? ->
                                        when (o1) {
                                            DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS -> -1
                                            DetailsApiConstants.PRODUCT_CATEGORY_TERM_DEPOSIT -> if (o2 != DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS) -1 else 1
                                            DetailsApiConstants.PRODUCT_CATEGORY_NGM -> if (o2 != DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS && o2 != DetailsApiConstants.PRODUCT_CATEGORY_TERM_DEPOSIT) -1 else 1
                                            DetailsApiConstants.PRODUCT_CATEGORY_LOAN_CATEGORY -> if (o2 == DetailsApiConstants.PRODUCT_CATEGORY_CREDIT_CARD) -1 else 1
                                            DetailsApiConstants.PRODUCT_CATEGORY_CREDIT_CARD -> 1
                                            else -> if (o2 == DetailsApiConstants.PRODUCT_CATEGORY_EVERYDAY_ACCESS || o2 == DetailsApiConstants.PRODUCT_CATEGORY_TERM_DEPOSIT || o2 == DetailsApiConstants.PRODUCT_CATEGORY_NGM) 1 else -1
                                        }
                                    }
                                )

                                // Each raw status, categories included, is saved under the
                                // stripped account number, the same key the list entries use.
                                data.accounts?.forEach { account ->
                                    accountApi.saveAccountNotificationsStatus(
                                        StringUtils.stripLeadingZeros(account.accountNumber),
                                        account
                                    )
                                }
                            }
                            activity.refreshAdapter()
                            return
                        }
                        ErrorDialog.showMessage(activity, "E80")
                    }
                    // The stored token and push user are cleared, so buildItems no longer shows
                    // the switch on.
                    Request.DEREGISTER -> {
                        activity.dismissBaseLoadingDialog()
                        activity.repository.run {
                            accountApi.removeFirebaseToken()
                            accountApi.removePushNotificationsUser()
                        }
                        activity.refreshAdapter()
                    }
                    // The reload makes the flags reflect the reset. The loading dialog opened for
                    // this request is dismissed when the reload succeeds.
                    Request.UPDATE_NOTIFICATIONS_STATUS -> {
                        activity.repository.getEligibleAccounts(false)
                    }
                }
            } else if (state is ApiResult.ErrorWithEventType<*>) {
                // Every error dismisses the loading dialog before its branch runs.
                activity.dismissBaseLoadingDialog()
                when (state.eventType) {
                    Request.REGISTER -> {
                        // Error code 910159 tracks its own event and shows the switch-device
                        // dialog instead of the generic error.
                        if (state.error.errorCode == "910159") {
                            activity.repository.trackEvent("native_app:banking:push_notifications:error:another_device")
                            activity.showSwitchDeviceDialog()
                            return
                        }
                        ErrorDialog.showMessage(activity, state.error.errorCode)
                        // Rebuilding after a failed toggle redraws the switch from the stored
                        // state.
                        activity.refreshAdapter()
                    }
                    Request.GET_ELIGIBLE_ACCOUNTS -> {
                        // Error code 910154 is treated as an empty eligible list, which buildItems
                        // shows as the unavailable message. Other codes leave eligibleAccounts
                        // null.
                        if (state.error.errorCode == "910154") {
                            activity.repository.eligibleAccounts = ArrayList()
                            activity.refreshAdapter()
                            return
                        }
                        ErrorDialog.showMessage(activity, state.error.errorCode)
                    }
                    Request.DEREGISTER -> {
                        ErrorDialog.showMessage(activity, state.error.errorCode)
                        activity.refreshAdapter()
                    }
                    Request.UPDATE_NOTIFICATIONS_STATUS -> {
                        ErrorDialog.showMessage(activity, state.error.errorCode)
                        activity.refreshAdapter()
                    }
                }
            }
        }

        /**
         * Rebuilds the list first, then shows the generic E80 error.
         */
        @JvmStatic
        fun refreshAndShowError(activity: PushNotificationsActivity) {
            activity.refreshAdapter()
            ErrorDialog.showMessage(activity, "E80")
        }

        /**
         * Starts the screen without a product name extra, so onCreate tracks the base event.
         */
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, PushNotificationsActivity::class.java))
        }
    }
}
