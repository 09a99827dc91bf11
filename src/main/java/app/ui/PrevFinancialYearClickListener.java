/*
 * Handles a click by asking the stored rewards view to show the previous-financial-year tooltip. A
 * null view makes the check throw before the tooltip call.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PrevFinancialYearClickListener implements View.OnClickListener {
    private AccountRewardsView view;

    @Override
    public final void onClick(View view) {
        AccountRewardsView accountRewardsView = this.view;
        Intrinsics.checkNotNull(accountRewardsView, "");
        accountRewardsView.showTooltip(RewardsPeriod.PREV_FINANCIAL_YEAR);
    }

    public PrevFinancialYearClickListener(
            AccountRewardsView accountRewardsView) {
        this.view = accountRewardsView;
    }
}
