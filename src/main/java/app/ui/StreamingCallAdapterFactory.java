/*
 * Retrofit CallAdapter.Factory that accepts only service methods declared to return
 * DownloadCall.Builder and annotated @Streaming, and gives them a StreamingCallAdapter.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import retrofit2.http.Streaming;

public final class StreamingCallAdapterFactory extends CallAdapter.Factory
{
    public static final Companion Companion = new Companion((byte) 0);

    private StreamingCallAdapterFactory() {
    }

    @Override
    public final CallAdapter<ResponseBody, DownloadCall.Builder> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        Intrinsics.checkNotNull(returnType, "");
        Intrinsics.checkNotNull(annotations, "");
        Intrinsics.checkNotNull(retrofit, "");
        if (!Intrinsics.areEqual(returnType, DownloadCall.Builder.class)) {
            return null;
        }
        final Annotation[] items = annotations;
        int index = 0;
        Annotation item;
        // Stops at the first @Streaming annotation, or leaves item null after the last one. An
        // empty array gives null at once, so a matching return type without @Streaming fails with
        // IllegalArgumentException.
        do {
            if (index >= items.length) {
                item = null;
                break;
            }
            item = items[index];
            ++index;
        } while (!(item instanceof Streaming));
        if (item == null) {
            throw new IllegalArgumentException("Download.Builder requires @Streaming.");
        }
        return new StreamingCallAdapter(retrofit);
    }

    public StreamingCallAdapterFactory(final byte marker) {
        this();
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final byte marker) {
            this();
        }
    }
}
