/*
 * Posts one PayID resolution request on a background thread with the move-money timeout and hands
 * the parsed result to a listener on the UI thread. The task never delivers null. When isOk fails
 * or fromJson yields null, the listener gets a freshly constructed PayIdResolutionResponse
 * instead. The receiver must therefore inspect the response's fields to detect failure rather than
 * test for null.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionRequest;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionResponse;

import app.ui.Formatting;
import app.ui.HttpClient;

public class PayIdResolutionAsyncTask extends AsyncTask<String, Integer, PayIdResolutionResponse> {

    private final IPayIdResolutionAsyncTaskListener mListener;
    private final PayIdResolutionRequest mRequest;
    private final HttpClient mCommunicator;

    public interface IPayIdResolutionAsyncTaskListener {
        void onResponse(PayIdResolutionResponse res);
    }
    public PayIdResolutionAsyncTask(HttpClient communicator, PayIdResolutionRequest request, IPayIdResolutionAsyncTaskListener iPayIdResolutionAsyncTaskListener) {
        this.mCommunicator = communicator;
        this.mRequest = request;
        this.mListener = iPayIdResolutionAsyncTaskListener;
    }

    @Override
    protected PayIdResolutionResponse doInBackground(String... params) {
        PayIdResolutionResponse res = null;
        HttpResponseStruct httpRes = mCommunicator.postWithTimeout(
                ApiURL.REQUEST_NPP_PAYID_RESOLUTION,
                mRequest,
                HttpConfig.HTTPTimeOut.MOVE_MONEY_TIME_OUT);
        if (HttpResponseStruct.isOk(httpRes)) {
            res = Formatting.fromJson(httpRes.resStr, PayIdResolutionResponse.class);
        }
        // The fallback object keeps the presenter's null branch unreachable from this task, so
        // failures are told apart by the fields of an empty response.
        return res == null ? new PayIdResolutionResponse() : res;
    }

    @Override
    protected void onPostExecute(PayIdResolutionResponse response) {
        // With no listener, the result is simply dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
