/*
 * Confirm handler for the update prompt built by the activity's broadcast receiver. A click closes
 * the error dialog and passes the account number to an activity helper with true. It then flags a
 * reload that keeps the current page, calls another activity step and starts a BalanceRefresher
 * with the stored context.
 */
package au.com.dorvevik.android.ui;

import android.content.Context;
import android.view.View;

import app.ui.BalanceRefresher;

final class AccountActivity$22$2 implements View.OnClickListener {
    private String accountNumber;
    private Context context;
    private AccountActivity$22 receiver;

    AccountActivity$22$2(AccountActivity$22 r1, String str, Context context2) {
        this.receiver = r1;
        this.accountNumber = str;
        this.context = context2;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.accountActivity.errorDialog.dismiss();
        AccountActivity.access$5300(this.receiver.accountActivity, this.accountNumber, true);
        // selectedPage is copied from currentPage before the reload is flagged, so the refresh
        // state carries the page the user was on.
        this.receiver.accountActivity.refreshState.selectedPage = this.receiver.accountActivity.currentPage;
        this.receiver.accountActivity.refreshState.reloadRequired = true;
        AccountActivity.access$5400(this.receiver.accountActivity);
        new BalanceRefresher(this.context).refresh();
    }
}
