/*
 * Fetches the edit terms for an existing instalment plan, then opens the term selection screen.
 * onPreExecute shows a loading dialog. doInBackground returns early with E90 when offline and E17
 * when there is no normal token. Otherwise it posts the padded account number and instalment id
 * with a high-risk token. A null response, a non-OK status or an unparseable body becomes E80.
 * onPostExecute dismisses the dialog, then either builds the intent extras for
 * OfSelectTermActivity or shows the error dialog for the code.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.OfInstalmentEditTermsResponse;
import au.com.dorvevik.android.model.OfInstalmentGetEditTermsRequest;
import au.com.dorvevik.android.model.OfInstalmentPlan;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.ApiClient;
import app.ui.OfInstalmentEditTermsResponseTypeToken;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.StatusDialog;

/**
 * This OfInstalmentEditTermsAsyncTask is used to get the Instalment Edit Terms. It uses the result from
 * this AsyncTask to show the Edit Instalment Plan
 */

public class OfInstalmentEditTermsAsyncTask extends AsyncTask<Void, Integer, GenericRes<OfInstalmentEditTermsResponse>> {

    /**
     * Supplies the instalment id for the request and the term, repayment, name and id extras on
     * success.
     */
    private final OfInstalmentPlan    mCurrentPlan;
    private final String              mAccountNumber;
    private final StatusDialog        mIngLoadingDialog;
    private final Activity            mActivity;
    private final PortfolioRepository mAccountHelper;

    public OfInstalmentEditTermsAsyncTask(Activity context, String accountNumber, OfInstalmentPlan instalmentPlan) {
        mActivity = context;
        mAccountNumber = accountNumber;
        mCurrentPlan = instalmentPlan;
        // Created in the constructor, so the task must be built where the activity's dialogs can
        // be created.
        mIngLoadingDialog = new StatusDialog(mActivity);
        mAccountHelper = PortfolioRepository.getInstance(mActivity);
    }

    protected void onPreExecute() {
        mIngLoadingDialog.setMessage("Loading...");
        mIngLoadingDialog.show();
    }

    @Override
    protected GenericRes<OfInstalmentEditTermsResponse> doInBackground(Void... params) {
        int instalmentId = mCurrentPlan.instalmentId;
        GenericRes<OfInstalmentEditTermsResponse> result = new GenericRes<>();
        // The connectivity check runs before the token check, so an offline device reports E90
        // even when no token is stored.
        if (!NetworkChecker.isConnected(mAccountHelper.context)) {
            result.errorCode = "E90";
            result.Result = false;
            return result;
        }
        if (mAccountHelper.dbClient.getNormalToken() == null) {
            result.Result = false;
            result.errorCode = "E17";
            return result;
        }
        OfInstalmentGetEditTermsRequest request = new OfInstalmentGetEditTermsRequest();
        request.setAccountNumber(Formatting.padAccountNumber(mAccountNumber));
        request.setInstalmentId(instalmentId);
        ApiClient apiClient = mAccountHelper.apiClient;
        String url = apiClient.getUrl(ApiURL.REQUEST_OF_GET_INSTALMENT_EDIT_TERMS);
        // Sent with an empty map alongside the request body, the variable timeout setting and the
        // high-risk token type.
        HttpResponseStruct response = apiClient.executeWithToken(url, new HashMap<>(), request,
                HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
        if (response == null) {
            result.Result = false;
            result.errorCode = "E80";
            return result;
        }
        // Only an OK status is parsed. The parsed object then carries the server's own Result and
        // errorCode as they are.
        if (response.resCode == HttpConfig.HTTPStatus.OK) {
            // The type token provides the generic GenericRes type so the body parses into the
            // right response class.
            Type type = new OfInstalmentEditTermsResponseTypeToken(mAccountHelper).getType();
            result = (GenericRes<OfInstalmentEditTermsResponse>) Formatting.fromJson(response.resStr, type);
            // A body that parses to null is replaced with a fresh failure result.
            if (result == null) {
                result = new GenericRes<>();
                result.Result = false;
                result.errorCode = "E80";
            }
        } else {
            result.Result = false;
            result.errorCode = "E80";
        }
        // Every path returns a non-null result, so onPostExecute reads result.Result directly.
        return result;
    }

    protected void onPostExecute(GenericRes<OfInstalmentEditTermsResponse> result) {
        // Dismissed before either branch so the loading dialog does not stay over the next screen
        // or the error dialog.
        if (mIngLoadingDialog != null) mIngLoadingDialog.dismiss();

        // A failure shows the dialog for the error code the background step set, or E80. On success,
        // the balance, terms list, dates and rate come from the server response. Term length,
        // repayment, name and id come from the plan passed in.
        if (result.Result) {
            Intent intent = new Intent();
            // The intent is marked with the edit-instalment action value under the
            // INSTALMENT_ACTION key.
            intent.putExtra("au.com.dorvevik.android.INSTALMENT_ACTION", "au.com.dorvevik.android.ACTION_EDIT_INSTALMENT");
            intent.putExtra("PLAN_AMOUNT", result.getResponse().getCurrentBalance());
            intent.putParcelableArrayListExtra("INSTALMENT_TERMS_LIST", result.getResponse().getInstalmentTerms());
            intent.putExtra("key_account_no", mAccountNumber);
            intent.putExtra("TERM_IN_YEARS", mCurrentPlan.termlengthInYears);
            intent.putExtra("TERM_IN_MONTHS", mCurrentPlan.termLengthInMonths);
            // The repayment is passed as a formatted signed currency string, not as the raw
            // double.
            intent.putExtra("MONTHLY_REPAYMENT", Formatting.formatSignedCurrency(mCurrentPlan.monthlyInstalmentAmount));
            intent.putExtra("FIRST_REPAYMENT_DATE_AFTER_EDIT", result.getResponse().getFirstRepaymentDueDate());
            intent.putExtra("INTEREST_RATE_AFTER_EDIT", result.getResponse().getInterestRate());
            intent.putExtra("CREATE_DATE", result.getResponse().getCreateDate());
            intent.putExtra("START_DATE", result.getResponse().getStartDate());
            intent.putExtra("PLAN_NAME", mCurrentPlan.name);
            intent.putExtra("PLAN_ID", mCurrentPlan.instalmentId);
            OfSelectTermActivity.launch(
                    mActivity,
                    intent
            );
            // The transition is set right after starting the activity, so it applies to that
            // launch.
            mActivity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010024, au.com.dorvevik.android.R.anim.anim_7f010028);
        } else {
            // A missing error code falls back to E80.
            ErrorDialog.createAndShow(mActivity, ErrorRegistry.getError(result.errorCode != null ? result.errorCode : "E80"));
        }
    }

}
