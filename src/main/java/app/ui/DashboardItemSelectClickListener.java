/*
 * Sends a tap on an InsuranceCardView to its listener as onOtherAccountClick, using the card's
 * position as read when the click happens.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardItemSelectClickListener implements View.OnClickListener {
    private InsuranceCardView value;

    public DashboardItemSelectClickListener(InsuranceCardView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        InsuranceCardView cardView = this.value;
        Intrinsics.checkNotNull(cardView, "");
        cardView.getListener().onOtherAccountClick(cardView.getPosition());
    }
}
