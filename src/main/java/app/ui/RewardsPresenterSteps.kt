package app.ui

import au.com.dorvevik.android.data.account.reward.model.ReasonCode
import au.com.dorvevik.android.data.account.reward.model.Rewards

/*
 * The rewards presenter's steps under the names (and the named arguments) the rewards fragment
 * calls them by.
 */

/** The eligibility title for a reason code, of the current or the next month. */
fun RewardsPresenter.showReason(currentMonth: Boolean, reasonCode: ReasonCode?, monthName: String) =
    updateTitleForReason(currentMonth, reasonCode, monthName)

/** The title for a month without a reason. */
fun RewardsPresenter.showNoReason() = showNoRewards()

/** The no-activity texts of a grace month. */
fun RewardsPresenter.showGrace(currentMonth: Boolean, monthName: String) = updateTitles(currentMonth, monthName)

/** The texts built from the rewards themselves. */
fun RewardsPresenter.showOther(currentMonth: Boolean, rewards: Rewards) = updateFromRewards(currentMonth, rewards)
