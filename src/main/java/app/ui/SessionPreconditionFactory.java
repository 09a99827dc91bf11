/*
 * Dagger factory for SessionPrecondition: create stores the AccountApi provider, and each get()
 * fetches an AccountApi and wraps it in a new SessionPrecondition. The result is returned as
 * Object because the raw Factory interface is implemented.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionPreconditionFactory implements Factory
{
    private final Provider<AccountApi> accountApiProvider;

    private SessionPreconditionFactory(final Provider<AccountApi> accountApiProvider) {
        this.accountApiProvider = accountApiProvider;
    }

    public static SessionPreconditionFactory create(final Provider<AccountApi> accountApiProvider) {
        return new SessionPreconditionFactory(accountApiProvider);
    }

    @Override
    public final Object get() {
        final AccountApi accountApi = accountApiProvider.get();
        final SessionPrecondition dorvevikAndroidDataModelSessionprecondition = new SessionPrecondition(accountApi);
        return dorvevikAndroidDataModelSessionprecondition;
    }
}
