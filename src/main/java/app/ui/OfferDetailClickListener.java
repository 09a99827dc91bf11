/*
 * Click handler for an account offer. It logs an ACCOUNT_OFFER_CLICK event for the offer with the
 * analytics tracker, then opens OfferActivity from the presenter's activity. The screen opened
 * depends on the separately passed offerId, not on the OfferModel.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.ui.OfferActivity;

public final class OfferDetailClickListener implements View.OnClickListener {


    private AccountCardView presenter;
    private OfferModel offer;
    private String offerId;

    public OfferDetailClickListener(AccountCardView presenter, OfferModel offer, String offerId)
    {
        this.presenter = presenter;
        this.offer = offer;
        this.offerId = offerId;
    }

    @Override
    public final void onClick(View view)
    {
        AccountCardView presenter = this.presenter;
        OfferModel offer = this.offer;
        String offerId = this.offerId;
        AdobeAnalyticsTracker.trackOffer(AdobeAnalyticsTracker.AnalyticsAction.ACCOUNT_OFFER_CLICK, offer);
        OfferActivity.start(presenter.activity, offerId);
    }
}
