/*
 * Dagger factory for TermsDataSourceImpl; create is the only way to build it, because the
 * constructor is private.
 */
package app.ui;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory to provide an instance of {@link TermsDataSourceImpl}.
 */
public final class TermsDataSourceFactory implements Factory {

    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;

    private TermsDataSourceFactory(Provider<Context> contextProvider,
                                   Provider<HttpClient> httpClientProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static TermsDataSourceFactory create(Provider<Context> contextProvider,
                                                Provider<HttpClient> httpClientProvider) {
        return new TermsDataSourceFactory(contextProvider, httpClientProvider);
    }

    /**
     * Every call builds a new instance and pulls the context and client from their providers at
     * call time, not when the factory is constructed.
     */
    @Override
    public final Object get() {
        return new TermsDataSourceImpl(contextProvider.get(), httpClientProvider.get());
    }
}
