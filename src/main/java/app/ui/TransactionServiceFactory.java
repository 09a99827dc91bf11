/*
 * Dagger factory that creates TransactionService objects from providers for Context, HttpClient
 * and AccountApi. Because the constructor is private, create is the only way to obtain a factory.
 */
package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TransactionServiceFactory implements Factory {

private final Provider<Context> contextProvider;
private final Provider<HttpClient> httpClientProvider;
private final Provider<AccountApi> mDBClientProvider;

private TransactionServiceFactory(Provider<Context> contextProvider,
        Provider<HttpClient> httpClientProvider, Provider<AccountApi> mDBClientProvider) {
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.mDBClientProvider = mDBClientProvider;
}

public static TransactionServiceFactory create(Provider<Context> contextProvider,
        Provider<HttpClient> httpClientProvider, Provider<AccountApi> mDBClientProvider) {
    return new TransactionServiceFactory(contextProvider, httpClientProvider, mDBClientProvider);
}

@Override
public final Object get() {
    // Every call pulls a fresh value from each provider and builds a new service. Arguments go in
    // the constructor's order: context, HTTP client, then the AccountApi from mDBClientProvider.
    return new TransactionService(
            contextProvider.get(), httpClientProvider.get(), mDBClientProvider.get());
}
}
