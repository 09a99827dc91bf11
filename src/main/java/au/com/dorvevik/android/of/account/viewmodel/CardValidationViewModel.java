/*
 * Validates a card against its last four digits. Input is checked locally, then a request with the
 * account number, BSB, digits and hashed card number goes to the validate-card endpoint on a
 * background task. A success passes the returned RepaymentAccount to every listener; a failure is
 * mapped to one of four listener callbacks by its error code.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import android.app.Activity;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.mvvm.BaseViewModel;
import au.com.dorvevik.android.service.SimpleGenericTask;
import au.com.dorvevik.android.service.listener.SimpleDoneTaskListener;

import javax.inject.Inject;

import app.ui.CardsRepository;
import app.ui.RepaymentAccountTypeToken;
import app.ui.StringUtils;

public class CardValidationViewModel extends BaseViewModel<ICardValidationEvent, CardValidationStateModel> {
    private final CardsRepository cardHelper;

    @Inject
    public CardValidationViewModel(CardsRepository cardHelper) {
        this.cardHelper = cardHelper;
    }

    /**
     * Checks length only, not that the characters are digits: "1234" and "12a4" are valid, while
     * "123" and an empty string are not.
     */
    public void onEnterLastFourDigits(String digits) {
        boolean valid = !StringUtils.isEmpty(digits) && digits.length() == 4;
        for (ICardValidationEvent event : this) {
            event.onEnteredLastFourDigits(valid);
        }
    }

    public boolean canBeActivated() {
        return mModel.getCard() != null && mModel.getCard().isNew();
    }

    /**
     * A card that is missing or not new gets onValidationError("40103") at once, and no request is
     * sent. Otherwise the digits are saved in the model before the call.
     */
    public void onValidateCard(Activity activity, final String fourDigits) {
        if (!canBeActivated()) {
            for (ICardValidationEvent event : this) {
                event.onValidationError("40103");
            }
            return;
        }

        getModel().setLastFourDigits(fourDigits);
        AccountDetailModel account = getModel().getAccount();

        GenericReq req = GenericReq.newInstance("AccountNumber", account.getAccountNumber());
        req.put("BSB", account.BSB);
        req.put("LastFourDigitsOfCard", fourDigits);
        req.put("HashedCardNumber", account.card.HashedCardNumber);

        SimpleDoneTaskListener<RepaymentAccount> listener = new SimpleDoneTaskListener<RepaymentAccount>(activity) {
            @Override
            public void onSuccess(RepaymentAccount repaymentAccount) {
                for (ICardValidationEvent event : CardValidationViewModel.this) {
                    event.onCardValidated(repaymentAccount);
                }
            }

            @Override
            public void onError(GenericRes<RepaymentAccount> res) {
                handleError(res);
            }
        };
        new SimpleGenericTask<>(cardHelper.httpClient).setRequestURL(ApiURL.REQUEST_VALIDATE_CARD)
                .setRequest(req).setTypeToken(new RepaymentAccountTypeToken(cardHelper).getType()).setListener(listener)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Takes the code from the first status code when there is one, otherwise keeps res.errorCode,
     * and falls back to "E80" when it is empty. "40104" also turns off further validation tries,
     * "40103" means the digits did not match, and "307040" means there is no default account. Any
     * other code becomes "E80"; for example, a lone status code "12345" ends as
     * onValidationError("E80").
     */
    protected void handleError(GenericRes<RepaymentAccount> res) {
        if(res.StatusCodes != null && !res.StatusCodes.isEmpty()) {
            StatusCode code = res.StatusCodes.get(0);
            if(code != null) {
                res.errorCode = code.getErrorCode();
            }
        }

        if (StringUtils.isEmpty(res.errorCode)) {
	        res.errorCode = "E80";
        }

        if ("40104".equals(res.errorCode)) {
            // Clears the card's activation flag, which canTryValidation reads back.
            getModel().setTryValidation(false);
            for (ICardValidationEvent event : this) {
	            event.onValidationOverTimeError(res.errorCode);
            }
            return;
        }

        if ("40103".equals(res.errorCode)) {
            for (ICardValidationEvent event : this) {
	            event.onDoesNotMatchLastFourDigits();
            }
            return;
        }

	    if ("307040".equals(res.errorCode)) {
		    for (ICardValidationEvent event : this) {
			    event.onDoesNotHaveDefaultOEAccount();
		    }
		    return;
	    }

        res.errorCode = "E80";
        for (ICardValidationEvent event : this) {
	        event.onValidationError(res.errorCode);
        }
    }

}
