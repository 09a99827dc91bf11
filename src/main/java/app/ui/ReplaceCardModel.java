/*
 * Backs the lost or stolen card replacement flow. validate blocks the flow with E105 when a card
 * of known status has a changed address. saveReplacement marks the stored card's banner state, and
 * lockCard sends a replacement request. When accountNo is set, the card is re-read from storage
 * into cardDetail; otherwise the card loaded by loadAccount is used.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.card.model.ReportLostFraudYesRequest;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

import com.google.gson.reflect.TypeToken;
import javax.inject.Inject;
import android.text.TextUtils;

/**
 * Card model for replacing a lost or stolen card. accountNo and lockedBy are package fields read
 * when the request is built.
 */
public final class ReplaceCardModel extends CardModel {
    String accountNo;
    private HttpClient httpClient;
    String lockedBy;

    @Inject
    public ReplaceCardModel(AccountApi accountApi, HttpClient httpClient2) {
        this.accountApi = accountApi;
        this.httpClient = httpClient2;
    }

    @Override
    public final ErrorObject validate() {
        // Nothing is cleared when this check passes, so error keeps whatever value it already had,
        // which is null on a fresh model.
        if (cardStatus() != CardsDetailModel.CardStatus.UNKNOWN.getValue() && this.cardDetail.HasAddressChanged) {
            this.error = ErrorRegistry.getError("E105");
            this.analyticsEvent = "native_app:banking:replacement_card:call_us";
        }
        trackAnalytics();
        return this.error;
    }

    @Override
    public final String hashedCardNumber() {
        // A stored card for accountNo replaces cardDetail; if none is stored, null is returned and
        // cardDetail is left as is.
        if (this.accountNo != null) {
            CardsDetailModel storedCard = this.accountApi.getAccountCard(this.accountNo);
            if (storedCard == null) {
                return null;
            }
            this.cardDetail = storedCard;
        }
        return this.cardDetail.HashedCardNumber;
    }

    public final void saveReplacement() {
        // Fetches the card again and writes it back with the YES_FRAUD banner state; nothing
        // happens when no card is stored for accountNo.
        CardsDetailModel cardDetailModel = this.accountApi.getAccountCard(this.accountNo);
        if (cardDetailModel != null) {
            cardDetailModel.setLocalShowBannerState(CardsDetailModel.BannerLocalStateFlags.STATE_CARD_YES_FRAUD);
            this.accountApi.saveAccountCard(this.accountNo, cardDetailModel);
        }
    }

    public final void lockCard(GenericTaskListener genericTaskListener) {
        if (this.accountNo != null) {
            CardsDetailModel storedCard = this.accountApi.getAccountCard(this.accountNo);
            if (storedCard == null) {
                // The listener's onError receives null rather than an ErrorObject, here and for
                // the empty-field check below.
                genericTaskListener.onError(null);
                return;
            }
            this.cardDetail = storedCard;
        }
        String hashedCardNumber = this.cardDetail.HashedCardNumber;
        if (TextUtils.isEmpty((CharSequence) hashedCardNumber) || TextUtils.isEmpty((CharSequence) this.accountNo)) {
            genericTaskListener.onError(null);
            return;
        }
        // lockedBy is passed as the reason as is, including when it is null.
        ReportLostFraudYesRequest reportLostFraudYesRequest = new ReportLostFraudYesRequest().setAccountNumber(this.accountNo).setHashedCardNumber(hashedCardNumber).setReason(this.lockedBy);
        HttpClient httpClient2 = this.httpClient;
        // Runs on the shared thread pool; the response is parsed as GenericRes through the Gson
        // type token and delivered to the listener.
        BaseGenericTask<GenericRes> task = new BaseGenericTask(httpClient2, genericTaskListener);
        task.setUrl(ApiURL.CARD_REPLACEMENT)
                .setRequest(reportLostFraudYesRequest)
                .setTypeToken(new TypeToken<GenericRes>() {
                }.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
