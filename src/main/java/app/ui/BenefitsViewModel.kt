/*
 * Backs an account's interest tab with observable fields that a data binding reads. At
 * construction, a coroutine on the main dispatcher runs refreshInterest. It loads the account
 * interest, then the year-to-date round-up, then the bonus interest accounts. For each, it asks
 * accountApi first by account number and only fetches when that returns null. The loaded values
 * sit in private fields that showInterest and the nomination helpers read, and a successful load
 * ends with listener.onRefresh. Several binding names share one ObservableField instance with
 * another field, so a set on either is seen through both.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsRequest
import au.com.dorvevik.android.features.account.accountclosure.model.ApiAdditionalAccountDetailsResponse
import au.com.dorvevik.android.model.AccountInterestModel
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * When accountStatus is null, all three loads return at once, so accountInterest stays null and
 * refreshInterest ends by showing the error.
 */
class BonusInterestViewModel(
    internal val accountApi: AccountApi,
    internal val accountStatus: AccountStatusModel?,
    private val resources: Resources?,
    internal val apiService: ApiService,
    private val isFileReceived: Boolean,
    private var listener: RefreshListener
) : ViewModel() {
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
    var interestRepository: InterestRepository? = null

    /**
     * Field backings
     */
    private var requestPending = false
    var accountInterest: AccountInterestModel? = null
    private var roundUpAmount: Double? = null
    private var additionalAccountDetails: AdditionalAccountDetails? = null

    private val rewardsTitle: Lazy<String> = lazy { "" }
    /**
     * Computed on first read only: odiExtractDate is converted from the ISO 8601 pattern to the
     * day, full month and year pattern, giving an empty string when conversion yields null. It
     * needs accountInterest with rewards loaded by then, or the !! throws.
     */
    private val relationshipLabel: String by lazy {
        Formatting.convertDateFormat(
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
        // Nothing is loaded unless the account asks for the round-up tally, so roundUpAmount keeps
        // whatever it held before.
        if (accountStatus == null || !accountStatus.mDetailInstance.IsShowRoundupTally)
            return

        // A non-null value from accountApi is used as is; only a null sends the request through
        // the repository on the IO dispatcher.
        if (accountApi.getRoundUpTally(accountStatus.mDetailInstance.accountNumber) == null)
            withContext(Dispatchers.IO) {
                // A null repository or a null response leaves roundUpAmount null, which later
                // hides the round-up row.
                roundUpAmount = interestRepository?.getRoundUpTally()?.roundUpAmountYearToDate?.toDouble()
            }
        else
            roundUpAmount =
                accountApi.getRoundUpTally(accountStatus.mDetailInstance.accountNumber)
    }

    suspend fun loadAdditionalAccounts() {
        if (accountStatus == null) return

        // Details already held by accountApi for this account number are reused without a request.
        if (accountApi.getAdditionalAccountDetails(accountStatus.mDetailInstance.accountNumber) != null) {
            additionalAccountDetails = accountApi.getAdditionalAccountDetails(accountStatus.mDetailInstance.accountNumber)
        } else {
            withContext(Dispatchers.IO) {
                accountStatus?.let { status ->
                    try {
                        // The request runs on the IO dispatcher; only a response whose Result is
                        // true is read.
                        val response: ApiAdditionalAccountDetailsResponse = apiService.getAdditionalAccountDetailsAsync(
                            AdditionalAccountDetailsRequest(status.mDetailInstance.accountNumber)
                        )
                        if (response.Result) {
                            val bonusInterestAccounts = arrayListOf<BonusInterestAccount>()
                            response.response.additionalAccountDetails?.bonusInterestAccounts?.let { accounts ->
                                bonusInterestAccounts.addAll(accounts.map {
                                    // Missing fields become an empty string or false, so every
                                    // mapped account has non-null values.
                                    BonusInterestAccount(
                                        it.accountNumber.orEmpty(),
                                        it.accountNameDisplay.orEmpty(),
                                        it.nominated ?: false,
                                        it.current ?: false
                                    )
                                })
                            }

                            // An empty list is neither kept nor saved, so the next load sends the
                            // request again.
                            if (bonusInterestAccounts.isNotEmpty()) {
                                AdditionalAccountDetails(bonusInterestAccounts).also {
                                    additionalAccountDetails = it
                                    accountApi.saveAdditionalAccountDetails(it, status.mDetailInstance.accountNumber)
                                }
                            }
                        }
                    } catch (ex: CancellationException) {
                        // Cancellation is rethrown so a cancelled load stops instead of being
                        // swallowed by the catch below.
                        throw ex
                    } catch (ex: Exception) {
                        // a failed request leaves the details unset
                    }
                }
            }
        }
    }

    /**
     * Counts accounts whose number equals this account's number and that carry the current-month
     * flag. For example, two accounts where only the matching one is flagged give a count of 1 and
     * so true. Details that are not loaded give 0, which is false.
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
     * Takes the first flagged account of any number, not only this one, and gives an empty string
     * when none is flagged or nothing is loaded.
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

        // Same cache-then-fetch order as the round-up. The repository's response is converted with
        // InterestRepository.toAccountInterestModel, and a null response leaves accountInterest
        // null.
        if (accountApi.getAccountInterest(accountStatus.mDetailInstance.accountNumber) == null)
            withContext(Dispatchers.IO) {
                accountInterest = interestRepository?.getInterest()?.response?.let { InterestRepository.toAccountInterestModel(it) }
            }
        else
            accountInterest =
                accountApi.getAccountInterest(accountStatus.mDetailInstance.accountNumber)
    }

    /**
     * Gives name then number of the first account flagged for the previous month, both empty
     * strings when there is none.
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
        // Only year and month are used. The other four components are destructured but unread.
        val (year, month, day, hour, minute, second) = DateFields()
        val headingYear =
            if (month in 1..12) {
                // The previous month of January falls in the year before, so month 1 takes one off
                // the year while months 2 to 12 keep it. A month outside 1 to 12 leaves the year
                // empty.
                if (month == 1)
                    (year - 1).toString()
                else
                    year.toString()
            } else
                ""
        // Needs accountInterest and its rewards loaded, or the !! throws.
        return "${accountInterest!!.rewards!!.previousMonth} $headingYear"
    }

    /*
     * What the interest tab shows, as its binding (InterestDetailsBinding) reads it; loading,
     * the body and the balance colour are the fields above under the binding's names.
     */
    @JvmField val title = ObservableField<String>()
    @JvmField val currentRate = ObservableField<String>()
    @JvmField val nextRate = ObservableField<String>()
    @JvmField val rateLabel = ObservableField<String>()
    @JvmField val status = ObservableField<String>()
    @JvmField val statusPositive = ObservableField<Boolean>().apply { set(false) }
    @JvmField val balance = ObservableField<String>()
    /**
     * This is the same field instance as progressMessageId, so it starts with the value set in the
     * first init block, and any later set on either changes both.
     */
    @JvmField val balanceColorRes: ObservableField<Int> = progressMessageId
    @JvmField val summary = ObservableField<String>()
    @JvmField val summaryVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val criteriaSummary = ObservableField<String>()
    @JvmField val criteriaVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val criteriaMetVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val currentMonthVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val nextMonthVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val earned = ObservableField<String>()
    @JvmField val earnedVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val earnedNote = ObservableField<String>()
    @JvmField val earnedNoteVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val interestEarnedVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val bonusVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val bonusBadgeVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val bonusNote = ObservableField<String>()
    @JvmField val bonusNoteVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val roundupAmount = ObservableField<String>()
    @JvmField val roundupDescription = ObservableField<String>()
    @JvmField val roundupVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val message = ObservableField<String>()
    @JvmField val messageVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val errorVisible = ObservableField<Boolean>().apply { set(false) }
    @JvmField val footnote = ObservableField<String>()
    /**
     * Aliases isLoading, so refreshInterest setting isLoading drives the binding's loading view.
     */
    @JvmField val loadingVisible: ObservableField<Boolean> = isLoading

    /** The interest body is shown (the tab has interest to show). */
    @JvmField val hasInterest = ObservableField<Boolean>().apply { set(false) }
    /**
     * Aliases hasInterest, so the body shows exactly when refreshInterest has set hasInterest to
     * true.
     */
    @JvmField val bodyVisible: ObservableField<Boolean> = hasInterest
    /** Set once the tab is shown again in the same session, when the loaded interest stands. */
    val isNewSession = ObservableField<Boolean>().apply { set(true) }

    /** The interest with its rewards, as the rewards request loads it (InterestRewardsLoader). */
    var interestModel: AccountInterestModel? = null
    /** The round-ups saved this financial year, as the round-up request loads it. */
    var roundUpAmountYearToDate: Double? = null

    /** The first load, started with the view model once its repository is set. */
    var loadJob: Job? = null

    init {
        // This init block follows the field declarations above, so every field refreshInterest
        // touches is already initialized when the coroutine runs. The job is cancelled with
        // viewModelScope.
        loadJob = viewModelScope.launch(Dispatchers.Main) { refreshInterest() }
    }

    /**
     * Loads the interest, the round-up and the nominated accounts, shows them, and tells the tab
     * they changed. A failed interest load shows the error instead of the body.
     */
    suspend fun refreshInterest() {
        // The error and the body are hidden first, so the tab shows only loading and nothing left
        // over from an earlier refresh.
        isLoading.set(true)
        errorVisible.set(false)
        hasInterest.set(false)
        // The three loads run one after another in this order. A failure inside
        // loadAdditionalAccounts is swallowed, so it does not stop the refresh.
        loadAccountInterest()
        loadRoundUpAmount()
        loadAdditionalAccounts()
        // Loading is cleared before the interest check, so both the error path and the success
        // path end with it off.
        isLoading.set(false)
        val interest = accountInterest
        // Only a missing interest counts as failure. A missing round-up or missing nominated
        // accounts still shows the body.
        if (interest == null) {
            errorVisible.set(true)
            return
        }
        showInterest(interest)
        hasInterest.set(true)
        // The listener hears only about successful refreshes; the error path returns before this.
        listener.onRefresh()
    }

    private fun showInterest(interest: AccountInterestModel) {
        title.set(accountStatus?.mDetailInstance?.accountNameDisplay)
        // The rate label uses the same string with an empty argument. With resources null, this
        // and every other string here becomes null.
        rateLabel.set(resources?.getString(R.string.interest_rate_percentage, ""))
        // totalRate is divided by 100 before formatPercent, so a totalRate of 4.5 is passed as
        // 0.045.
        currentRate.set(resources?.getString(R.string.interest_rate_percentage,
            Formatting.formatPercent(interest.totalRate / 100f)))
        balance.set(Formatting.formatCurrency(interest.termToDateInterest.toDouble()))
        earned.set(Formatting.formatCurrency(interest.yearToDateInterest.toDouble()))
        earnedVisible.set(true)
        interestEarnedVisible.set(true)
        // With no financialYearEnd, the note is null and its visibility below is false.
        earnedNote.set(interest.financialYearEnd?.let {
            resources?.getString(R.string.interest_details_financial_year_end_header, it) })
        earnedNoteVisible.set(interest.financialYearEnd != null)
        footnote.set(interest.disclaimer)
        val rewards = interest.rewards
        criteriaVisible.set(rewards != null)
        bonusVisible.set(rewards != null)
        // Without rewards, criteria and bonus are hidden, and the fields in this block keep the
        // values set by any earlier refresh.
        if (rewards != null) {
            statusPositive.set(rewards.isEligibleForRewardsThisMonth)
            status.set(resources?.getString(
                if (rewards.isEligibleForRewardsThisMonth) R.string.pbb_eligible else R.string.pbb_not_eligible))
            nextRate.set(resources?.getString(
                if (rewards.isEligibleForRewardsNextMonth) R.string.pbb_eligible else R.string.pbb_not_eligible))
            currentMonthVisible.set(rewards.reasonCodeForCurrMonth != null)
            nextMonthVisible.set(rewards.reasonCodeForNextMonth != null)
            criteriaMetVisible.set(rewards.isEligibleForRewardsNextMonth)
            bonusBadgeVisible.set(rewards.isEligibleForRewardsThisMonth)
        }
        // The bonus note shows the first account flagged for the current month, whichever account
        // that is, and hides when the name is empty.
        val nominated = nominatedInCurrentMonthAccountName()
        bonusNote.set(nominated)
        bonusNoteVisible.set(nominated.isNotEmpty())
        val roundUp = roundUpAmount
        // The round-up row needs both a loaded amount and the account's round-up tally flag.
        // Otherwise the amount string is null or hidden.
        roundupVisible.set(roundUp != null && accountStatus?.mDetailInstance?.IsShowRoundupTally == true)
        roundupAmount.set(roundUp?.let { Formatting.formatCurrency(it) })
    }

    companion object
}
