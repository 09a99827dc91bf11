package app.ui;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes the body for [DownloadCall] and reports to its completion and failure listeners.
 */
public final class DownloadCallback implements Callback<ResponseBody> {
    /**
     * Supplies the file, executor and listeners that this callback uses.
     */
    private DownloadCall downloadCall;

    DownloadCallback(DownloadCall downloadCall) {
        this.downloadCall = downloadCall;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // special case, when canceled, just execute [onFailure] with [IOException]
        if (downloadCall.canceled) {
            // Cancellation is checked first, so a canceled call never writes its file, even on a
            // 2xx response.
            Throwable failure = new IOException("Canceled");
            DownloadCall.getCallbackExecutor(downloadCall).execute(new ErrorNotifier(downloadCall, failure));
            return;
        }
        // call [onFailure] in the case when response code is other than 2xx
        int code = response.code();
        if (!(200 <= code && code <= 299)) {
            Throwable failure = new IllegalStateException("Response is not successful");
            DownloadCall.getCallbackExecutor(downloadCall).execute(new ErrorNotifier(downloadCall, failure));
            return;
        }
        // now try to write stream of the given body with utility function
        try {
            // Any Throwable from the write is caught, not only IOException, and goes to onFailure.
            // The file may already be partly written.
            DownloadCall.writeBody(downloadCall, response.body());
            // if there is no exception, then call [onCompletion] handler
            DownloadCall.getCallbackExecutor(downloadCall).execute(new CompletionRunnable(downloadCall));
        } catch (Throwable failure) {
            // but if there is any throwable during writing stream, then execute [onFailure]
            DownloadCall.getCallbackExecutor(downloadCall).execute(new ErrorNotifier(downloadCall, failure));
        }
    }

    /**
     * Transport failures skip the cancel check, so a canceled call reports whatever failure the
     * delegate gives.
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable failure) {
        // simple propagate exception
        DownloadCall.getCallbackExecutor(downloadCall).execute(new ErrorNotifier(downloadCall, failure));
    }
}
