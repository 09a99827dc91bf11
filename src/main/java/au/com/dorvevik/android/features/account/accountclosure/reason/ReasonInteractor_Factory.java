/*
 * Dagger factory that builds a ReasonInteractor from an HttpClient provider and an AccountApi
 * provider. Without a scope around it, each get() yields a new instance.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason;

import app.ui.AccountApi;
import dagger.internal.Factory;
import app.ui.HttpClient;
import javax.inject.Provider;

public final class ReasonInteractor_Factory implements Factory<ReasonInteractor> {
    private final Provider<HttpClient> communicatorProvider;

    private final Provider<AccountApi> dbClientProvider;

    public ReasonInteractor_Factory(Provider<HttpClient> communicatorProvider,
                                    Provider<AccountApi> dbClientProvider) {
        this.communicatorProvider = communicatorProvider;
        this.dbClientProvider = dbClientProvider;
    }

    /**
     * Both providers are asked for a value only now, at call time, not when the factory is
     * created.
     */
    @Override
    public final ReasonInteractor get() {
        return newInstance(communicatorProvider.get(), dbClientProvider.get());
    }

    public static ReasonInteractor_Factory create(Provider<HttpClient> communicatorProvider,
                                                  Provider<AccountApi> dbClientProvider) {
        return new ReasonInteractor_Factory(communicatorProvider, dbClientProvider);
    }

    /**
     * Lets code that already holds both dependencies skip the providers. The interactor's
     * constructor null checks still apply.
     */
    public static ReasonInteractor newInstance(HttpClient communicator,
                                               AccountApi dbClient) {
        return new ReasonInteractor(communicator, dbClient);
    }
}
