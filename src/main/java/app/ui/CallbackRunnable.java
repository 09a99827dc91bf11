/*
 * Wraps one Retrofit onResponse delivery as a Runnable so it can be handed to an Executor, which
 * decides the thread the callback runs on.
 */
package app.ui;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback runnable sends response back to the [Callback] handler
 */
public final class CallbackRunnable implements Runnable {
    private Callback callback;
    private DownloadCall downloadCall;
    private Response response;

    @Override
    public final void run() {
        callback.onResponse(downloadCall, response);
    }

    public CallbackRunnable(Callback callback, DownloadCall downloadCall, Response response) {
        this.callback = callback;
        this.downloadCall = downloadCall;
        this.response = response;
    }
}
