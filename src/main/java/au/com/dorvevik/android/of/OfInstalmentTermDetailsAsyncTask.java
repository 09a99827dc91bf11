/*
 * Fetches the available repayment terms for a plan amount on an account while a loading dialog is
 * shown. doInBackground checks connectivity and the stored token, then sends the padded account
 * number and amount to the terms endpoint with a high-risk token. A successful body is parsed into
 * GenericRes; any failure instead yields a GenericRes with Result false and an error code.
 * onPostExecute hands the result to the listener and then dismisses the dialog.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.OfInstalmentTermDetailsResponse;
import au.com.dorvevik.android.model.OfInstalmentTermsAndDetailsRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.ApiClient;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.StatusDialog;

public class OfInstalmentTermDetailsAsyncTask extends AsyncTask<Void, Integer, GenericRes<OfInstalmentTermDetailsResponse>> {

    private final PortfolioRepository accountHelper;
    private final IOfInstalmentTermDetailsListener mListener;
    private final Context mContext;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
     */
    private StatusDialog mLoadingDialog;
    private String accountNumber;
    private double instalmentPlanAmount;

    public OfInstalmentTermDetailsAsyncTask(Context context, PortfolioRepository accountHelper, String accountNumber, double instalmentPlanAmount, IOfInstalmentTermDetailsListener listener) {
        mContext = context;
        this.accountHelper = accountHelper;
        this.accountNumber = accountNumber;
        this.instalmentPlanAmount = instalmentPlanAmount;
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        mLoadingDialog = new StatusDialog(mContext);
        mLoadingDialog.setMessage("Loading...");
        mLoadingDialog.show();
    }

    @Override
    protected GenericRes<OfInstalmentTermDetailsResponse> doInBackground(Void... params) {
        GenericRes<OfInstalmentTermDetailsResponse> res = new GenericRes<>();
        // Checks run in order, and the first failure returns at once. No connection gives "E90", a
        // missing normal token gives "E17", and a null response, non-OK status or unparseable body
        // gives "E80".
        if (!NetworkChecker.isConnected(accountHelper.context)) {
            res.errorCode = "E90";
            res.Result = false;
            return res;
        }
        if (accountHelper.dbClient.getNormalToken() == null) {
            res.Result = false;
            res.errorCode = "E17";
            return res;
        }
        OfInstalmentTermsAndDetailsRequest request = new OfInstalmentTermsAndDetailsRequest();
        // The account number is padded before sending; the amount is sent unchanged.
        request.setAccountNumber(Formatting.padAccountNumber(accountNumber));
        request.setInstalmentPlanAmount(instalmentPlanAmount);
        ApiClient apiClient = accountHelper.apiClient;
        String url = apiClient.getUrl(ApiURL.REQUEST_OF_GET_INSTALMENT_TERMS_AND_DETAILS);
        HttpResponseStruct response = apiClient.executeWithToken(url, new HashMap<>(), request,
                HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
        // Null means no HTTP result came back; a non-OK status is handled below with the same
        // code.
        if (response == null) {
            res.Result = false;
            res.errorCode = "E80";
            return res;
        }
        if (response.resCode == HttpConfig.HTTPStatus.OK) {
            Type type = new TypeToken<GenericRes<OfInstalmentTermDetailsResponse>>() {
            }.getType();
            // On OK the parsed object replaces res, so Result and errorCode come from the response
            // body.
            res = (GenericRes<OfInstalmentTermDetailsResponse>) Formatting.fromJson(response.resStr, type);
            // Unparseable response body is reported as a failure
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

    @Override
    protected void onPostExecute(GenericRes<OfInstalmentTermDetailsResponse> result) {
        // Pass the result to the listener
        if (mListener != null)
            mListener.handleInstalmentTermDetails(result);

        // The dialog is dismissed only after the listener returns, so it stays up while the
        // listener handles the result.
        mLoadingDialog.dismiss();

    }
}
