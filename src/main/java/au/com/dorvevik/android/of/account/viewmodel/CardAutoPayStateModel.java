/*
 * Holds the screen state for card activation with auto-repayment: the account details, the chosen
 * repayment account and the entered last four card digits.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.mvvm.BaseStateModel;

public class CardAutoPayStateModel extends BaseStateModel {
    private AccountDetailModel mAccountDetailModel;
    private RepaymentAccount mRepaymentAccount;
    private String mLastFourDigit;

    public AccountDetailModel getAccountDetailModel() {
        return mAccountDetailModel;
    }

    public void setAccountDetailModel(AccountDetailModel accountDetailModel) {
        mAccountDetailModel = accountDetailModel;
    }

    public RepaymentAccount getRepaymentAccount() {
        return mRepaymentAccount;
    }

    public void setAccount(RepaymentAccount repaymentAccount) {
        mRepaymentAccount = repaymentAccount;
    }

    /**
     * True unless a repayment account exists whose option equals "M" ignoring case: "m" gives
     * false, while "F" or a null option gives true.
     */
    public boolean isFullPayment() {
        return mRepaymentAccount == null
                || !"M".equalsIgnoreCase(mRepaymentAccount.getPaymentOption());
    }

    public void setPaymentOption(String paymentOption) {
        mRepaymentAccount.setPaymentOption(paymentOption);
    }

    /**
     * Derived from isMinimumPayment rather than from the stored option string. Like
     * setPaymentOption, it needs a repayment account to be set.
     */
    public String getPaymentOption() {
        return mRepaymentAccount.isMinimumPayment() ? "M" : "F";
    }

    public String getLastFourDigit() {
        return mLastFourDigit;
    }

    public void setLastFourDigit(String lastFourDigit) {
        mLastFourDigit = lastFourDigit;
    }

    /**
     * Does nothing when no account or card is loaded.
     */
    public void setTryActivation(boolean tryActivation) {
        if(mAccountDetailModel != null && mAccountDetailModel.card != null) {
            mAccountDetailModel.card.IsCardAvailableForActivation = tryActivation;
        }
    }
}
