/*
 * Handles a click by asking the rewards view, stored at construction, to show the current-month
 * tooltip. A null view makes the check throw before any tooltip is requested.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentMonthClickListener implements View.OnClickListener {
    private AccountRewardsView view;

    @Override
    public final void onClick(View view) {
        AccountRewardsView accountRewardsView = this.view;
        Intrinsics.checkNotNull(accountRewardsView, "");
        accountRewardsView.showTooltip(RewardsPeriod.CURRENT_MONTH);
    }

    public CurrentMonthClickListener(
            AccountRewardsView accountRewardsView) {
        this.view = accountRewardsView;
    }
}
