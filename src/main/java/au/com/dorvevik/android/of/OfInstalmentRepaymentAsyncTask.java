/*
 * Sends one instalment repayment request in the background. Depending on isRequestForValidation,
 * it is either a validation call or the real payment call. A loading dialog shows first.
 * doInBackground checks the network and session, builds the request with padded account numbers,
 * posts it with a high-risk token and turns the reply into a GenericRes. Each failure yields
 * Result false and an error code. onPostExecute passes the result to the listener; after a
 * successful real payment, it first plays the dialog's success animation.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.OfInstalmentRepaymentRequest;
import au.com.dorvevik.android.model.TransferBankAccount;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.AdobeAnalyticsTracker;
import app.ui.ApiClient;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.InstalmentRepaymentResponseTypeToken;
import app.ui.StatusDialog;

public class OfInstalmentRepaymentAsyncTask extends AsyncTask<Void, Integer, GenericRes> {
    private PortfolioRepository accountHelper;
    private Context context;
    private TransferBankAccount fromAccount;
    private TransferBankAccount toAccount;
    private double amount;
    private String description;
    private int instalmentId;
    private boolean isReceiptrequired;
    private IOfInstalmentRepaymentListener listener;
    private boolean isRequestForValidation;
    private StatusDialog ingLoadingDialog;
    private int paymentPreference;

    /**
     * Creates the dialog and gets the repository on the calling thread. The context must be able
     * to show a dialog when onPreExecute runs.
     */
    public OfInstalmentRepaymentAsyncTask(Context context, TransferBankAccount fromAccount,
                                          TransferBankAccount toAccount, double amount, String description, int instalmentId, boolean isReceiptrequired,
                                          int paymentPreference, IOfInstalmentRepaymentListener listener, boolean isRequestForValidation) {
        ingLoadingDialog = new StatusDialog(context);
        accountHelper = PortfolioRepository.getInstance(context);
        this.context = context;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.amount = amount;
        this.description = description;
        this.instalmentId = instalmentId;
        this.paymentPreference = paymentPreference;
        this.isReceiptrequired = isReceiptrequired;
        this.listener = listener;
        this.isRequestForValidation = isRequestForValidation;
    }

    @Override
    protected void onPreExecute() {
        ingLoadingDialog.setMessage("Loading…");
        ingLoadingDialog.show();
    }

    @Override
    protected void onPostExecute(final GenericRes validateRepaymentEventRes) {
        // Validation results skip the success animation: the dialog closes and the result is
        // delivered at once.
        if (isRequestForValidation) {
            if (ingLoadingDialog != null) {
                ingLoadingDialog.dismiss();
            }
            if (listener != null) {
                listener.validateRepaymentEventReceived(validateRepaymentEventRes);
            }
        } else {
            // After a real payment succeeds, the listener is called only when the success
            // animation ends, plus 200 ms, and the dialog closes after that. A failure closes the
            // dialog and delivers the result at once.
            if (validateRepaymentEventRes != null && validateRepaymentEventRes.Result) {
                ingLoadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
                    @Override
                    public void onSucceedAnimationEnd() {
                        // A Handler made without a Looper binds to the current thread's Looper, so
                        // the delayed callback runs on the thread that ran the animation callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.repaymentEventReceived(validateRepaymentEventRes);
                                }
                                ingLoadingDialog.dismiss();
                            }
                        }, 200);
                    }
                };
                String successDesc = "Payment Successful";
                ingLoadingDialog.showSuccess(successDesc, null);
                AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:pay_plan:completed", null);
                AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Installment plan paid");
            } else {
                ingLoadingDialog.dismiss();
                if (listener != null) {
                    listener.repaymentEventReceived(validateRepaymentEventRes);
                }
            }

        }
    }

    @Override
    protected GenericRes doInBackground(Void... voids) {
        // Each early exit below sets Result false and an error code, so callers never receive null
        // from here.
        GenericRes res = new GenericRes<>();
        if (!NetworkChecker.isConnected(accountHelper.context)) {
            res.errorCode = "E90";
            res.Result = false;
            return res;
        }
        // no active session
        if (accountHelper.dbClient.getNormalToken() == null) {
            res.Result = false;
            res.errorCode = "E17";
            return res;
        }
        OfInstalmentRepaymentRequest request = new OfInstalmentRepaymentRequest();
        request.setTransferFrom(fromAccount);
        request.setTransferTo(toAccount);
        request.setAmount(amount);
        request.setDescriptionIWillSee(description);
        request.setInstalmentId(String.valueOf(instalmentId));
        request.setEmailReceipt(isReceiptrequired);
        request.setPaymentPreference(paymentPreference);
        // Account numbers are replaced with their Formatting.padAccountNumber form, set on the
        // accounts the request holds.
        request.getTransferFrom().setAccountNumber(Formatting.padAccountNumber(request.getTransferFrom().getAccountNumber()));
        request.getTransferTo().setAccountNumber(Formatting.padAccountNumber(request.getTransferTo().getAccountNumber()));
        ApiClient apiClient = accountHelper.apiClient;
        HttpResponseStruct struct;
        // The two calls differ only in the endpoint; the request body, timeout and token type are
        // the same.
        if (isRequestForValidation) {
            String url = apiClient.getUrl(ApiURL.REQUEST_OF_VALIDATE_INSTALMENT_REPAYMENT);
            struct = apiClient.executeWithToken(url, new HashMap(), request, HttpConfig.HTTPTimeOut.TIME_OUT_VAR,
                    HttpConfig.TokenTypeEnum.HighRisk);
        } else {
            String url = apiClient.getUrl(ApiURL.REQUEST_OF_PAY_INSTALMENT_PLAN);
            struct = apiClient.executeWithToken(url, new HashMap(), request, HttpConfig.HTTPTimeOut.TIME_OUT_VAR,
                    HttpConfig.TokenTypeEnum.HighRisk);
        }
        // No response, a non-OK status and an unparseable body all end as E80, so callers cannot
        // tell these cases apart.
        if (struct == null) {
            res.Result = false;
            res.errorCode = "E80";
            return res;
        }
        if (struct.resCode == HttpConfig.HTTPStatus.OK) {
            // The type token gives Formatting.fromJson the generic GenericRes type the reply is
            // parsed into.
            Type type = new InstalmentRepaymentResponseTypeToken(accountHelper).getType();
            res = (GenericRes) Formatting.fromJson(struct.resStr, type);
            if (res == null) {
                res = new GenericRes<>();
                res.Result = false;
                res.errorCode = "E80";
            }
        } else {
            res.Result = false;
            res.errorCode = "E80";
        }
        return res;
    }
}
