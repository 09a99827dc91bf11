/*
 * Shows an account's interest details in an offer section. Construction inflates the binding and
 * builds a BonusInterestViewModel. When a model is present, it also seeds the view model with that
 * account's interest and an InterestRepository, then wires the two buttons. The view model's flags
 * (isNewSession, hasInterest, isLoading) drive the layout. getInterestData either settles these
 * flags or starts a refresh, and onRefresh pushes content only once interest exists.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import au.com.dorvevik.android.R
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.util.OfferHelper
import kotlinx.coroutines.launch

internal class InterestTabPresenter(activity: Activity?, offerHelper: OfferHelper?, model: AccountStatusModel?, accountApi: AccountApi, apiService: ApiService, val showBonusInterest: Boolean, val enableRefresh: Boolean) : OfferSectionView(activity, model), RefreshListener {

    /**
     * Inflated on first access with this view as parent; later reads return the same binding.
     */
    private val viewBinding by lazy { BenefitsDetailBinding.inflate(LayoutInflater.from(activity), this) }
    internal val viewSmInterestTabBinding: BenefitsDetailBinding get() = viewBinding
    private var cachedRate: Double? = null

    init {
        this.offerHelper = offerHelper
        viewSmInterestTabBinding.viewModel = BonusInterestViewModel(accountApi, model, activity?.resources, apiService, enableRefresh, this)
        this.model?.let {
            // Keyed by the model's account number; with a null model accountInterest stays unset,
            // so onRefresh does nothing.
            viewSmInterestTabBinding.viewModel?.accountInterest = accountApi.getAccountInterest(it.mDetailInstance.accountNumber)
            viewSmInterestTabBinding.viewModel?.interestRepository = InterestRepository(it.mDetailInstance, activity )
        }
        container  = viewSmInterestTabBinding.rowCount
        setViewClickListener()
    }

    fun setViewClickListener() {
        viewSmInterestTabBinding.detailsButton.setOnClickListener(RewardsDetailClickListener(this))
        viewSmInterestTabBinding.summaryButton.setOnClickListener(RewardsSummaryClickListener(this))
    }


    fun getInterestData() {
        viewSmInterestTabBinding.viewModel?.let { viewModel ->
            if(viewModel.loadJob==null){
                viewModel.isNewSession.set(false)
                viewModel.hasInterest.set(true)
            }
            else {
                viewModel.hasInterest.set(false)
                viewModel.isLoading.set(true)
                viewModel.run {
                    // Runs in the view model's own scope, so the refresh is cancelled with the
                    // view model, not with this view.
                    viewModelScope.launch { refreshInterest() }
                }
            }
        }
   }


    override fun onRefresh() {
        if(viewSmInterestTabBinding.viewModel?.accountInterest!=null) {
            if(!model.mDetailInstance.IsShowRoundupTally)
                onContentUpdated()
        }
    }

    private fun getDisclaimerText(): String {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the resource text;
        // accountInterest must be non-null or the !! throws.
        return if (TextUtils.isEmpty(viewSmInterestTabBinding.viewModel?.accountInterest!!.disclaimer)) {
            activity.getString(R.string.interest_fallback_disclaimer_text)
        } else {
            viewSmInterestTabBinding.viewModel?.accountInterest!!.disclaimer!!
        }
    }
}
