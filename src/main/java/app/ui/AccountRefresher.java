/*
 * Runnable bound to an AccountActivity that, when run, builds an ErrorDialogFragment builder for
 * that activity and passes it to CardDialogs.unHoldCardConfirmationSecond, together with whether
 * the current account is a credit account. When there is no current account, it counts as not
 * credit.
 */
package app.ui;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.ui.AccountActivity;

public final class AccountRefresher implements Runnable{
    private AccountActivity activity;

    @Override
    public final void run() {
        AccountActivity accountActivity = this.activity;
        ErrorDialogFragment.Builder builder = new ErrorDialogFragment.Builder(accountActivity);
        AccountDetailModel accountDetailModel = accountActivity.getCurrentAccount();
        CardDialogs.unHoldCardConfirmationSecond(
                builder,
                accountActivity,
                accountDetailModel != null && accountDetailModel.isCredit()
        );
    }

    public AccountRefresher(AccountActivity activity) {
        this.activity = activity;
    }


}
