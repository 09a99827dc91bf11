package app.ui;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.ui.abV;
import app.ui.ack;
import app.ui.acq;
import app.ui.aeN;
import app.ui.aeP;
import app.ui.afh;
import app.ui.afo;
import app.ui.afs;

/**
 * Builds the client for accountLabels.secondaryBaseUrl on each invoke, using the value from the
 * shared httpClient holder and a Gson converter.
 */
final class SecondaryRetrofitFactory extends Lambda implements Function0
{
    private AccountLabels accountLabels;
    private ServiceLocator serviceLocator;

    @Override
    public final Object invoke() {
        final afh.b retrofitBuilder = new afh.b();
        final String baseUrl = this.accountLabels.secondaryBaseUrl;
        // A null base URL throws NullPointerException here, before the httpClient holder is read.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        final afh.b builder = retrofitBuilder.ICustomTabsCallback(ack.extraCallbackWithResult(baseUrl));
        final acq client = (acq) this.serviceLocator.httpClient.ICustomTabsCallback();
        Objects.requireNonNull(client, "client == null");
        // The client must also be an abV.b, otherwise this cast throws ClassCastException.
        final abV.b okHttpClient = (abV.b) client;
        Objects.requireNonNull(okHttpClient, "factory == null");
        builder.extraCallback = okHttpClient;
        final Gson gson = new Gson();
        Objects.requireNonNull(gson, "gson == null");
        final aeP.a converterFactory = (aeP.a) new afo(gson);
        final List<aeP.a> converterFactories = builder.ICustomTabsCallback;
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        // afs is added before AppCallAdapterFactory, so it takes the earlier position in the call
        // adapter list.
        final aeN.b instance = (aeN.b) new afs();
        final List<aeN.b> callAdapterFactories = builder.extraCallbackWithResult;
        Objects.requireNonNull(instance, "factory == null");
        callAdapterFactories.add(instance);
        final AppCallAdapterFactory.Companion companion = AppCallAdapterFactory.Companion;
        final aeN.b instance2 = (aeN.b) new AppCallAdapterFactory((byte) 0);
        final List<aeN.b> moreCallAdapterFactories = builder.extraCallbackWithResult;
        Objects.requireNonNull(instance2, "factory == null");
        moreCallAdapterFactories.add(instance2);
        return builder.onNavigationEvent();
    }
    
    SecondaryRetrofitFactory(final AccountLabels accountLabels, final ServiceLocator serviceLocator) {
        this.accountLabels = accountLabels;
        this.serviceLocator = serviceLocator;
        super(0);
    }
}
