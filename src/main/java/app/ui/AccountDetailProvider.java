/*
 * Wraps one account detail model as a dashboard item; the constructor throws when the model is
 * null, so the field is never null.
 */
package app.ui;

import au.com.dorvevik.android.model.AccountDetailModel;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailProvider implements DashboardItem {
    final AccountDetailModel accountDetail;

    public AccountDetailProvider(AccountDetailModel accountDetail) {
        Intrinsics.checkNotNull(accountDetail, "");
        this.accountDetail = accountDetail;
    }
}
