/*
 * Dagger factory for CheckAndConfirmInteractor. Each get call pulls an HttpClient and an
 * AccountApi from its two providers and passes them to newInstance, which builds a new interactor.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import dagger.internal.Factory;
import app.ui.HttpClient;
import app.ui.AccountApi;
import javax.inject.Provider;

public final class CheckAndConfirmInteractor_Factory implements Factory<CheckAndConfirmInteractor>
{
    private final Provider<HttpClient> communicatorProvider;
    private final Provider<AccountApi> dbProvider;

    public CheckAndConfirmInteractor_Factory(final Provider<HttpClient> communicatorProvider, final Provider<AccountApi> dbProvider) {
        this.communicatorProvider = communicatorProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public CheckAndConfirmInteractor get() {
        // The providers are asked on every call, so whether the dependencies are shared depends on
        // how those providers are scoped, not on this factory.
        return newInstance(communicatorProvider.get(), dbProvider.get());
    }

    public static CheckAndConfirmInteractor_Factory create(final Provider<HttpClient> communicatorProvider,
            final Provider<AccountApi> dbProvider) {
        return new CheckAndConfirmInteractor_Factory(communicatorProvider, dbProvider);
    }

    public static CheckAndConfirmInteractor newInstance(final HttpClient communicator, final AccountApi db) {
        return new CheckAndConfirmInteractor(communicator, db);
    }
}
