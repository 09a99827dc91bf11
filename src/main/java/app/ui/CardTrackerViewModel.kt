/*
 * Drives a screen that lists the merchants holding an account's card. launch reads the account to
 * set the header's card digits and art, posts a loading state and starts loadMerchants in the view
 * model's scope. A successful load turns merchant details into list items, sorts them newest
 * first, groups them under date-range headings and publishes them with a header on top. Later sort
 * choices from onItemSelected re-sort the same cached merchants list in place and republish it. A
 * learn-more choice fires a one-off event, and failures become an error state with a mapped
 * failure type.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail
import au.com.dorvevik.android.features.cardtracker.model.UICardTrackerHeaderItem
import au.com.dorvevik.android.features.cardtracker.model.UICardTrackerNoMerchantHeaderItem
import au.com.dorvevik.android.features.cardtracker.model.UILearnMoreItem
import au.com.dorvevik.android.features.cardtracker.model.UIMerchantItem
import au.com.dorvevik.android.features.cardtracker.model.UISortByItem
import au.com.dorvevik.android.features.cardtracker.model.UISortType
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.ui.model.UIItem
import au.com.dorvevik.android.ui.model.UIViewState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class CardTrackerViewModel @Inject constructor(
    internal val apiHolder: ApiHolder,
    private val accountRequestHandler: AccountRequestHandler,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Fired once per learn-more tap and carries no data, so observers react to the emission
     * itself.
     */
    private val learnMoreTrigger = SettableLiveData<Unit>()
    internal val learnMoreEvent: LiveData<Unit>
        get() = learnMoreTrigger

    /**
     * Internally settable, while viewState below exposes the same object read-only.
     */
    internal val viewStateData = SettableLiveData<UIViewState<List<UIItem>, FailureType>>()
    internal val viewState: LiveData<UIViewState<List<UIItem>, FailureType>>
        get() = viewStateData

    /**
     * Never set here and defaults to false, so the header uses the single-card string unless a
     * caller sets it before sorting.
     */
    internal var showMerchantHeader: Boolean = false

    /**
     * Shared cache of the last loaded merchants; both sorts reorder it in place and overwrite each
     * item's groupingHeaderText.
     */
    private val merchants = mutableListOf<UIMerchantItem>()
    /**
     * Carried into the header item so the header can show the active sort.
     */
    private var sortType: UISortType = UISortType.DATE

    /**
     * headerText and headerIcon are filled by launch and reused by every later sort when the
     * header is rebuilt.
     */
    internal var headerText = ""
    internal var headerIcon = 0

    internal var accountDetail: AccountDetailModel? = null

    /**
     * Orders merchants newest first, gives each date group one visible heading, then publishes the
     * items with the header at index 0.
     */
    private fun sortByDate() {
        val dateRanges = DateRanges.getDateRanges()
        if (merchants.size > 1) {
            val comparator = MerchantDateComparator<Any>()
            if (merchants.size > 1) {
                Collections.sort(merchants, comparator)
            }
        }

        // Only the first item of each group keeps its heading. For example, three items that fall
        // in the same range show that range name once, on the newest item, and the other two get
        // an empty heading.
        val set = LinkedHashSet<String>()
        for (item in merchants) {
            item.groupingHeaderText = groupingHeader(item.date, dateRanges)

            val headerSeen = set.contains(item.groupingHeaderText)
            if (headerSeen) {
                item.groupingHeaderText = ""
            } else {
                set.add(item.groupingHeaderText)
            }
        }

        val sortedItems = ArrayList<UIItem>()
        sortedItems.addAll(merchants)
        // Must be set before addHeader, because the header item copies sortType.
        sortType = UISortType.DATE

        addHeader(sortedItems, headerText, headerIcon, showMerchantHeader)
        viewStateData.update(UIViewState.Success(sortedItems))
    }

    /**
     * Casts both arguments to UIMerchantItem, so it only works on lists of that type.
     */
    class MerchantDateComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val item1 = o1 as UIMerchantItem
            val item2 = o2 as UIMerchantItem

            val item1Date = item1.date
            val item2Date = item2.date
            return if (item1Date === item2Date) {
                0
            } else if (null == item1Date) {
                -1
            } else if (null === item2Date) {
                1
            } else {
                // The arguments are reversed, so a later timestamp sorts first.
                item2Date.compareTo(item1Date)
            }
        }
    }

    /**
     * Orders merchants by name and gives each starting-letter group one visible heading, in the
     * same way as the date sort.
     */
    private fun sortByAlphabetical() {
        // sort by merchant name
        if (merchants.size > 1) {
            val comparator = MerchantNameComparator<Any>()
            if (merchants.size > 1) {
                Collections.sort(merchants, comparator)
            }
        }

        val seenAlphabets = LinkedHashSet<String>()
        for (item in merchants) {
            // The heading is the name's first character as written, so "a" and "A" form separate
            // groups; blank names get an empty heading.
            item.groupingHeaderText = if (!item.name.isBlank()) item.name[0].toString() else ""
            val headerSeen = seenAlphabets.contains(item.groupingHeaderText)
            if (headerSeen) {
                item.groupingHeaderText = ""
            } else {
                seenAlphabets.add(item.groupingHeaderText)
            }
        }

        val sortedItems = ArrayList<UIItem>()
        sortedItems.addAll(merchants)
        // Set before the header is built, as in sortByDate.
        sortType = UISortType.ALPHABETICAL
        addHeader(sortedItems, headerText, headerIcon, showMerchantHeader)
        viewStateData.update(UIViewState.Success(sortedItems))
    }

    class MerchantNameComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val item1 = o1 as UIMerchantItem
            val item2 = o2 as UIMerchantItem

            val item1Name = item1.name
            val item2Name = item2.name
            return if (item1Name === item2Name) {
                0
            } else if (null == item1Name) {
                -1
            } else if (null === item2Name) {
                1
            } else {
                // String.compareTo compares character codes, so all upper-case names sort before
                // lower-case ones.
                item1Name.compareTo(item2Name)
            }
        }
    }

    /**
     * Rebuilds the shared merchants list from scratch and returns that same list, not a copy.
     */
    private fun buildMerchantItems(merchantDetails: List<MerchantDetail>): List<UIMerchantItem> {
        merchants.clear()
        for (merchantDetail in merchantDetails) {
            // A null or empty amount is shown as 0.00.
            val transactionAmount = if (merchantDetail.transactionAmount.isNullOrEmpty())
                "0.00"
            else
                merchantDetail.transactionAmount
            // A non-blank transactionType selects the stored-card label; a blank one selects the
            // last-transaction label.
            val transactionType = if (!merchantDetail.transactionType.isBlank())
                "Card stored:"
            else
                "Last transaction:"
            val transactionDate = merchantDetail.transactionDate
            // Merchants without a transaction date are dropped, because the date drives both the
            // subtitle and the date sort.
            if (null != transactionDate) {
                // Dates are rendered as day, short month and year in Sydney time with US month
                // names, whatever the device locale.
                val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("Australia/Sydney")
                // The subtitle reads as the label, the formatted date, then the amount after a
                // literal dollar sign in brackets; epoch milliseconds are stored for sorting and
                // grouping.
                merchants.add(
                    UIMerchantItem(
                        merchantDetail.name, merchantDetail.name,
                        "$transactionType ${dateFormat.format(transactionDate)} ($$transactionAmount)",
                        transactionDate.time, ""
                    )
                )
            }
        }
        return merchants
    }

    /**
     * Opens the tracker on an account: its card's last four digits and art head the list, and the
     * merchants that store the card are loaded by its hashed number.
     */
    internal fun launch(accountNo: String) {
        // The account is read synchronously on the calling thread before the loading state is
        // posted.
        val account = apiHolder.accountApi.getAccountDetail(accountNo)
        accountDetail = account
        val card = account?.card
        // Keeps the last four characters of the masked number, or empty text when there is no card
        // or number.
        headerText = card?.MaskedCardNumber?.takeLast(4).orEmpty()
        headerIcon = if (account?.isCredit == true) R.drawable.cc_art_ing_orange else R.drawable.cc_art_ing_black
        viewStateData.update(UIViewState.Loading(TextResource.ResourceLabel(R.string.gt_loading_please_wait)))
        // A missing hashed number is still sent as an empty string rather than skipping the load.
        viewModelScope.launch { loadMerchants(card?.HashedCardNumber.orEmpty()) }
    }

    /**
     * Sort items re-sort the cached merchants and republish, learn-more items fire the event, and
     * any other item is ignored.
     */
    internal fun onItemSelected(item: UIItem) {
        if (item is UISortByItem) {
            when (item.type) {
                UISortType.DATE -> sortByDate()
                UISortType.ALPHABETICAL -> sortByAlphabetical()
                else -> {
                }
            }
        } else if (item is UILearnMoreItem) {
            learnMoreTrigger.update(Unit)
        }
    }

    /**
     * Returns the name of the first range whose inclusive bounds contain the timestamp, or an
     * empty string when none matches.
     */
    private fun groupingHeader(timestamp: Long, dateRanges: List<DateRange>): String {
        for (range in dateRanges) {
            if (timestamp >= range.minDate && timestamp <= range.maxDate) {
                return range.rangeName
            }
        }
        return ""
    }

    /**
     * Only the first error's code decides the failure type; an empty list or an unlisted code
     * gives TECHNICAL.
     */
    private fun mapErrorType(errors: List<IngError>): FailureType {
        return when (errors.getOrNull(0)?.code) {
            "10039",
            "900010" -> FailureType.FUNCTIONAL
            "10040" -> FailureType.TECHNICAL
            "E90" -> FailureType.NETWORK
            "900098" -> FailureType.FUNCTIONAL
            "900097" -> FailureType.TECHNICAL
            else -> FailureType.TECHNICAL
        }
    }

    /**
     * Always asks the network and skips any cache, so each call fetches fresh merchant data.
     */
    internal suspend fun loadMerchants(volatileAccountId: String) {
        val merchantDetails = accountRequestHandler(
            GetMerchantDataUseCaseParam(volatileAccountId),
            CachePolicy.NETWORK_ONLY
        )
        when (merchantDetails) {
            is Result.Failure<*> -> viewStateData.update(UIViewState.Error(mapErrorType(merchantDetails.errors)))

            is Result.Success<*> -> {
                // Merchants loaded, so the stored card details screen is tracked
                analyticsTracker.trackScreen("native_app:banking:account_details:manage_account:stored_card_details", null)

                // The value is cast unchecked to a list of MerchantDetail, so a success carrying
                // another type fails here.
                buildMerchantItems(merchantDetails.value as List<MerchantDetail>)
                sortByDate()
            }
            // Any other result state is treated as a technical error
            else -> viewStateData.update(UIViewState.Error(FailureType.TECHNICAL))
        }

    }

    /**
     * Inserts the header at index 0 and chooses its type from whether any merchants were added.
     */
    private fun addHeader(list: MutableList<UIItem>, headerMessage: String, manageAccountIcon: Int, isMoreThanOneCardRetained: Boolean) {
        // Checked before the header is added, so emptiness here means no merchant had a
        // transaction date.
        if (list.isNotEmpty()) {
            val headerLabel = if (isMoreThanOneCardRetained) {
                TextResource.ResourceLabel(R.string.collapse_section_header_ver3, headerMessage)
            } else {
                TextResource.ResourceLabel(R.string.collapse_section_header_ver3_single, headerMessage)
            }
            list.add(
                0,
                UICardTrackerHeaderItem(
                    "header", headerLabel,
                    sortType,
                    manageAccountIcon
                )
            )
        } else {
            // With no merchants, the list holds only this header, which shows the no-stored-cards
            // text and the card art.
            list.add(
                0,
                UICardTrackerNoMerchantHeaderItem(
                    "header", TextResource.ResourceLabel(R.string.no_stored_cards),
                    manageAccountIcon
                )
            )
        }
    }



}
