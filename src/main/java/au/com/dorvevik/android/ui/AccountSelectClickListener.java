/*
 * Confirms a chosen source account: on click it closes the list activity's current dialog, then
 * passes the stored account to selectAccount.
 */
package au.com.dorvevik.android.ui;

import android.view.View;

import au.com.dorvevik.android.model.AccountDetailModel;

final class AccountSelectClickListener implements View.OnClickListener {
	
	private FromAccountListActivity activity;
	private AccountDetailModel model;

	AccountSelectClickListener(FromAccountListActivity activity, AccountDetailModel model) {
		this.activity = activity;
		this.model = model;
	}
	
	@Override
	public void onClick(View v) {
		activity.mDialog.dismiss();
		activity.selectAccount(model);
        
	}
}
