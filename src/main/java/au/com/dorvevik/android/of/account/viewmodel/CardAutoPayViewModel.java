/*
 * Drives card activation with an auto-repayment choice. Selections update the shared
 * CardAutoPayStateModel and are echoed to every registered ICardAutoPayEvent listener, which are
 * reached by iterating the view model itself. onActivateCard posts the account, card and repayment
 * details to the activate-account endpoint on a background task. A failure shows a retry dialog
 * through the CardActivationErrorController, so setCardActivationController must be called before
 * an activation can fail.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import android.os.AsyncTask;
import android.view.View;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;
import au.com.dorvevik.android.of.account.service.CardActivationErrorController;
import au.com.dorvevik.android.of.mvvm.BaseViewModel;
import au.com.dorvevik.android.service.GenericTask;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import javax.inject.Inject;

import app.ui.AdobeAnalyticsTracker;
import app.ui.PortfolioRepository;
import app.ui.StringPayloadTypeToken;

public class CardAutoPayViewModel extends BaseViewModel<ICardAutoPayEvent,CardAutoPayStateModel> {
    private final PortfolioRepository accountHelper;

    private CardActivationErrorController mErrorController;

    @Inject
    public CardAutoPayViewModel(PortfolioRepository accountHelper) {
        this.accountHelper = accountHelper;
    }

    public void setCardActivationController(CardActivationErrorController controller) {
        mErrorController = controller;
    }

    /**
     * Copies the name, number and both balances into the repayment account, which must already be
     * in the model. Its BSB and payment option are left as they were, and the activation request
     * later reads both.
     */
    public void onRepaymentAccountSelect(TransferEligibleAccount account) {
        RepaymentAccount repaymentAccount = getModel().getRepaymentAccount();
        repaymentAccount.setAccountNameDisplay(account.getAccountNameDisplay());
        repaymentAccount.setAccountNumber(account.getAccountNumber());
        repaymentAccount.setAvailableBalance(account.getAvailableBalance());
        repaymentAccount.setCurrentBalance(account.getCurrentBalance());
        for (ICardAutoPayEvent event : this) {
            event.onRepaymentAccountSelected(repaymentAccount);
        }
    }

    public void onAutoPayOptionChange(String paymentOption) {
        getModel().setPaymentOption(paymentOption);
        for (ICardAutoPayEvent event : this) {
            event.onAutoPayOptionChanged(paymentOption);
        }
    }

    /**
     * Needs the account detail model, its card and the repayment account to be non-null. The
     * request carries the account number, BSB, hashed card number, last four digits, and the
     * repayment account's number, BSB and option.
     */
    public void onActivateCard() {
        final AccountDetailModel accountDetailModel = getModel().getAccountDetailModel();
        RepaymentAccount repaymentAccount = getModel().getRepaymentAccount();
        GenericReq req = GenericReq.newInstance("AccountNumber", accountDetailModel.getAccountNumber());
        req.put("BSB", accountDetailModel.BSB);
        req.put("HashedCardNumber", accountDetailModel.card.HashedCardNumber);
        req.put("LastFourDigitsOfCard", getModel().getLastFourDigit());
        req.put("AutoRepayAccountNumber", repaymentAccount.getAccountNumber());
        req.put("AutoRepayBSB", repaymentAccount.getBsb());
        req.put("AutoRepayOption", repaymentAccount.getPaymentOption());
        SimpleTaskListener<String> listener = new SimpleTaskListener<String>() {

            @Override
            public void onSuccess(String result) {
                AdobeAnalyticsTracker.trackAction(
                        AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                        AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE,
                        "Credit Card account activated");

                // Each listener gets the completion callback before the activated callback.
                for (ICardAutoPayEvent event : CardAutoPayViewModel.this) {
                    event.onCardActivationCompleted();
                    event.onCardActivated();
                }
            }

            @Override
            public void onError(GenericRes<String> res) {
                // Every listener hears completion first; the retry dialog is then shown once, not
                // once per listener.
                for (ICardAutoPayEvent event : CardAutoPayViewModel.this) {
                    event.onCardActivationCompleted();
                }
                handleErrorWithRetryDialog();
            }
        };
        // Runs on AsyncTask's shared thread pool, so it can overlap other tasks; the response body
        // is parsed as a string.
        new GenericTask<>(accountHelper.apiClient).setRequestURL(ApiURL.REQUEST_ACTIVATE_ACCOUNT)
                .setRequest(req).setTypeToken(new StringPayloadTypeToken(accountHelper).getType()).setListener(listener)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Button one asks listeners to retry and button two reports an error; any other view id does
     * neither. The dialog is dismissed after every click.
     */
    protected void handleErrorWithRetryDialog() {
        mErrorController.showOtherErrorsDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.dialog_btn1:
                        for(ICardAutoPayEvent event: CardAutoPayViewModel.this) {
                            event.onRetryCardActivate();
                        }
                        break;
                    case R.id.dialog_btn2:
                        for(ICardAutoPayEvent event: CardAutoPayViewModel.this) {
                            event.onCardActivationError();
                        }
                        break;
                }
                mErrorController.dismiss();
            }
        });
    }
}
