/*
 * Click listener that opens the details screen for its card item through the card details
 * activity's static helper, using the activity and item fixed at construction.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.digitalcardissuance.model.UICardDetailsItem;

public final class CardDetailsClickListener implements View.OnClickListener {
    private CardDetailsActivity activity;

    private UICardDetailsItem item;

    public CardDetailsClickListener(CardDetailsActivity activity, UICardDetailsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CardDetailsActivity.openCardDetails(this.activity, this.item);
    }
}
