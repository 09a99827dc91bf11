/*
 * Cancels one instalment plan off the main thread. onPreExecute shows a loading dialog, and
 * doInBackground checks connectivity and the stored token, then posts the padded account number
 * and instalment id and parses the reply. onPostExecute passes the result to the listener.
 * doInBackground never returns null, because every failure path returns a GenericRes with Result
 * false and an error code. On success the listener is called only after the dialog's success
 * animation ends, plus a further 200 ms.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.OfCancelInstalmentPlanRequest;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.ApiClient;
import app.ui.CancelInstalmentResponseTypeToken;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.StatusDialog;

public class OfCancelInstalmentTask extends AsyncTask<Void, Integer, GenericRes> {

    private Context mContext;
    private String mAccountNumber;
    private int mInstalmentId;
    private PortfolioRepository mAccountHelper;
    private IOfCancelInstalmentListener mListener;
    private StatusDialog mLoadingDialog;

    public OfCancelInstalmentTask(
            Context context,
            String accountNumber,
            int instalmentId,
            IOfCancelInstalmentListener listener
    ) {
        mContext = context;
        mAccountNumber = accountNumber;
        mInstalmentId = instalmentId;
        // The repository is resolved once, on the caller's thread; doInBackground later reads its
        // context, token store and API client.
        mAccountHelper = PortfolioRepository.getInstance(context);
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        // AsyncTask runs onPreExecute on the main thread before anything else, so the dialog
        // exists by the time onPostExecute animates or dismisses it.
        mLoadingDialog = new StatusDialog(mContext);
        mLoadingDialog.setMessage("Loading…");
        mLoadingDialog.show();
    }

    @Override
    protected GenericRes doInBackground(Void... params) {
        GenericRes res = new GenericRes<>();
        // The checks run in order and both return before any request is built: no connection gives
        // E90, then a missing normal token gives E17.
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
        OfCancelInstalmentPlanRequest request = new OfCancelInstalmentPlanRequest();
        // The int id is sent as its decimal string, so 42 becomes "42".
        request.setAccountNumber(Formatting.padAccountNumber(mAccountNumber));
        request.setInstalmentId(String.valueOf(mInstalmentId));
        ApiClient apiClient = mAccountHelper.apiClient;
        String url = apiClient.getUrl(ApiURL.REQUEST_OF_CANCEL_INSTALMENT_PLAN);
        HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
        // The request goes out with an empty header map, the variable timeout and the high-risk
        // token type; a null struct is treated as failure with E80.
        HttpResponseStruct struct = apiClient.executeWithToken(url, new HashMap(), request, timeOut,
                HttpConfig.TokenTypeEnum.HighRisk);
        if (struct == null) {
            res.Result = false;
            res.errorCode = "E80";
            return res;
        }
        if (struct.resCode == HttpConfig.HTTPStatus.OK) {
            // Only an OK status is parsed; a body that parses to null becomes a fresh failed
            // result with E80, as does any other status.
            Type type = new CancelInstalmentResponseTypeToken(mAccountHelper).getType();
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
    protected void onPostExecute(final GenericRes response) {
        // Success needs a non-null response with Result true; the animation listener is set before
        // showSuccess so the animation's end is not missed.
        if (response != null && response.Result) {
            mLoadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
                @Override
                public void onSucceedAnimationEnd() {
                    // The Handler is created in onPostExecute, so it posts to the main thread; the
                    // listener is called before the dialog is dismissed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.handleInstalmentPlanCancelled(response);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, 200);
                }
            };
            mLoadingDialog.showSuccess("Instalment cancelled", null);
        } else {
            // On failure the dialog closes at once and the listener gets the same failed result,
            // with its error code.
            mLoadingDialog.dismiss();
            if (mListener != null) {
                mListener.handleInstalmentPlanCancelled(response);
            }
        }
    }
}
