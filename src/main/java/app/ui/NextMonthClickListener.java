/*
 * Handles a click by asking the rewards view given at construction to show the next-month tooltip.
 * A null view makes the check throw before the tooltip call.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class NextMonthClickListener implements View.OnClickListener {
    private AccountRewardsView view;

    @Override
    public final void onClick(View view) {
        AccountRewardsView accountRewardsView = this.view;
        Intrinsics.checkNotNull(accountRewardsView, "");
        accountRewardsView.showTooltip(RewardsPeriod.NEXT_MONTH);
    }

    public NextMonthClickListener(
            AccountRewardsView accountRewardsView) {
        this.view = accountRewardsView;
    }
}
