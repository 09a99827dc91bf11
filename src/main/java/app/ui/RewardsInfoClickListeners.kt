package app.ui

import android.view.View
import au.com.dorvevik.android.features.account.util.TooltipHelper

/*
 * The interest tab's two month rows: each opens the bonus interest (PBB) tooltip of its month, once
 * the tab's interest carries its rewards.
 */

/** This month's row. */
internal class RewardsDetailClickListener(private val presenter: InterestTabPresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        val rewards = presenter.viewSmInterestTabBinding.viewModel?.accountInterest?.rewards ?: return
        val dialog = TooltipHelper.INSTANCE.getPbbThisMonthTooltip(presenter.activity, rewards)
        dialog.build()
        dialog.show()
    }
}

/** Next month's row. */
internal class RewardsSummaryClickListener(private val presenter: InterestTabPresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        val rewards = presenter.viewSmInterestTabBinding.viewModel?.accountInterest?.rewards ?: return
        val dialog = TooltipHelper.INSTANCE.getPbbNextMonthTooltip(presenter.activity, rewards)
        dialog.build()
        dialog.show()
    }
}
