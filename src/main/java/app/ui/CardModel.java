/*
 * Holds the account and card loaded for a card flow, plus the error and analytics event that a
 * subclass's validate sets. loadAccount must run before the accessors mean anything: it fetches
 * the account detail, then the card keyed by that account's own number. The accessors return null
 * when nothing was loaded. cardStatus reports UNKNOWN unless an account and a card with a status
 * are both present.
 */
package app.ui;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import android.text.TextUtils;

public abstract class CardModel implements CardContract.ErrorSource {
    public AccountApi accountApi;
    AccountDetailModel accountDetail;
    public CardsDetailModel cardDetail;
    public ErrorObject error = null;
    public String analyticsEvent = null;

    public final void loadAccount(String accountNo) {
        // A null or empty number leaves both details as they were, so the accessors keep their
        // earlier values, which are null on a fresh model.
        if (!TextUtils.isEmpty((CharSequence) accountNo)) {
            this.accountDetail = this.accountApi.getAccountDetail(accountNo);
            AccountDetailModel accountDetailModel = this.accountDetail;
            if (accountDetailModel != null) {
                this.cardDetail = this.accountApi.getAccountCard(accountDetailModel.getAccountNumber());
            }
        }
    }

    public String hashedCardNumber() {
        CardsDetailModel cardsDetailModel = this.cardDetail;
        if (cardsDetailModel == null) {
            return null;
        }
        return cardsDetailModel.HashedCardNumber;
    }

    public final String accountNo() {
        AccountDetailModel accountDetailModel = this.accountDetail;
        if (accountDetailModel == null) {
            return null;
        }
        return accountDetailModel.getAccountNumber();
    }

    protected final void trackAnalytics() {
        String str = this.analyticsEvent;
        if (str != null) {
            AdobeAnalyticsTracker.trackEvent(str, null);
        }
    }

    protected final int cardStatus() {
        if (this.accountDetail != null && this.cardDetail != null && this.cardDetail.SubCardStatus != null) {
            return this.cardDetail.SubCardStatus.intValue();
        }
        return CardsDetailModel.CardStatus.UNKNOWN.getValue();
    }
}
