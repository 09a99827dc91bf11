/*
 * Dagger factory that makes a new AccountStatusChecker on every get() call. It pulls an AccountApi
 * from the stored provider at that moment, so the checker gets whatever instance the provider
 * supplies.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountStatusCheckerProvider implements Factory {
    private final Provider<AccountApi> accountApiProvider;

    private AccountStatusCheckerProvider(Provider<AccountApi> accountApiProvider) {
        this.accountApiProvider = accountApiProvider;
    }

    public static AccountStatusCheckerProvider create(Provider<AccountApi> accountApiProvider) {
        return new AccountStatusCheckerProvider(accountApiProvider);
    }

    @Override
    public final Object get() {
        return new AccountStatusChecker(this.accountApiProvider.get());
    }
}
