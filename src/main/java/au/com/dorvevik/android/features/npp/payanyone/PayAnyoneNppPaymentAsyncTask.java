/*
 * Sends a payment request on a background thread and polls for the final outcome when the server
 * asks for it. The result goes to a listener on the UI thread. doInBackground posts the request,
 * and a REPOLL outcome hands control to repollNppGetPaymentDetails. That method sleeps for the
 * polling period and posts a details request, built from the original source account and the
 * returned payment id, until the outcome is no longer REPOLL. onPostExecute picks the callback
 * from the Result flag. The request, client and listener are fixed at construction, and the
 * arguments passed to execute are not used.
 */
package au.com.dorvevik.android.features.npp.payanyone;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.features.npp.payanyone.model.NppGetPaymentDetailsRequest;
import au.com.dorvevik.android.features.npp.payanyone.model.NppPaymentRequest;
import au.com.dorvevik.android.features.npp.payanyone.model.NppPaymentResponse;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.ui.Formatting;
import app.ui.HttpClient;

public class PayAnyoneNppPaymentAsyncTask extends
        AsyncTask<String, Integer, GenericRes<NppPaymentResponse>> {

    /**
     * Also supplies the source account for every polling request.
     */
    private final NppPaymentRequest nppPaymentRequest;

    private final HttpClient communicator;

    private final IPayAnyoneNppPaymentAsyncTaskListener listener;

    public PayAnyoneNppPaymentAsyncTask(HttpClient communicator, NppPaymentRequest request, IPayAnyoneNppPaymentAsyncTaskListener listener) {
        this.communicator = communicator;
        this.nppPaymentRequest = request;
        this.listener = listener;
    }

    @Override
    protected GenericRes<NppPaymentResponse> doInBackground(String... strings) {
        HttpResponseStruct resStruct;
        Type collectionType = null;
        GenericRes<NppPaymentResponse> response = null;
        HttpConfig.HTTPTimeOut timeoutConfig = HttpConfig.HTTPTimeOut.MOVE_MONEY_TIME_OUT;
        ApiURL path = ApiURL.REQUEST_NPP_PAYMENT;
        // Top level response
        response = new GenericRes<>();
        response.Result = false;

        resStruct = communicator.postWithTimeout(path, this.nppPaymentRequest, timeoutConfig);
        // Only an OK status is parsed. Any other status keeps the failure placeholder built just
        // above.
        if (resStruct.resCode == HttpConfig.HTTPStatus.OK) {
            // Init data object
            collectionType = new TypeToken<GenericRes<NppPaymentResponse>>() {
            }.getType();
            response = (GenericRes<NppPaymentResponse>)Formatting.fromJson(resStruct.resStr,
                                                                           collectionType);
        }

        // A failed parse or a missing payload becomes a bare failure. onPostExecute then always
        // gets a non-null object and calls onFailure.
        if (response == null || response.getResponse() == null) {
            response = new GenericRes<>();
            response.Result = false;
            return response;
        }

        NppPaymentResponse nppPaymentResponse = response.getResponse();
        // With no outcome, the parsed reply is returned as it is, so the server's own Result flag
        // picks the callback.
        if (nppPaymentResponse.getPaymentOutcome() == null) {
            return response;
        }

        // Only REPOLL replaces the response. SUCCESS, TIMEOUT, REJECT and any other outcome return
        // the first reply unchanged.
        switch (response.getResponse().getPaymentOutcome()) {
            case SUCCESS:
                break;

            case REPOLL:

                response = repollNppGetPaymentDetails(response);
                break;

            case TIMEOUT:
                break;
            case REJECT:
            default:
                break;
        }
        return response;
    }

    private NppGetPaymentDetailsRequest buildNppGetPaymentDetailsRequest(int paymentId) {
        NppGetPaymentDetailsRequest getPaymentDetailsRequest = new NppGetPaymentDetailsRequest();
        getPaymentDetailsRequest.setAccountNumber(nppPaymentRequest.getFromAccount());
        getPaymentDetailsRequest.setPaymentId(paymentId);

        return getPaymentDetailsRequest;
    }

    private GenericRes<NppPaymentResponse> repollNppGetPaymentDetails(
            GenericRes<NppPaymentResponse> res) {
        ApiURL path;
        // res and its payload are non-null here, because doInBackground checked both before
        // switching on the outcome.
        NppGetPaymentDetailsRequest getPaymentDetailsRequest = buildNppGetPaymentDetailsRequest(res.getResponse().getPaymentId());

        HttpConfig.HTTPTimeOut timeoutConfig = HttpConfig.HTTPTimeOut.MOVE_MONEY_TIME_OUT;
        HttpResponseStruct resStruct;
        Type collectionType = null;
        // Top level response
        GenericRes<NppPaymentResponse> response = new GenericRes<>();
        // A placeholder with no outcome, carrying the first reply's polling period so the first
        // sleep uses it.
        response.setResponse(new NppPaymentResponse());
        NppPaymentResponse pollingResponse = response.getResponse();
        pollingResponse.setPollingPeriod(res.getResponse()
                                         .getPollingPeriod());

        // Sleeps before every request, including the first, and repeats until the outcome is
        // anything other than REPOLL or the thread is interrupted.
        do {
            // Thread.sleep takes milliseconds. The period is read from the latest response, so a
            // new period from the server changes the next wait. After an unparsed or outcome-less
            // reply, the new placeholder's period applies instead.
            try {
                // Wait for the polling period of the latest response
                Thread.sleep(response.getResponse().getPollingPeriod());
            } catch (InterruptedException e) {
                // Restore interrupted state...
                Thread.currentThread().interrupt();
                // The current response is never SUCCESS at this point, so the check after the loop
                // sets its Result to false.
                break;
            }

            path = ApiURL.REQUEST_NPP_GET_PAYMENT_DETAILS;
            resStruct = communicator.postWithTimeout(path,
                                                 getPaymentDetailsRequest,
                                                 timeoutConfig);
            // A non-OK status keeps the previous response. If that was a REPOLL, the loop polls
            // again instead of stopping.
            if (resStruct.resCode == HttpConfig.HTTPStatus.OK) {
                // Init data object
                collectionType = new TypeToken<GenericRes<NppPaymentResponse>>() {
                }.getType();
                response = (GenericRes<NppPaymentResponse>)Formatting.fromJson(resStruct.resStr,
                                                                               collectionType);
            }

            // A null parse result or a missing outcome is swapped for an empty response. That ends
            // the loop, because it is not REPOLL.
            if (!hasPaymentOutcome(response)) {
                // Init new polling response
                response = new GenericRes<>();
                response.setResponse(new NppPaymentResponse());
            }

        } while (isRePollingResponse(response));


        // TIMEOUT, REJECT, or no outcome at all is forced to failure. A SUCCESS keeps whatever
        // Result flag the server sent.
        if (!isSuccessResponse(response)) {
            response.Result = false;
        }

        return response;
    }

    /**
     * Null-safe at every level. Both outcome predicates rely on it before they compare against an
     * enum value.
     */
    private boolean hasPaymentOutcome(GenericRes<NppPaymentResponse> response) {
        return response != null && response.getResponse() != null && response.getResponse().getPaymentOutcome() !=
                                                                                   null;
    }

    private boolean isSuccessResponse(GenericRes<NppPaymentResponse> response) {
        return hasPaymentOutcome(response)
               && response.getResponse().getPaymentOutcome() == NppPaymentResponse.PaymentOutcomeEnum.SUCCESS;
    }

    private boolean isRePollingResponse(GenericRes<NppPaymentResponse> response) {
        return hasPaymentOutcome(response)
               && response.getResponse().getPaymentOutcome() == NppPaymentResponse.PaymentOutcomeEnum.REPOLL;
    }

    @Override
    protected void onPostExecute(GenericRes<NppPaymentResponse> paymentResponse) {
        // Runs on the UI thread. doInBackground never returns null, so Result can be read without
        // a check.
        if(paymentResponse.Result) {
            listener.onSuccess(paymentResponse);
        }
        else {
            // "E80" is the raw code that PayAnyoneErrors maps to GENERIC, so a failure with no
            // code shows the generic error.
            if (paymentResponse.errorCode == null || paymentResponse.errorCode.isEmpty()) {
                paymentResponse.setErrorCode("E80");
            }
            listener.onFailure(paymentResponse);
        }
    }

    /**
     * Both callbacks are invoked from onPostExecute, so they run on the main thread.
     */
    public interface IPayAnyoneNppPaymentAsyncTaskListener {
        void onSuccess(GenericRes<NppPaymentResponse> nppPaymentResponseGenericRes);

        void onFailure(GenericRes<NppPaymentResponse> nppPaymentResponseGenericRes);
    }
}
