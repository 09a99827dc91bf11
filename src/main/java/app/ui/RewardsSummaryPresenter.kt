/*
 * Loads a customer's rewards and round-up figures through the API service and turns them into
 * display fields on a single view state. loadRewards requests rewards for the account's padded
 * number, stores the returned rewards and roundup, then fills the view state and marks it
 * successful; on failure it only sets the error flags. The companion's updateViewState builds
 * labels, statuses and money strings, using resources for the formatted text and falling back to
 * empty strings when resources is null. The feature toggle, built from the account API, picks
 * which ATM rebate note is shown.
 */
package app.ui

import android.content.res.Resources
import au.com.dorvevik.android.data.account.reward.model.ReasonCode
import au.com.dorvevik.android.data.account.reward.model.Rewards
import au.com.dorvevik.android.data.account.reward.model.Roundup
import au.com.dorvevik.android.data.model.AccountNumberRequest
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.AccountStatusModel
import kotlin.math.abs

class RewardsSummaryPresenter(
	private val accountApi: AccountApi,
	val accountStatus: AccountStatusModel?,
	private val resources: Resources?,
	internal val apiService: ApiService
) : BaseViewModel() {

	val viewState = RewardsViewState()

	/** The view state and the account, as the benefits tab's bindings and the summary read them. */
	@JvmField
	val state: RewardsViewState = viewState
	@JvmField
	val account: AccountStatusModel? = accountStatus
	lateinit var rewards: Rewards
	lateinit var roundup: Roundup

	private val featuresToggle: FeaturesToggle

	init {
		featuresToggle = FeaturesToggle(accountApi)
	}

	internal suspend fun loadRewards(): Boolean {
		// A null status or detail sends an empty account number to the request instead of failing
		// here.
		val paddedAccountNumber = accountStatus?.mDetailInstance?.paddedAccountNumber ?: ""

		val rewardsResponse = apiService.getRewards(AccountNumberRequest(paddedAccountNumber))

		// Both lateinit fields must be set before updateViewState, which reads them and would
		// throw if they were uninitialised; the flags are set only after the fields are filled.
		return if (rewardsResponse.Result) {
			this.rewards = rewardsResponse.response.rewards
			this.roundup = rewardsResponse.response.roundup
			updateViewState(this)
			applySuccess(this)
			true
		} else {
			applyError(this)
			false
		}
	}

	companion object {
		fun applyError(dp: RewardsSummaryPresenter) {
			with(dp.viewState) {
				isLoading = false
				showContent = false
				showError = true
			}
		}

		fun applySuccess(dp: RewardsSummaryPresenter) {
			with(dp.viewState) {
				isLoading = false
				showContent = true
				showError = false
			}
		}

		fun updateViewState(dp: RewardsSummaryPresenter) {
			// Without resources the prefix is empty and both month labels show only the month.
			val monthPendingPrefix: String? = dp.resources?.let { "In" } ?: ""

			val rewards = dp.rewards
			val currentMonth = rewards.currentMonth ?: ""
			val nextMonth = rewards.nextMonth ?: ""

			with(dp.viewState) {

				// A null total becomes 0; a negative total is shown by magnitude, so -12.5 formats
				// the same as 12.5.
				donationsYearToDate = format(abs(dp.roundup.totalDonationsYearToDate?.toFloat() ?: 0f))

				currentMonthLabel = "$monthPendingPrefix $currentMonth"

				// The flag selects the month: true resolves the current month, false the next
				// month.
				currentMonthRoundBracketStatus = RoundBracketStatusResolver(rewards).resolveStatus(true)

				nextMonthLabel = "$monthPendingPrefix $nextMonth"

				// The warning shows only for a CAMPAIGN or JOINT reason code outside a grace
				// period, so a JOINT code with isGracePeriodNextMonth true gives false.
				showNextMonthWarning = listOf<ReasonCode?>(
					ReasonCode.CAMPAIGN, ReasonCode.JOINT).contains(rewards.reasonCodeForNextMonth)
						&& !rewards.isGracePeriodNextMonth

				nextMonthRoundBracketStatus = RoundBracketStatusResolver(rewards).resolveStatus(false)

				nextMonthDescription = dp.resources
					?.getString(R.string.round_bracket_rewards_monthly_status_next_month_description,
						nextMonth, rewards.lastDateOfCurrentMonth, currentMonth) ?: ""

				val (first, second) = if (rewards.pendingCardTransactions > 0) {
					// Counts against a fixed target of 5: with 2 pending card transactions the
					// label gets "3" and "5" and the status is NOT_YET; with none it is YES and an
					// empty message.
					val remaining: Int = 5 - rewards.pendingCardTransactions
					val structured = dp.resources?.getString(
						R.string.round_bracket_rewards_monthly_status_pending_card_label,
						remaining.toString(), "5") ?: ""

					StatusStyle.NOT_YET to structured

				} else StatusStyle.YES to ""
				pendingCardStatus = first
				pendingCardMessage = second

				// Any pending deposit marks NOT_YET; zero leaves the row without a status.
				pendingDepositsStatus = when {
					rewards.pendingDeposits > 0 -> StatusStyle.NOT_YET
					else -> StatusStyle.NO_STATUS
				}

				currentMonthDescription = dp.resources?.getString(
					R.string.round_bracket_rewards_monthly_status_current_month_description, currentMonth) ?: ""

				// An XL reason code forces "0" whatever the remaining count; otherwise a null
				// count gives an empty string.
				atmRebatesRemaining =
					if (rewards.reasonCodeForCurrMonth == ReasonCode.XL){ "0"}
					else { rewards.atmRebatesRemaining?.toString() ?: "" }

				financialYearNote = if (dp.resources != null) {
					"This financial year to date"
				} else ""

				previousFinancialYearDescription = dp.resources
					?.getString(
						R.string.round_bracket_previous_financial_year_label,
						rewards.previousFinancialYearEndYear ?: "") ?: ""

				val (thisFinancialYearValue, thisFinancialYearValuePositive) =
					formatReward(rewards.totalRewardThisFinancialYear)
				totalRewardThisFinancialYear = thisFinancialYearValue
				totalRewardThisFinancialYearPositive = thisFinancialYearValuePositive

				val (previousFinancialYearValue, previousFinancialYearValuePositive) =
					formatReward(rewards.totalRewardPreviousFinancialYear)
				totalRewardPreviousFinancialYear = previousFinancialYearValue
				totalRewardPreviousFinancialYearPositive = previousFinancialYearValuePositive

				// Without resources the note is an empty string
				atmRebatesNote = if(dp.featuresToggle.isATMRebatesEnabled()) {
					// With the toggle on, this shorter exclusion list is used; the other branch
					// adds personal loans to it.
					dp.resources?.let { "(Into any ING personal ACC excl. Orange One and Living Super)" } ?: ""
				}
				else {
					dp.resources?.let { "(Into any ING personal ACC excl. Orange One, Personal Loans and Living Super)" } ?: ""
				}
			}
		}

		/**
		 * Only a strictly positive total is formatted and flagged positive; zero or a negative
		 * total such as -3.5 gives "$0.00" and false.
		 */
		private fun formatReward(totalReward: Float): Pair<String, Boolean> {
			var totalRewardValue: String? = null
			var totalRewardValuePositive = false

			if (totalReward > 0) {
				totalRewardValue = format(totalReward)
				totalRewardValuePositive = true
			} else {
				totalRewardValue = "$0.00"
			}
			return Pair(totalRewardValue, totalRewardValuePositive)
		}
	}
}
