package app.ui;

import android.content.Context;

import app.ui.Wq;
import app.ui.Yr;

/**
 * A factory to provide an instance of {@link TermsDataSourceImpl}.
 */
public final class TermsDataSourceFactory implements Wq {

    /**
     * Each get() builds a new TermsDataSourceImpl, pulling context and client from the providers
     * at that moment; nothing is cached.
     */
    private final Yr<Context> contextProvider;
    private final Yr<HttpClient> httpClientProvider;

    /**
     * Instances are made through create.
     */
    private TermsDataSourceFactory(Yr<Context> contextProvider,
                                   Yr<HttpClient> httpClientProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static TermsDataSourceFactory create(Yr<Context> contextProvider,
                                                Yr<HttpClient> httpClientProvider) {
        return new TermsDataSourceFactory(contextProvider, httpClientProvider);
    }

    @Override
    public final Object get() {
        return new TermsDataSourceImpl(contextProvider.get(), httpClientProvider.get());
    }
}
