/*
 * Callbacks that CardAutoPayViewModel sends to its views as repayment choices change and card
 * activation runs.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.mvvm.IViewModelEvent;

public interface ICardAutoPayEvent extends IViewModelEvent<CardAutoPayStateModel> {
    void onRepaymentAccountSelected(RepaymentAccount account);

    void onAutoPayOptionChanged(String autoPayOption);

    /**
     * Sent when the activation request ends, whether it succeeded or failed.
     */
    void onCardActivationCompleted();

    void onCardActivated();

    void onRetryCardActivate();

    void onCardActivationError();
}
