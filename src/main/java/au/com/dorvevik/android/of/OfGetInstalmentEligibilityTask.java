/*
 * Fetches instalment eligibility details for one account off the main thread. It uses the same
 * sequence as the other plan tasks: show a dialog, check connectivity and the token, post a
 * request, and parse an OK reply into a typed GenericRes. Unlike the cancel and edit tasks, it
 * takes the repository from its caller, sends only the padded account number, and on completion
 * dismisses the dialog at once. The listener then gets the result whether the call succeeded or
 * failed.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.OfGetInstalmentEligibilityDetailsResponse;
import au.com.dorvevik.android.model.OfInstalmentEligibilityRequest;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.ApiClient;
import app.ui.OfGetInstalmentEligibilityDetailsResponseTypeToken;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.StatusDialog;

public class OfGetInstalmentEligibilityTask extends AsyncTask<Void, Integer, GenericRes<OfGetInstalmentEligibilityDetailsResponse>> {

    private final Context mContext;
    private final PortfolioRepository mAccountHelper;
    private final IOfInstalmentEligibilityListener mListener;
    private StatusDialog mLoadingDialog;
    private String mAccountNumber;

    /**
     * The caller supplies the repository, so no lookup happens in this task; it and the listener
     * stay fixed for the task's life.
     */
    public OfGetInstalmentEligibilityTask(Context context, PortfolioRepository PortfolioRepository, String accountNumber, IOfInstalmentEligibilityListener listener) {
        mContext = context;
        mAccountHelper = PortfolioRepository;
        mListener = listener;
        mAccountNumber = accountNumber;
    }

    @Override
    protected void onPreExecute() {
        // An empty message is set, so the dialog shows no loading text.
        mLoadingDialog = new StatusDialog(mContext);
        mLoadingDialog.setMessage("");
        mLoadingDialog.show();
    }

    /**
     * The raw GenericRes, whether built here or returned by fromJson, is returned as the typed
     * response, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected GenericRes<OfGetInstalmentEligibilityDetailsResponse> doInBackground(Void... params) {
        GenericRes res = new GenericRes<>();
        // E90 for no connection and E17 for no normal token, in that order, both before the
        // request is built.
        if (!NetworkChecker.isConnected(mAccountHelper.context)) {
            res.errorCode = "E90";
            res.Result = false;
            return res;
        }
        if (mAccountHelper.dbClient.getNormalToken() == null) {
            res.Result = false;
            res.errorCode = "E17";
            return res;
        }
        OfInstalmentEligibilityRequest request = new OfInstalmentEligibilityRequest();
        request.setAccountNumber(Formatting.padAccountNumber(mAccountNumber));
        ApiClient apiClient = mAccountHelper.apiClient;
        String url = apiClient.getUrl(ApiURL.REQUEST_OF_GET_INSTALMENT_ELIGIBILITY_DETAILS);
        HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
        HttpResponseStruct struct = apiClient.executeWithToken(url, new HashMap(), request, timeOut,
                HttpConfig.TokenTypeEnum.HighRisk);
        if (struct == null) {
            res.Result = false;
            res.errorCode = "E80";
            return res;
        }
        // A null struct, a non-OK status and a body that parses to null each end as Result false
        // with E80.
        if (struct.resCode == HttpConfig.HTTPStatus.OK) {
            Type type = new OfGetInstalmentEligibilityDetailsResponseTypeToken(mAccountHelper).getType();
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

    @Override
    protected void onPostExecute(GenericRes<OfGetInstalmentEligibilityDetailsResponse> res) {
        // Dismissal comes before the callback, so the listener may open its own dialogs without
        // overlap; failures reach the listener as well.
        mLoadingDialog.dismiss();
        if (mListener != null) {
            mListener.handleOfInstalmentEligibility(res);
        }
    }
}
