package app.ui

import android.content.res.Resources
import androidx.databinding.ObservableField
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsRequest
import au.com.dorvevik.android.features.account.accountclosure.model.ApiAdditionalAccountDetailsResponse
import au.com.dorvevik.android.model.AccountInterestModel
import au.com.dorvevik.android.model.AccountStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the benefits screen state. Every load function returns early when accountStatus is null,
 * so the fields stay unset for a missing account.
 */
class BenefitsViewModel(
    private val accountApi: AccountApi,
    private val accountStatus: AccountStatusModel?,
    private val resources: Resources?,
    private val apiService: ApiService,
    private val isFileReceived: Boolean,
    private var listener: RefreshListener
) {
    /**
     * Live observable fields
     *
     * @see ObservableField
     */
    val isLoading = ObservableField<Boolean>()
    val isBonusInterestVisible = ObservableField<Boolean>()
    val isRoundUpVisible = ObservableField<Boolean>()
    val interestRateText = ObservableField<String>()
    val balanceText = ObservableField<String>()
    val previousMonthLabel = ObservableField<String>()
    val previousMonthNameText = ObservableField<String>()
    val rewardsDescriptionText = ObservableField<String>()
    val roundUpText = ObservableField<String>()
    val bonusText = ObservableField<String>()
    val nominationToggleHeadingText = ObservableField<String>()
    val accountNumberText = ObservableField<String>()
    val accountNameText = ObservableField<String>()
    val interestPayment = ObservableField<String>()
    val isNominationActive = ObservableField<Boolean>()
    val isNominationToggleVisible = ObservableField<Boolean>()
    val nominatedAccountNumberText = ObservableField<String>()
    val nominatedAccountNameText = ObservableField<String>()
    val isEligibleForBonus = ObservableField<Boolean>()
    val rewardsLabel = ObservableField<String>()
    val isRoundUpEnabled = ObservableField<Boolean>()
    val isBonusInterestEnabled = ObservableField<Boolean>()
    val titleText = ObservableField<String>()
    val isWarmupDone = ObservableField<Boolean>()
    val progressMessageId = ObservableField<Int>()
    val isNominationCardVisible = ObservableField<Boolean>()
    val isRewardsCardVisible = ObservableField<Boolean>()

    private var placeholder = ""
    private var interestRepository: InterestRepository? = null

    /**
     * Field backings
     */
    private var requestPending = false
    private var accountInterest: AccountInterestModel? = null
    private var roundUpAmount: Double? = null
    private var additionalAccountDetails: AdditionalAccountDetails? = null

    private val rewardsTitle: Lazy<String> = lazy { "" }
    /**
     * Evaluated once, on first access. accountInterest and its rewards must already be loaded, or
     * the !! throws. An unparseable date gives "".
     */
    private val relationshipLabel: String by lazy {
        Formatting.formatDate(
            accountInterest!!.rewards!!.odiExtractDate,
            Formatting.DateFormatPattern.date_format_IS8601,
            Formatting.DateFormatPattern.dd_MMMM_yyyy
        ) ?: ""
    }

    val isIconVisible = ObservableField<Boolean>()
    val isServiceReady = ObservableField<Boolean>()
    val isDefaultEnabled = ObservableField<Boolean>()
    val isAccountLinked = ObservableField<Boolean>()
    val isLaunchAllowed = ObservableField<Boolean>()
    val isNominatedHeadingVisible = ObservableField<Boolean>()

    init {
        // initial resource id
        progressMessageId.set(2131099916)
    }

    suspend fun loadRoundUpAmount() {
        // The round-up amount is loaded only when the account is set to show the round-up tally.
        if (accountStatus == null || !accountStatus.mDetailInstance.IsShowRoundupTally)
            return

        // The cached value is used first. The network is hit only when nothing is cached for this
        // account number.
        if (accountApi.getRoundUpAmount(accountStatus.mDetailInstance.accountNumber) == null)
            withContext(Dispatchers.IO) {
                roundUpAmount = apiService.fetchRoundUpAmount(accountStatus.mDetailInstance.accountNumber)
            }
        else
            roundUpAmount =
                accountApi.getRoundUpAmount(accountStatus.mDetailInstance.accountNumber)
    }

    suspend fun loadAdditionalAccounts() {
        if (accountStatus == null) return

        if (accountApi.getAdditionalAccountDetails(accountStatus.mDetailInstance.accountNumber) != null) {
            additionalAccountDetails = accountApi.getAdditionalAccountDetails(accountStatus.mDetailInstance.accountNumber)
        } else {
            withContext(Dispatchers.IO) {
                // Missing account fields become "" and missing flags become false, so every entry
                // is fully populated.
                accountStatus?.let { status ->
                    try {
                        val response: ApiAdditionalAccountDetailsResponse = apiService.fetchAdditionalAccounts(
                            AdditionalAccountDetailsRequest(status.mDetailInstance.accountNumber)
                        )
                        if (response.Result) {
                            val bonusInterestAccounts = arrayListOf<BonusInterestAccount>()
                            response.response.additionalAccountDetails?.bonusInterestAccounts?.let { accounts ->
                                bonusInterestAccounts.addAll(accounts.map {
                                    BonusInterestAccount(
                                        accountNumber = it.accountNumber.orEmpty(),
                                        accountName = it.accountNameDisplay.orEmpty(),
                                        isNominatedInCurrentMonth = it.current ?: false,
                                        isNominatedInPreviousMonth = it.nominated ?: false
                                    )
                                })
                            }

                            // Details are set and cached only when Result is true and at least one
                            // account came back. Otherwise the details stay null and nothing is
                            // cached, so the next call fetches again.
                            if (bonusInterestAccounts.isNotEmpty()) {
                                AdditionalAccountDetails(bonusInterestAccounts).also {
                                    additionalAccountDetails = it
                                    accountApi.cacheAdditionalAccountDetails(it, status.mDetailInstance.accountNumber)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // a failed request leaves the details unset
                    }
                }
            }
        }
    }

    /**
     * Counts only the entry whose number matches this account. With no details loaded, the count
     * falls back to 0, giving false.
     */
    fun hasNominatedInCurrentMonth() =
        (additionalAccountDetails?.bonusInterestAccounts?.count {
            it.accountNumber == accountStatus?.mDetailInstance?.accountNumber && it.isNominatedInCurrentMonth
        } ?: 0) > 0

    fun hasNominatedInPreviousMonth() =
        (additionalAccountDetails?.bonusInterestAccounts?.count {
            it.accountNumber == accountStatus?.mDetailInstance?.accountNumber && it.isNominatedInPreviousMonth
        } ?: 0) > 0

    /**
     * Takes the first entry flagged for the current month, whichever account it is. Gives "" when
     * there is none.
     */
    fun nominatedInCurrentMonthAccountName() =
        additionalAccountDetails?.bonusInterestAccounts?.firstOrNull {
            it.isNominatedInCurrentMonth
        }?.accountName.orEmpty()

    fun nominatedInCurrentMonthAccountNumber() =
        additionalAccountDetails?.bonusInterestAccounts?.firstOrNull {
            it.isNominatedInCurrentMonth
        }?.accountNumber.orEmpty()

    suspend fun loadAccountInterest() {
        if (accountStatus == null) return

        if (accountApi.getAccountInterest(accountStatus.mDetailInstance.accountNumber) == null)
            withContext(Dispatchers.IO) {
                // The fetched result is stored even when it is null.
                accountInterest = apiService.fetchAccountInterest(accountStatus.mDetailInstance.accountNumber)
            }
        else
            accountInterest =
                accountApi.getAccountInterest(accountStatus.mDetailInstance.accountNumber)
    }

    /**
     * Gives (name, number) of the first entry flagged for the previous month. Both are "" when
     * there is none.
     */
    fun nominatedInPreviousMonthAccount(): Pair<String, String> =
        additionalAccountDetails?.bonusInterestAccounts?.firstOrNull {
            it.isNominatedInPreviousMonth
        }.let {
            Pair(it?.accountName.orEmpty(), it?.accountNumber.orEmpty())
        }

    /**
     * Heading of the rewards card: the previous month's name followed by the year that month falls in.
     */
    fun rewardsHeading(): String {
        // In month 1, the previous month is December of the prior year, so year Y gives "Y-1". A
        // month outside 1..12 leaves the year blank.
        val (year, month, day, hour, minute, second) = DateFields()
        val headingYear =
            if (month in 1..12) {
                if (month == 1)
                    (year - 1).toString()
                else
                    year.toString()
            } else
                ""
        // Needs loadAccountInterest to have set accountInterest with non-null rewards first.
        // Otherwise the !! throws.
        return "${accountInterest!!.rewards!!.previousMonth} $headingYear"
    }

    companion object
}
