package app.ui;

public final class AccountStatusCheckerProvider implements Wq {
    private final Yr<AccountApi> accountApiProvider;

    private AccountStatusCheckerProvider(Yr<AccountApi> accountApiProvider) {
        this.accountApiProvider = accountApiProvider;
    }

    public static AccountStatusCheckerProvider create(Yr<AccountApi> accountApiProvider) {
        return new AccountStatusCheckerProvider(accountApiProvider);
    }

    /**
     * Builds a new checker on every call, using the AccountApi the provider returns at that
     * moment.
     */
    @Override
    public final Object get() {
        return new AccountStatusChecker(this.accountApiProvider.get());
    }
}
