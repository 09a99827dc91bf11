/*
 * Shows a rewards screen for one statement period. It reads the period index and the rewards data
 * from the hosting activity, then pushes a title, labels and formatted amounts into a presenter
 * that the layout binds to. onCreateView inflates the binding. onActivityCreated then gets the
 * presenter and fills its period, rewards and status resolver. It sets the action bar title and
 * fills presenter.textSettings for the chosen period. Most paths end with notifyChange so the
 * bound views pick up the new settings.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.account.reward.model.ReasonCode
import au.com.dorvevik.android.ui.BaseFragment

class RewardsFragment : BaseFragment() {

    /**
     * Cast lazily on first use; if the host activity is not an OERefreshTooltipActivity, the first
     * access throws ClassCastException.
     */
    private val tooltipActivity: OERefreshTooltipActivity by lazy { activity as OERefreshTooltipActivity }
    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: RewardsPresenter
    /**
     * Set in onCreateView; the later `!!` uses assume inflation has already happened.
     */
    private var binding: AccountClosureScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with a LayoutInflater taken from the activity, not with the inflater passed
        // into this method.
        binding = AccountClosureScreenBinding.inflate(
            LayoutInflater.from(tooltipActivity), container
        )
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to this fragment and uses the base class's viewModelFactory to
        // build RewardsPresenter.
        presenter = ViewModelProvider(this, viewModelFactory)[RewardsPresenter::class.java]
        // Assigning the presenter to the binding lets layout expressions read its textSettings.
        binding!!.presenter = presenter
        // The stored index is used as an ordinal into StatementPeriod.values(), so it must lie
        // between 0 and the constant count minus one, otherwise indexing throws.
        presenter.period = StatementPeriod.values()[tooltipActivity.periodIndexProvider.value]
        presenter.rewards = tooltipActivity.rewardsProvider.value
        // The resolver must be set here, before the financial-year branches below call its format
        // and formatAmount methods.
        presenter.statusResolver = RewardsStatusResolver(presenter.rewards, presenter.resources)
        // Month periods put the month name into rewards_title_month, so a month of "March" gives
        // that string formatted with "March". A null month gives an empty title.
        val title = when (presenter.period) {
            StatementPeriod.CURRENT_MONTH -> {
                presenter.rewards.currentMonth?.let {
                    presenter.resources.getString(R.string.rewards_title_month, it)
                } ?: ""
            }
            StatementPeriod.NEXT_MONTH -> {
                presenter.rewards.nextMonth?.let {
                    presenter.resources.getString(R.string.rewards_title_month, it)
                } ?: ""
            }
            StatementPeriod.THIS_FINANCIAL_YEAR -> presenter.resources.getString(R.string.rewards_title_this_fin_year)
            StatementPeriod.PREV_FINANCIAL_YEAR -> presenter.resources.getString(R.string.rewards_title_prev_fin_year)

            else -> presenter.resources.getString(R.string.rewards_title)
        }
        tooltipActivity.setActionBarTitle(title)

        // Second pass over the same period fills the body text and flags, not the title.
        when (presenter.period) {

            StatementPeriod.CURRENT_MONTH -> {
                val rewards = presenter.rewards
                val currentMonthName = rewards.currentMonth ?: ""
                val previousMonthName = rewards.previousMonth ?: ""
                // An eligibility delay hides details, note and totals and sets only label1,
                // whatever the reason code.
                if (rewards.isEligibilityDelayStatus) {
                    with(presenter.textSettings) {
                        showDetails = false
                        showNote = false
                        showTotals = false

                        label1 = presenter.resources.getString(R.string.rewards_eligibility_delay)
                    }
                    // Leaves without refreshing the presenter
                    return
                } else {
                    // Reason codes fall into three groups: relationship codes get a
                    // reason-specific title, the general-offer code shows no rewards, and the two
                    // minimum-savings codes depend on the grace period. Any other code changes
                    // nothing but still reaches notifyChange.
                    when (rewards.reasonCodeForCurrMonth) {

                        ReasonCode.REL_TO_PREV_2W, ReasonCode.REL_TO_PREV_4W, ReasonCode.TO_prev_SAV_NO_REW -> {
                            // The leading true marks the current month; the NEXT_MONTH branch
                            // passes false to the same presenter methods.
                            presenter.updateTitleForReason(
                                true,
                                rewards.reasonCodeForCurrMonth,
                                currentMonthName
                            )
                        }
                        ReasonCode.TO_prev_GEN_OFFER -> {
                            presenter.showNoRewards()

                        }

                        ReasonCode.NA_MIN_SAV, ReasonCode.SAV_BELOW_MIN_GR -> {
                            // During the grace period only the titles are updated with the month
                            // name; otherwise the presenter derives its text from the full rewards
                            // object.
                            if (rewards.isGracePeriodThisMonth) {
                                presenter.updateTitles(
                                    true,
                                    currentMonthName
                                )
                            } else {
                                presenter.updateFromRewards(
                                    true,
                                    presenter.rewards
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
            // Follows the current-month rules, but with the next-month reason code and grace flag
            // and with no eligibility-delay check.
            StatementPeriod.NEXT_MONTH -> {
                val rewards = presenter.rewards
                val nextMonthName = rewards.nextMonth ?: ""

                // A null or unlisted next-month reason code falls to else and leaves textSettings
                // as it is.
                when (rewards.reasonCodeForNextMonth) {

                    ReasonCode.REL_TO_PREV_2W, ReasonCode.REL_TO_PREV_4W, ReasonCode.TO_prev_SAV_NO_REW -> {
                        presenter.updateTitleForReason(
                            false,
                            rewards.reasonCodeForNextMonth,
                            nextMonthName
                        )
                    }

                    ReasonCode.TO_prev_GEN_OFFER -> {
                        presenter.showNoRewards()
                    }
                    ReasonCode.NA_MIN_SAV, ReasonCode.SAV_BELOW_MIN_GR -> {
                        if (rewards.isGracePeriodNextMonth) {
                            presenter.updateTitles(
                                false,
                                nextMonthName
                            )
                        } else {
                            presenter.updateFromRewards(
                                false,
                                rewards
                            )
                        }
                    }

                    else -> Unit
                }
            }
            // Shows totals, note, details and period titles and hides the grace, bonus and fees
            // sections. Every label comes from this-financial-year strings.
            StatementPeriod.THIS_FINANCIAL_YEAR -> {
                with(presenter.textSettings) {
                    showTotals = true
                    showNote = true
                    showDetails = true
                    showPeriodTitles = true
                    showGrace = false
                    showBonus = false
                    showFees = false

                    label1 = presenter.resources.getString(R.string.rewards_details_title_tfy)
                    label2 =
                        presenter.resources.getString(R.string.rewards_details_total_tfy)
                    label3 =
                        presenter.resources.getString(R.string.rewards_details_description_tfy)
                    cashbackValue =
                        presenter.statusResolver.formatAmount(
                            presenter.rewards.cashbackThisFinYear?.toDouble() ?: 0.0
                        )
                    cashbackLabel =
                        presenter.resources.getString(R.string.withdrawal_atm_cashbackTotal)
                    atmLabel =
                        presenter.resources.getString(R.string.atm_description)
                    // ATM rebates and fees go through format with the raw value, unlike cashback,
                    // which goes through formatAmount.
                    atmValue =
                        presenter.statusResolver.format(presenter.rewards.globalATMRebates)
                    feesLabel =
                        presenter.resources.getString(R.string.fees_label)
                    feesHint =
                        presenter.resources.getString(R.string.rewards_details_description_fees)
                    feesValue =
                        presenter.statusResolver.format(presenter.rewards.internationalTransactionFees)
                }
            }
            // Same visibility flags as this financial year, but every label uses the previous-year
            // strings.
            StatementPeriod.PREV_FINANCIAL_YEAR -> {
                with(presenter.textSettings) {
                    showTotals = true
                    showNote = true
                    showDetails = true
                    showPeriodTitles = true
                    showGrace = false
                    showBonus = false
                    showFees = false

                    label1 = presenter.resources.getString(R.string.rewards_details_title_ptfy)

                    label2 =
                        presenter.resources.getString(R.string.rewards_details_total_ptfy)
                    label3 =
                        presenter.resources.getString(R.string.rewards_details_description_ptfy)
                    cashbackValue =
                        presenter.statusResolver.formatAmount(
                            presenter.rewards.cashbackLastFinYear?.toFloat()?.toDouble() ?: 0.0
                        )
                    cashbackLabel =
                        presenter.resources.getString(R.string.withdrawal_atm_cashbackTotal_ptfy)
                    atmLabel =
                        presenter.resources.getString(R.string.atm_description_ptfy)
                    // All three previous-year amounts go through formatAmount, and a null value
                    // becomes 0.0.
                    atmValue =
                        presenter.statusResolver.formatAmount(
                            presenter.rewards.globalATMRebatesLastFinYear?.toFloat()?.toDouble() ?: 0.0
                        )
                    feesLabel =
                        presenter.resources.getString(R.string.fees_label_ptfy)
                    feesHint =
                        presenter.resources.getString(R.string.rewards_details_description_fees_ptfy)
                    feesValue =
                        presenter.statusResolver.formatAmount(
                                presenter.rewards.internationalTransactionFeesLastFinYear?.toDouble() ?: 0.0
                        )
                }
            }
            // Any other period leaves without refreshing the presenter
            else -> return
        }
        // Tells data binding that textSettings changed, so the bound views re-read the values set
        // above.
        presenter.textSettings.notifyChange()
    }

    companion object
}
