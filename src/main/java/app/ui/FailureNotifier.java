/*
 * Runnable that delivers a stored failure to a Retrofit callback, so it can be handed to an
 * Executor; run passes the DownloadCall, cast to a Retrofit Call, and the error to onFailure.
 */
package app.ui;

import retrofit2.Call;
import retrofit2.Callback;

public final class FailureNotifier implements Runnable
{
    private Callback callback;
    private DownloadCall call;
    private Throwable error;

    @Override
    public final void run() {
        callback.onFailure((Call) call, error);
    }

    public FailureNotifier(final Callback callback, final DownloadCall call, final Throwable error) {
        this.callback = callback;
        this.call = call;
        this.error = error;
    }
}
