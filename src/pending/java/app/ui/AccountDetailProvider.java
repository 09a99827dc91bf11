package app.ui;

import au.com.dorvevik.android.model.AccountDetailModel;

/**
 * List item wrapping one account detail; a null detail is rejected.
 */
public final class AccountDetailProvider implements ListItem2 {
    final AccountDetailModel accountDetail;

    public AccountDetailProvider(AccountDetailModel accountDetail) {
        Preconditions.checkNotNull(accountDetail, "");
        this.accountDetail = accountDetail;
    }
}
