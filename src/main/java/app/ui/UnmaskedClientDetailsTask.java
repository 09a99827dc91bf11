/*
 * Requests the client's unmasked details with an empty generic request on the thread-pool
 * executor, and hands the parsed GenericRes of GetUnMaskedClientDetailsModel to the listener. The
 * HTTP client is public so subclasses such as CardReissueTask send their own requests through it.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.card.model.GetUnMaskedClientDetailsModel;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

public class UnmaskedClientDetailsTask {
    public HttpClient httpClient;

    @Inject
    public UnmaskedClientDetailsTask(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Each call starts a new task and nothing is cached, so repeat calls repeat the request.
     */
    public final void execute(GenericTaskListener listener) {
        TypeToken<GenericRes<GetUnMaskedClientDetailsModel>> typeToken = new TypeToken<GenericRes<GetUnMaskedClientDetailsModel>>() {};
        // The thread pool lets this run alongside other tasks instead of queuing behind them on
        // the default serial executor.
        new BaseGenericTask(httpClient, listener)
                .setUrl(ApiURL.REQUEST_UNMASKED_CLIENT_DETAIL)
                .setRequest(new GenericReq())
                .setTypeToken(typeToken.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
