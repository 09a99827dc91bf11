/*
 * Click listener that starts card issuance for its card item through the card details activity's
 * static helper, using the activity and item fixed at construction.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.digitalcardissuance.model.UICardDetailsItem;

public final class CardIssuanceClickListener implements View.OnClickListener {
    private CardDetailsActivity activity;

    private UICardDetailsItem item;

    public CardIssuanceClickListener(CardDetailsActivity activity, UICardDetailsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CardDetailsActivity.startCardIssuance(this.activity, this.item);
    }
}
