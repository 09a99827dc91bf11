/*
 * Builds the Retrofit instance for AccountLabels' tertiaryBaseUrl, run once by ServiceLocator's
 * tertiaryRetrofit holder. It is set up the same way as the primary and secondary instances: the
 * shared OkHttpClient, a Gson converter, and RxJava 2 then streaming call adapters.
 * NotificationServiceProvider creates the CardIssuanceApi from it, which the locator exposes as
 * notificationService and cardIssuanceApi.
 */
package app.ui;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

final class TertiaryRetrofitFactory extends Lambda implements Function0
{
    private AccountLabels accountLabels;
    private ServiceLocator serviceLocator;

    @Override
    public final Object invoke() {
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, and Retrofit's baseUrl
        // rejects a path without a trailing slash, so a bad tertiaryBaseUrl fails on the first
        // read of this holder.
        final String baseUrl = this.accountLabels.tertiaryBaseUrl;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        final Retrofit.Builder builder = retrofitBuilder.baseUrl(HttpUrl.get(baseUrl));
        // If no other holder has asked yet, this read builds the client and, through it, the SSL
        // context.
        final OkHttpClient client = (OkHttpClient) this.serviceLocator.httpClient.getValue();
        Objects.requireNonNull(client, "client == null");
        // The client must also be a Call.Factory, otherwise this cast throws ClassCastException.
        final Call.Factory okHttpClient = (Call.Factory) client;
        Objects.requireNonNull(okHttpClient, "factory == null");
        builder.callFactory(okHttpClient);
        // Results reach their callbacks on the main thread, as Retrofit's Android platform delivers them.
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        // A new default Gson with no custom adapters or naming policy.
        final Gson gson = new Gson();
        Objects.requireNonNull(gson, "gson == null");
        final Converter.Factory converterFactory = (Converter.Factory) GsonConverterFactory.create(gson);
        final List<Converter.Factory> converterFactories = builder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        // Retrofit's built-in converters are consulted before this one, so Gson receives the
        // remaining body types.
        converterFactories.add(converterFactory);
        // RxJava2CallAdapterFactory is added before StreamingCallAdapterFactory, so it takes the earlier position in the call
        // adapter list.
        final CallAdapter.Factory instance = (CallAdapter.Factory) RxJava2CallAdapterFactory.create();
        final List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories();
        Objects.requireNonNull(instance, "factory == null");
        callAdapterFactories.add(instance);
        final StreamingCallAdapterFactory.Companion companion = StreamingCallAdapterFactory.Companion;
        final CallAdapter.Factory instance2 = (CallAdapter.Factory) new StreamingCallAdapterFactory((byte) 0);
        final List<CallAdapter.Factory> moreCallAdapterFactories = builder.callAdapterFactories();
        Objects.requireNonNull(instance2, "factory == null");
        moreCallAdapterFactories.add(instance2);
        // Retrofit appends its platform default call adapters after the two above, so a plain Call
        // still resolves when neither factory claims it.
        return builder.build();
    }
    
    TertiaryRetrofitFactory(final AccountLabels accountLabels, final ServiceLocator serviceLocator) {
        super(0);
        this.accountLabels = accountLabels;
        this.serviceLocator = serviceLocator;
    }
}
