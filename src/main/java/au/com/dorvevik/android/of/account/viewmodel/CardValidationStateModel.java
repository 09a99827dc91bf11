/*
 * Holds the account being validated and the entered last four card digits for the card validation
 * screen.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.of.mvvm.BaseStateModel;

public class CardValidationStateModel extends BaseStateModel {
    private AccountDetailModel mAccount;
    private String mLastFourDigits;

    public AccountDetailModel getAccount() {
        return mAccount;
    }

    public void setAccount(AccountDetailModel accountDetailModel) {
        mAccount = accountDetailModel;
    }

    /**
     * Needs an account to be set; returns null if that account has no card.
     */
    public CardsDetailModel getCard() {
        return mAccount.card;
    }

    /**
     * Writes straight into the card held by the account, so any other holder of that account sees
     * the change.
     */
    public void setTryValidation(boolean tryValidation) {
        mAccount.card.IsCardAvailableForActivation = tryValidation;
    }

    public boolean canTryValidation() {
        return mAccount.card.IsCardAvailableForActivation;
    }

    public String getLastFourDigits() {
        return mLastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        mLastFourDigits = lastFourDigits;
    }
}
