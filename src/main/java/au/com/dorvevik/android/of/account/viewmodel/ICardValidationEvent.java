/*
 * Callbacks that CardValidationViewModel sends as digits are entered and card validation succeeds
 * or fails.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.mvvm.IViewModelEvent;

public interface ICardValidationEvent extends IViewModelEvent<CardValidationStateModel> {
    void onEnteredLastFourDigits(boolean valid);

    void onCardValidated(RepaymentAccount account);

    /**
     * Receives an error code, not message text: "40103" or "E80".
     */
    void onValidationError(String message);

	void onValidationOverTimeError(String errorCode);

    void onDoesNotMatchLastFourDigits();

	void onDoesNotHaveDefaultOEAccount();


}
