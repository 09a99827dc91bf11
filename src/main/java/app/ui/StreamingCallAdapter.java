/*
 * Retrofit CallAdapter that turns a Call into a DownloadCall.Builder instead of running it,
 * passing on Retrofit's callback executor when one is configured.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import retrofit2.Call;

public final class StreamingCallAdapter implements CallAdapter
{
    private final Retrofit retrofit;

    @Override
    public final Object adapt(final Call call) {
        Intrinsics.checkNotNull(call, "");
        final DownloadCall.Builder builder = new DownloadCall.Builder(call);
        if (retrofit.callbackExecutor() != null) {
            final DownloadCall.Builder adapted = builder;
            final Executor callbackExecutor = retrofit.callbackExecutor();
            if (callbackExecutor == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Intrinsics.checkNotNull(callbackExecutor, "");
            adapted.callbackExecutor = callbackExecutor;
        }
        return builder;
    }

    /**
     * Retrofit passes the body on unconverted, as a ResponseBody, for calls using this adapter.
     */
    @Override
    public final Type responseType() {
        return ResponseBody.class;
    }

    /**
     * Retrofit is kept so its callback executor can be read on each adapt.
     */
    public StreamingCallAdapter(final Retrofit retrofit) {
        Intrinsics.checkNotNull(retrofit, "");
        this.retrofit = retrofit;
    }
}
