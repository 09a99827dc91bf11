/*
 * Decides whether a damaged-card reissue may go ahead, returning the error to show or null, and
 * tracks an analytics event for the outcome.
 */
package app.ui;

import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import javax.inject.Inject;

public final class ReissueCardModel extends CardModel {
    @Inject
    public ReissueCardModel(AccountApi accountApi) {
        this.accountApi = accountApi;
    }

    @Override
    public final ErrorObject validate() {
        // When the status is UNKNOWN nothing is recomputed, and the error and event already held
        // are kept.
        int status = cardStatus();
        boolean statusOK = status != CardsDetailModel.CardStatus.UNKNOWN.getValue();
        if (statusOK) {
            this.error = null;
            // Status 4 yields E101. Otherwise, status 6, a banner already in the reissue state or
            // a flagged account yields E102. Any other card gets E103 only if it was reissued this
            // month or its address changed; else there is no error.
            if (status == 4) {
                this.error = ErrorRegistry.getError("E101");
                this.analyticsEvent = "native_app:banking:reissue_card:expired";
            } else if ((status != 6) && cardDetail.getCardLocalShowBannerFlag() != CardsDetailModel.BannerLocalStateFlags.STATE_CARD_REISSUE
                    && !accountApi.isItemFlagged(accountNo())) {
                if (cardDetail.IsReissuedInCurrMonth || cardDetail.HasAddressChanged) {
                    this.error = ErrorRegistry.getError("E103");
                    this.analyticsEvent = "native_app:banking:reissue_card:call_us";
                }
            } else {
                this.error = ErrorRegistry.getError("E102");
                this.analyticsEvent = "native_app:banking:reissue_card:already_issued";
            }
        }
        trackAnalytics();
        return this.error;
    }
}
