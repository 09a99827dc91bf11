/*
 * Fetches the repayment details for an instalment plan, then opens the pay-plan screen. It follows
 * the same pattern as the edit-terms task: a loading dialog, early E90 and E17 returns, then a
 * high-risk token request whose failures map to E80. Success requires a response that carries an
 * autopay account number. That number, the balance, the amount due, the account number and the
 * plan object become OfInstalmentPayPlanActivity extras. The host activity must be an
 * AccountActivity, because the launch and transition calls cast to it.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.OfGetPlanRepaymentDetailsRequest;
import au.com.dorvevik.android.model.OfGetPlanRepaymentDetailsResponse;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import au.com.dorvevik.android.ui.AccountActivity;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.ApiClient;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.OfGetPlanRepaymentDetailsResponseTypeToken;
import app.ui.StatusDialog;

/**
 * This OfInstalmentGetRepaymentDetailsAysnTask is used to get the Payment Details. It uses the result from
 * this AsyncTask to show the Pay Instalment Plan
 */

public class OfInstalmentGetRepaymentDetailsAysnTask extends AsyncTask<Void, Integer, GenericRes<OfGetPlanRepaymentDetailsResponse>> {

    /**
     * Passed through unpadded as the account extra; only the request uses the padded form.
     */
    private final String       mAccountNumber;
    private final OfInstalmentPlan mInstalment;
    private final StatusDialog mIngLoadingDialog;
    private final Activity     mActivity;

    public OfInstalmentGetRepaymentDetailsAysnTask(Activity activity, String accountNumber, OfInstalmentPlan instalment) {
        mActivity = activity;
        mAccountNumber = accountNumber;
        mInstalment = instalment;
        mIngLoadingDialog = new StatusDialog(mActivity);
    }

    protected void onPreExecute() {
        mIngLoadingDialog.setMessage("Loading…");
        mIngLoadingDialog.show();
    }

    @Override
    protected GenericRes<OfGetPlanRepaymentDetailsResponse> doInBackground(Void... params) {
        // The repository is fetched here on the background thread rather than in the constructor.
        PortfolioRepository repository = PortfolioRepository.getInstance(mActivity);
        int instalmentId = mInstalment.instalmentId;
        GenericRes<OfGetPlanRepaymentDetailsResponse> result = new GenericRes<>();
        if (!NetworkChecker.isConnected(repository.context)) {
            result.errorCode = "E90";
            result.Result = false;
            return result;
        }
        if (repository.dbClient.getNormalToken() == null) {
            result.Result = false;
            result.errorCode = "E17";
            return result;
        }
        OfGetPlanRepaymentDetailsRequest request = new OfGetPlanRepaymentDetailsRequest();
        request.setAccountNumber(Formatting.padAccountNumber(mAccountNumber));
        request.setInstalmentId(instalmentId);
        ApiClient apiClient = repository.apiClient;
        String url = apiClient.getUrl(ApiURL.REQUEST_OF_GET_INSTALMENT_REPAYMENT_DETAILS);
        HttpResponseStruct response = apiClient.executeWithToken(url, new HashMap<>(), request,
                HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
        if (response == null) {
            result.Result = false;
            result.errorCode = "E80";
            return result;
        }
        // Only an OK status is parsed. The server's Result and errorCode then decide the outcome
        // in onPostExecute.
        if (response.resCode == HttpConfig.HTTPStatus.OK) {
            Type type = new OfGetPlanRepaymentDetailsResponseTypeToken(repository).getType();
            result = (GenericRes<OfGetPlanRepaymentDetailsResponse>) Formatting.fromJson(response.resStr, type);
            // A body that parses to null becomes an E80 failure.
            if (result == null) {
                result = new GenericRes<>();
                result.Result = false;
                result.errorCode = "E80";
            }
        } else {
            result.Result = false;
            result.errorCode = "E80";
        }
        return result;
    }

    protected void onPostExecute(GenericRes<OfGetPlanRepaymentDetailsResponse> result) {
        if (mIngLoadingDialog != null) mIngLoadingDialog.dismiss();

        // All four conditions must hold. A successful response without an autopay account number
        // still falls into the error branch, using that response's errorCode or E80.
        if (result != null && result.Result && 
        		result.getResponse() != null && 
        		result.getResponse().getAutoPayAccount() != null && 
        		result.getResponse().getAutoPayAccount().getAccountNumber() != null) {

            Intent intent = new Intent();
            // The autopay number is passed as received; the pay-plan activity trims 10-character
            // values.
            intent.putExtra(OfInstalmentPayPlanActivity.KEY_AUTOPAY_ACCOUNT_NUMBER, result.getResponse().getAutoPayAccount().getAccountNumber());
            intent.putExtra(OfInstalmentPayPlanActivity.KEY_CURRENT_BALANCE, result.getResponse().getCurrentBalance());
            intent.putExtra(OfInstalmentPayPlanActivity.KEY_AMOUNT_DUE, result.getResponse().getAmountDue());
            intent.putExtra(OfInstalmentPayPlanActivity.KEY_OF_ACCOUNT_NUMBER, mAccountNumber);
            // The plan object itself goes in the intent, and the pay-plan activity reads it back
            // with getParcelableExtra.
            intent.putExtra(OfInstalmentPayPlanActivity.KEY_INSTALMENT, mInstalment);
            // mActivity must be an AccountActivity here, or the cast throws ClassCastException.
            OfInstalmentPayPlanActivity.launch(
            		(AccountActivity) mActivity,
                	intent
                );
            ((AccountActivity) mActivity).overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010024, au.com.dorvevik.android.R.anim.anim_7f010028);
        } else {
            // Failures show the dialog for the error code the background step set, falling back to E80.
            ErrorObject errorObject = ErrorRegistry.getError(
                    result != null && result.errorCode != null ? result.errorCode : "E80");
            ErrorDialog dialog = new ErrorDialog(mActivity);
            // The registry can return null for a code, and E80 is then used instead.
            if (errorObject == null) {
                dialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                dialog.errorObject = errorObject;
            }
            dialog.build();
            dialog.show();
        }
    }

}
