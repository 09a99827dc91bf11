/*
 * Shows an account's rewards summary and, when the account qualifies, a round-up donations
 * section, on a view inflated into itself and bound to a RewardsSummaryPresenter. Tapping a period
 * row opens a tooltip screen built from the presenter's current rewards, round-up and account
 * detail. getRewardData runs the load on a main-thread coroutine, then decides whether the
 * round-up section shows and calls onContentUpdated. Only the latest load runs, and detaching from
 * the window cancels it.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.util.OfferHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class AccountRewardsView(activity : Activity,
                                accountApi : AccountApi,
                                apiService : ApiService,
                                accountStatusModel : AccountStatusModel?,
                                offerHelper : OfferHelper,
                                roundupEnabled : Boolean) : OfferSectionView(activity, accountStatusModel) {
  val activity : Activity = activity
  val data : AccountStatusModel? = accountStatusModel

  /**
   * The presenter gets the same account status model passed to the superclass, so the tooltip and
   * the summary read one account's data.
   */
  private val presenter : RewardsSummaryPresenter = RewardsSummaryPresenter(accountApi, accountStatusModel, activity
          .resources, apiService)
  /**
   * Inflated into this view on first access; the init block touches it first, so the layout exists
   * before any load.
   */
  private val binding : PageLayoutBinding by lazy {
    PageLayoutBinding.inflate(LayoutInflater.from(this.activity), this)
  }

  private val roundupEnabled : Boolean = roundupEnabled
  private var job : Job? = null
  private val scope = CoroutineScope(Dispatchers.Main + Job())

  init {
    this.offerHelper = offerHelper
    binding.setPresenter(presenter)
    // The superclass's container is pointed at the inflated rewards area.
    container = binding.rewardsView

    binding.currentMonth.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view : View){
        showTooltip(StatementPeriod.CURRENT)
      }
    })

    binding.nextMonth.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view : View){
        showTooltip(StatementPeriod.NEXT)
      }
    })

    binding.thisFinancialYear.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view : View){
        showTooltip(StatementPeriod.CURRENT_YEAR)
      }
    })

    binding.prevFinancialYear.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view : View){
        showTooltip(StatementPeriod.PREV_YEAR)
      }
    })

    //hide roundup by default
    binding.eruSummary.roundupSection.visibility = View.GONE

  }

  /**
   * Reads the presenter's values at tap time, so a tap before any load passes whatever the
   * presenter holds then.
   */
  fun showTooltip(period : StatementPeriod) {
    val rewardstate = presenter.rewards
    val roundupstate = presenter.roundup
    val accountDetail = presenter.accountStatus?.mDetailInstance

    RewardsTooltipActivity.launch(activity, rewardstate, roundupstate, accountDetail, period)
  }

  public fun getRewardData() {
    // Each call cancels and replaces the previous job, so at most one launch is active.
    job?.cancel()
    job = scope.launch {
      // Resets the presenter's view state before the load; the bound layout shows loading and no
      // error or empty message meanwhile.
      with(presenter.viewState) {
        this.loading = true
        this.error = false
        this.empty = false
      }

      val success = presenter.loadRewards()

      // On failure nothing below runs: the round-up section keeps its state and onContentUpdated
      // is not called.
      if (success) {
        val accountInstance = data?.mDetailInstance
        val cardDetails = cardsHelper.getAccountCard(accountInstance?.accountNumber)

        // Elvis binds tighter than &&, so this is (isActive ?: false) && (isOE ?: false); a null
        // account or product counts as false.
        val isOE = accountInstance?.isActive ?: false && accountInstance?.Product
                ?.isOE ?: false

        // All five conditions must hold. An inactive card or a missing IsShowRoundupSettings hides
        // the section.
        if (cardDetails != null && cardDetails.isActive && isOE && roundupEnabled && accountInstance?.IsShowRoundupSettings ?: false) {
          //show roundup
          val roundup = presenter.roundup
          val hasCharity = roundup.currentCharityName

          // Hidden only if there is no charity name and both yearly totals are zero. A blank name
          // with 5.0 donated this year still shows the section.
          if ((hasCharity == null || hasCharity.isBlank()) && roundup.totalDonationsYearToDate ==
                  0f && roundup.totalDonationsPreviousYear == 0f) {
            binding.eruSummary.roundupSection.visibility = View.GONE

          } else {

            binding.eruSummary.eruThisFinancialYear.setOnClickListener(object : View.OnClickListener {
              override fun onClick(view : View) {
                showTooltip(StatementPeriod.ERU_THIS_FINANCIAL_YEAR)
              }
            })

            binding.eruSummary.eruPrevFinancialYear.setOnClickListener(object : View.OnClickListener {
              override fun onClick(view : View) {
                showTooltip(StatementPeriod.ERU_PREV_FINANCIAL_YEAR)
              }
            })

            // This reads the presenter bound to the round-up layout, not this view's presenter. If
            // that presenter or its round-up is null, the comparison is false and the row shows.
            binding.eruSummary.eruPrevFinancialYear.visibility = if
                    (binding.eruSummary.presenter?.roundup?.totalDonationsPreviousYear == 0f)
              View.GONE else View.VISIBLE

            binding.eruSummary.eruThisFinancialYear.visibility = View.VISIBLE

            binding.eruSummary.roundupSection.visibility = View.VISIBLE

          }
        } else {
          binding.eruSummary.roundupSection.visibility = View.GONE
        }
        onContentUpdated()

      }
    }

  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stops a pending load so it does not update views after detachment.
    job?.cancel()
  }
}
