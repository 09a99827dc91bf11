/*
 * On click, opens transaction search for the adapter's account. The account number, product name,
 * nickname and BSB are read from the adapter's accountStatus at click time.
 */
package app.ui;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {

    private AccountTransactionListAdapter adapter;

    public SearchClickListener(AccountTransactionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        TransactionSearchActivity.start(adapter.activity, adapter.accountStatus.mDetailInstance.getAccountNumber(), adapter.accountStatus.mDetailInstance.Product.getProductName(), adapter.accountStatus.mDetailInstance.Nickname, adapter.accountStatus.mDetailInstance.BSB);
    }
}
