/*
 * Passes a tap on a ForYouCardView to its listener's onOfferAccept with the card's current
 * position. A null view fails the checkNotNull first.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardOfferClickListener implements View.OnClickListener {
    private ForYouCardView value;

    public DashboardOfferClickListener(ForYouCardView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        ForYouCardView cardView = this.value;
        Intrinsics.checkNotNull(cardView, "");
        cardView.getListener().onOfferAccept(cardView.getPosition());
    }
}
