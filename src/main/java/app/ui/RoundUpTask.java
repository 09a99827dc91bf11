/*
 * Runs one round-up request off the main thread and delivers the parsed reply on it.
 * doInBackground posts through httpClient according to the request's task type and parses a
 * status-OK body into an EverydayRoundUpResponse; any other status, a malformed body or an unknown
 * type yields null. onPostExecute then stores a GetDetails result with accountApi and routes the
 * result to the callback method for its task type. httpClient and accountApi are public fields
 * that must be set before execute, as RoundUpAccounts.fetchDetails does.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.model.EverydayRoundUpTaskRequest;
import au.com.dorvevik.android.model.IEverydayRoundUpTaskRequest;

public final class RoundUpTask extends AsyncTask {
    public HttpClient httpClient;
    public AccountApi accountApi;
    private RoundUpCallback callback;
    private IEverydayRoundUpTaskRequest request;

    @Override
    protected final Object doInBackground(final Object[] params) {
        if (this.request.getTaskType() == IEverydayRoundUpTaskRequest.TaskTypeEnum.GetDetails) {
            // Get-details sends no request body.
            HttpResponseStruct resCallBack = this.httpClient.post(ApiURL.DG_ERU_GET_DETAILS, null);

            if (resCallBack.resCode == HttpConfig.HTTPStatus.OK) {
                return Formatting.fromJson(resCallBack.resStr, EverydayRoundUpResponse.class);
            }

            return null;
        }

        if (this.request.getTaskType() == IEverydayRoundUpTaskRequest.TaskTypeEnum.TurnOn) {
            final EverydayRoundUpTaskRequest.EverydayRoundUpServiceRequest serviceRequest = this.request.getServiceRequest();
            // TurnOn and TurnOff post to the same save endpoint, with the service request as the
            // body.
            HttpResponseStruct resCallBack = this.httpClient.post(ApiURL.DG_ERU_SAVE_DETAILS, serviceRequest);

            if (resCallBack.resCode == HttpConfig.HTTPStatus.OK) {
                return Formatting.fromJson(resCallBack.resStr, EverydayRoundUpResponse.class);
            }

            return null;
        }

        if (this.request.getTaskType() == IEverydayRoundUpTaskRequest.TaskTypeEnum.TurnOff) {
            final EverydayRoundUpTaskRequest.EverydayRoundUpServiceRequest serviceRequest = this.request.getServiceRequest();
            HttpResponseStruct resCallBack = this.httpClient.post(ApiURL.DG_ERU_SAVE_DETAILS, serviceRequest);

            if (resCallBack.resCode == HttpConfig.HTTPStatus.OK) {
                return Formatting.fromJson(resCallBack.resStr, EverydayRoundUpResponse.class);
            }

            return null;
        }

        return null;
    }

    @Override
    protected final void onPostExecute(final Object response) {
        final EverydayRoundUpResponse resObj = (EverydayRoundUpResponse) response;

        if (this.request.getTaskType() == IEverydayRoundUpTaskRequest.TaskTypeEnum.GetDetails) {
            // Called even when resObj is null, before the callback is notified.
            this.accountApi.saveRoundUpInfo(resObj);
            if (this.callback != null) {
                this.callback.onRoundUpLoaded(resObj);
            }
        } else if (this.callback != null && this.request.getTaskType() == IEverydayRoundUpTaskRequest.TaskTypeEnum.TurnOn) {
            this.callback.onRoundUpSwitchedOn(resObj);
        } else if (this.callback != null && this.request.getTaskType() == IEverydayRoundUpTaskRequest.TaskTypeEnum.TurnOff) {
            this.callback.onRoundUpSwitchedOff(resObj);
        }
    }

    /**
     * Keeps the request and an optional callback; with a null callback no notification is made.
     */
    public RoundUpTask(final IEverydayRoundUpTaskRequest everydayRoundUpTaskRequest, final RoundUpCallback roundUpCallback) {
        this.callback = roundUpCallback;
        this.request = everydayRoundUpTaskRequest;
    }
}
