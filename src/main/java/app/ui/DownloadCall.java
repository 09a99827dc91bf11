package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A [Call] that writes a successful response body to [file].
 */
public final class DownloadCall implements Call<ResponseBody> {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Default callback executor. It runs each callback at once on the thread that delivers the
     * response, with no thread hop.
     */
    private static final Executor directExecutor = runnable -> runnable.run();
    /**
     * Written by cancel() and read on the thread that delivers the response, hence volatile.
     */
    volatile boolean canceled;
    private Function1<? super DownloadCall, Unit> onCompletion;
    private Function1<? super Throwable, Unit> onFailure;
    private final Call<ResponseBody> delegate;
    private final Executor callbackExecutor;
    private final Object tag;
    public final File file;

    public DownloadCall(Builder builder) {
        // These defaults stay until enqueue(onCompletion, onFailure) replaces them, so without
        // listeners the results go nowhere.
        onCompletion = NoOpHandler.INSTANCE;
        onFailure = IgnoreError.INSTANCE;
        // Cloned so this call owns a fresh delegate that has not been executed or enqueued.
        delegate = builder.call.clone();
        callbackExecutor = builder.callbackExecutor;
        tag = builder.tag;
        file = builder.file;
    }

    /**
     * These static accessors let DownloadCallback and the runnables in this package reach the
     * private state.
     */
    public static final Function1<? super Throwable, Unit> getOnFailure(DownloadCall downloadCall) {
        return downloadCall.onFailure;
    }

    public static final void writeBody(DownloadCall downloadCall, ResponseBody body) throws IOException {
        downloadCall.writeBody(body);
    }

    public static final Object getTag(DownloadCall downloadCall) {
        return downloadCall.tag;
    }

    public static final Executor getCallbackExecutor(DownloadCall downloadCall) {
        return downloadCall.callbackExecutor;
    }

    public static final File getFile(DownloadCall downloadCall) {
        return downloadCall.file;
    }

    public static final Executor getDefaultCallbackExecutor() {
        return directExecutor;
    }

    public static final Function1<? super DownloadCall, Unit> getOnCompletion(DownloadCall downloadCall) {
        return downloadCall.onCompletion;
    }

    // for call cloning
    @Override
    public final Call<ResponseBody> clone() {
        return new DownloadCall(new Builder(this));
    }

    // execute is delegated to [delegate], then a successful body is written to [file]
    @Override
    public final Response<ResponseBody> execute() throws IOException {
        Response<ResponseBody> response = delegate.execute();

        // do not write any data in the case that call is cancelled
        if (canceled) {
            // A cancel that lands after the delegate returns still throws here, and no file is
            // written.
            throw new IOException("Canceled");
        }

        int code = response.code();
        // Only 200 to 299 inclusive counts as success. A 204 writes the file; a 304 or 404 is
        // returned untouched and the file is left as it was.
        if (!(200 <= code && code <= 299)) {
            return response;
        }
        // A write failure leaves execute as an IOException.
        writeBody(response.body());
        return response;
    }

    @Override
    public final void enqueue(Callback<ResponseBody> callback) {
        // The wrapper runs on the delegate's delivery thread and passes every outcome to
        // callbackExecutor. The caller's callback sees this DownloadCall, not the delegate.
        delegate.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // special case, when canceled, just execute [onFailure] with [IOException]
                if (canceled) {
                    Throwable failure = new IOException("Canceled");
                    callbackExecutor.execute(new FailureNotifier(callback, DownloadCall.this, failure));
                    return;
                }
                // call [onFailure] in the case when response code is other than 2xx
                int code = response.code();
                if (!(200 <= code && code <= 299)) {
                    // The unsuccessful response itself is dropped; only this exception reaches
                    // onFailure.
                    Throwable failure = new IllegalStateException("Response is not successful");
                    callbackExecutor.execute(new FailureNotifier(callback, DownloadCall.this, failure));
                    return;
                }
                // now try to write stream of the given body with utility function
                try {
                    writeBody(response.body());
                    // if there is no exception, then pass the response to the callback
                    callbackExecutor.execute(new CallbackRunnable(callback, DownloadCall.this, response));
                } catch (Throwable failure) {
                    // but if there is any throwable during writing stream, then execute callback's [onFailure]
                    callbackExecutor.execute(new FailureNotifier(callback, DownloadCall.this, failure));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable failure) {
                // simple propagate exception
                callbackExecutor.execute(new FailureNotifier(callback, DownloadCall.this, failure));
            }
        });
    }

    @Override
    public final void cancel() {
        // The flag is set before the delegate is cancelled, so a response already on its way is
        // reported as canceled.
        canceled = true;
        delegate.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final Request request() {
        return delegate.request();
    }

    // writes the body to [file], then reports to the given completion and failure listeners
    public final void enqueue(Function1<? super DownloadCall, Unit> onCompletion,
            Function1<? super Throwable, Unit> onFailure) {
        // These listeners replace the earlier ones. They are read only when the runnables run.
        this.onCompletion = onCompletion;
        this.onFailure = onFailure;
        delegate.enqueue(new DownloadCallback(this));
    }

    /**
     * The file is opened, which creates or truncates it, before the body is checked. A null body
     * therefore leaves an empty file.
     */
    private void writeBody(ResponseBody body) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            if (body != null) {
                // Copies with an 8192-byte buffer. try-with-resources closes the file stream even
                // if the copy fails.
                ByteStreamsKt.copyTo(body.source().inputStream(), stream, 8192);
            }
        }
    }

    public static final class Builder {
        final Call<ResponseBody> call;
        Executor callbackExecutor;
        Object tag;
        public File file;

        public Builder(Call<ResponseBody> call) {
            this.call = call;
            // A new builder reports on the direct executor unless callbackExecutor is set.
            callbackExecutor = DownloadCall.getDefaultCallbackExecutor();
        }

        public Builder(DownloadCall downloadCall) {
            call = downloadCall.delegate;
            callbackExecutor = DownloadCall.getCallbackExecutor(downloadCall);
            tag = DownloadCall.getTag(downloadCall);
            file = DownloadCall.getFile(downloadCall);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

    /** Whether the call it wraps has run (Retrofit's Call asks). */
    @Override
    public final boolean isExecuted() {
        return delegate.isExecuted();
    }

    /** The timeout of the call it wraps (Retrofit's Call asks for one). */
    @Override
    public final okio.Timeout timeout() {
        return delegate.timeout();
    }
}
