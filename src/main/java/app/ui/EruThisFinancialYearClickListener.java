/*
 * Handles a click by asking the stored rewards view to show the tooltip for
 * ERU_THIS_FINANCIAL_YEAR. The view must be non-null at click time, otherwise the check throws and
 * nothing is shown.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class EruThisFinancialYearClickListener implements View.OnClickListener {
    private AccountRewardsView view;

    @Override
    public final void onClick(View view) {
        AccountRewardsView accountRewardsView = this.view;
        Intrinsics.checkNotNull(accountRewardsView, "");
        accountRewardsView.showTooltip(RewardsPeriod.ERU_THIS_FINANCIAL_YEAR);
    }

    public EruThisFinancialYearClickListener(
            AccountRewardsView accountRewardsView) {
        this.view = accountRewardsView;
    }
}
