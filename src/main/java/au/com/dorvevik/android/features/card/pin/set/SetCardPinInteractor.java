/*
 * Refreshes merchant data for the current card and stores a banner state on the card detail, then
 * saves it through the account API. The HTTP client, account API and key store come in through the
 * constructor, and the merchant-data handler is field-injected. accountDetail and cardsDetail are
 * public fields that the caller sets, and a null one is passed on as a null number rather than
 * rejected.
 */
package au.com.dorvevik.android.features.card.pin.set;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.CardsDetailModel;

import app.ui.CertificateKeyStore;
import javax.inject.Inject;
import app.ui.HttpClient;
import app.ui.AccountApi;
import app.ui.AccountRequestHandler;
import app.ui.GetMerchantDataUseCaseParam;

public class SetCardPinInteractor {

    public AccountDetailModel   accountDetail;
    public CardsDetailModel     cardsDetail;

    public HttpClient           httpClient;

    public AccountApi           accountApi;

    public CertificateKeyStore  certificateKeyStore;

    @Inject
    public AccountRequestHandler cardTrackerGetMerchantDataUseCase;

    @Inject
    public SetCardPinInteractor(HttpClient client, AccountApi api, CertificateKeyStore keyStore) {
        this.httpClient         = client;
        this.accountApi         = api;
        this.certificateKeyStore= keyStore;
    }


    /**
     * Requests the merchant data for the current card and stores the given banner state on the card detail.
     */
    public final void updateBannerState(CardsDetailModel.BannerLocalStateFlags _bannerLocalStateFlags) {
        // This runs before the state check, so it uses the card held on entry, not the replacement
        // made below.
        cardTrackerGetMerchantDataUseCase.refresh(new GetMerchantDataUseCaseParam(cardsDetail == null ? null : cardsDetail.HashedCardNumber, true));

        // For these two states the held card is dropped for a freshly built model, and that new
        // model is the one given the state and saved.
        if (_bannerLocalStateFlags == CardsDetailModel.BannerLocalStateFlags.STATE_CARD_CANCELED_BUT_ERROR_IN_ORDERING_NEW_CARD ||
            _bannerLocalStateFlags == CardsDetailModel.BannerLocalStateFlags.STATE_CARD_NO_FRAUD) {
            cardsDetail = new CardsDetailModel();
        }

        // Skipped only when no card was held on entry and the state is neither of the two above;
        // the merchant refresh has still run.
        if (cardsDetail != null) {
            cardsDetail.setLocalShowBannerState(_bannerLocalStateFlags);
            // Both account calls get a null account number when accountDetail is unset.
            accountApi.recordItem(accountDetail == null ? null : accountDetail.getAccountNumber());
            accountApi.saveAccountCard(accountDetail == null ? null : accountDetail.getAccountNumber(), cardsDetail);
        }
    }
}
