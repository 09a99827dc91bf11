/*
 * Turns a tap on an OffersCardView into onOfferAccept on its listener, with the position the view
 * reports when it is tapped.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardSlotClickListener implements View.OnClickListener {
    private OffersCardView value;

    public DashboardSlotClickListener(OffersCardView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        OffersCardView cardView = this.value;
        Intrinsics.checkNotNull(cardView, "");
        cardView.getListener().onOfferAccept(cardView.getPosition());
    }
}
