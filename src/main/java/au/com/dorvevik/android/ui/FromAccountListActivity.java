/*
 * Lists source accounts for a payment and returns the chosen one to the caller as an activity
 * result. start sets the launch flags; onCreate loads accounts from mDB and filters them only for
 * dashboard launches of Pay Anyone or BPay, so every other launch shows no accounts. The adapter
 * always appends one warning row after the accounts. Clicking an account row either returns it at
 * once or, for an "frl" product, first shows a confirmation dialog whose button calls
 * selectAccount through AccountSelectClickListener.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;

import java.util.ArrayList;
import java.util.List;

import app.ui.AccountPickerItemView;
import app.ui.BPayActivity;
import app.ui.EligibilityWarningView;
import app.ui.EligibleAccountManager;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import javax.inject.Inject;

/**
 * Presents a list of account items from which the user can choose to transfer
 * funds out of.
 * 
 */
public class FromAccountListActivity extends BaseActionBarActivity implements AdapterView.OnItemClickListener {
	
	private ListView listView;
	private AccountListAdapter adapter;
	/**
	 * Resource ids passed to EligibilityWarningView for the trailing warning row.
	 */
	private int warningTitleId = 2131886813;
	private int warningMessageId = 2131886812;

	private AccountTransferModel selectedAccount;
	private List<AccountStatusModel> allAccounts;
	/**
	 * Holds the rows being shown; it starts empty and is replaced only by the filtered list, so
	 * adapter positions index it directly.
	 */
	private ArrayList<AccountStatusModel> filteredAccounts;

	@Inject public EligibleAccountManager addressBookHelper;

	private boolean newDashboardPayment = false;
	/**
	 * Holds a PaymentActivity.PaymentType ordinal read from the intent, or 0 when the extra is
	 * absent.
	 */
	private int paymentType = 0;

	/**
	 * The payment type extra is added only for Pay Anyone and BPay callers. The selection comes
	 * back to the caller's onActivityResult with request code 6.
	 */
	public static void start(Activity activity, boolean fromDashboard){
		Intent intent = new Intent(activity, FromAccountListActivity.class);
		intent.putExtra("extra_new_dashboard_payment", fromDashboard);
		if(activity instanceof NppPayAnyoneActivity){
			intent.putExtra("extra_new_dashboard_payment_type", PaymentActivity.PaymentType.PAY_ANYONE.ordinal());
		}
		else if(activity instanceof BPayActivity){
			intent.putExtra("extra_new_dashboard_payment_type", PaymentActivity.PaymentType.BPAY.ordinal());
		}
		activity.startActivityForResult(intent, 6);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setupActionBar("Transfer from");
		
		setContentView(2131558463);
		listView = (ListView) findViewById(R.id.transfer_address_list);
		adapter = new AccountListAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		filteredAccounts = new ArrayList<AccountStatusModel>();

		newDashboardPayment = getIntent().getBooleanExtra("extra_new_dashboard_payment", false);
		paymentType = getIntent().getIntExtra("extra_new_dashboard_payment_type", 0);
		// Both conditions must hold for any accounts to load; otherwise filteredAccounts stays
		// empty and the list shows only the warning row.
		if (newDashboardPayment &&
				(paymentType == PaymentActivity.PaymentType.PAY_ANYONE.ordinal() ||
				paymentType == PaymentActivity.PaymentType.BPAY.ordinal())) {

			allAccounts = mDB.getAccounts();
			
			if (!allAccounts.isEmpty()) {
				if (newDashboardPayment) {
					ArrayList<AccountStatusModel> tempAccounts = new ArrayList<AccountStatusModel>();
					for(AccountStatusModel account : allAccounts){
						// Accounts with no detail or product, insurance accounts and additional
						// credit card holder accounts are dropped. For example, a BPay launch
						// keeps an account only if its product's canBpay() is true.
						AccountDetailModel accountDetail = account.mDetailInstance;
						//keep only accounts eligible for the chosen payment type
						if (accountDetail != null && accountDetail.Product != null && !accountDetail.isInsurance() && !accountDetail.isAdditionalCreditCardAccountHolder() &&
								((paymentType == PaymentActivity.PaymentType.PAY_ANYONE.ordinal() &&
										accountDetail.Product.canPayAnyone()) || (paymentType == PaymentActivity.PaymentType.BPAY.ordinal() &&
										accountDetail.Product.canBpay()))) {
							tempAccounts.add(account);
						}
					}
					filteredAccounts = tempAccounts;
				}
			}
			// A new adapter is attached so the list reads the filtered accounts.
			adapter = new AccountListAdapter();
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Reports RESULT_CANCELED so the caller receives no account.
                setResult(RESULT_CANCELED);
                finish();
    			overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                return true;
        default:
            return false;
        }
    }

	@Override
	public void onBackPressed() {
		// Like home, back reports RESULT_CANCELED and uses the same exit animation.
		super.onBackPressed();
		setResult(RESULT_CANCELED);
		finish();
		overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only account rows are AccountPickerItemView. The trailing warning row fails this check,
		// so position always indexes filteredAccounts.
		if (view instanceof AccountPickerItemView) {
			AccountStatusModel account = filteredAccounts.get(position);
			// A missing or empty product abbreviation selects the account at once, "frl" (in any
			// case) requires confirmation, and every other abbreviation selects at once.
			if (account.mDetailInstance.Product == null || account.mDetailInstance.Product.getProductAbbreviation() == null || TextUtils.isEmpty(account.mDetailInstance.Product.getProductAbbreviation())) {
	            selectAccount(account.mDetailInstance);
	        }
			else if (account.mDetailInstance.Product.getProductAbbreviation().equalsIgnoreCase("frl")) {
				AccountDetailModel tempAccountDetailModel = account.mDetailInstance;
				AccountSelectClickListener listener = new AccountSelectClickListener(this, tempAccountDetailModel);
		        ErrorObject error = ErrorRegistry.getError("E81");
		        // Stored in mDialog so that AccountSelectClickListener can dismiss it before
		        // selecting.
		        mDialog = new ErrorDialog(this);
				// E81 is preferred; when the registry has no E81, the dialog falls back to E80.
				mDialog.errorObject = error == null ? ErrorRegistry.getError("E80") : error;
				mDialog.positiveListener = listener;
				if (mDialog.positiveButton != null) {
					mDialog.positiveButton.setOnClickListener(listener);
				}
				// The dialog is built after its error and listener are assigned, then shown.
				mDialog.build();
		        mDialog.show();
			} else {
	            selectAccount(account.mDetailInstance);
	        }
		}
	}
	
	
	/**
	 * Wraps the account in an AccountTransferModel, returns it with RESULT_OK under
	 * "key_account_model", and closes the screen. It is called either directly or from the
	 * confirmation dialog.
	 */
	final void selectAccount(AccountDetailModel account) {
		Intent originalData = new Intent();
		selectedAccount = new AccountTransferModel(account);
		originalData.putExtra("key_account_model", selectedAccount);
		setResult(Activity.RESULT_OK, originalData);
		finish();
		overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
	}
	
	/**
	 * Rows are the filtered accounts followed by one warning row. For example, 3 accounts give a
	 * count of 4: positions 0 to 2 are accounts and position 3 is the warning.
	 */
	final class AccountListAdapter extends BaseAdapter {
		
		private FromAccountListActivity activity = FromAccountListActivity.this;
		
		@Override
		public int getCount() {
			// A null list still yields the single warning row.
			if (activity.filteredAccounts == null) return 1;
			return activity.filteredAccounts.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			
			// Returns null for the warning row's position.
			if (activity.filteredAccounts != null && position < activity.filteredAccounts.size()) {

				return activity.filteredAccounts.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The warning row is built fresh on every call; only AccountPickerItemView views are
			// reused.
			if (activity.filteredAccounts == null || activity.filteredAccounts.size() == 0 || position >= activity.filteredAccounts.size())
				return new EligibilityWarningView(activity, activity.warningTitleId, activity.warningMessageId);
			
			AccountPickerItemView view;
			if (convertView == null) {
				view = new AccountPickerItemView(activity);
			} else {
				if (convertView instanceof AccountPickerItemView) {
					view = (AccountPickerItemView) convertView;
				} else {
					view = new AccountPickerItemView(activity);
				}
			}
			
			AccountStatusModel model = (AccountStatusModel) getItem(position);
			DBClient db = DBClient.getInstance(view.context);

			// Badges are always hidden in this picker.
			view.badge.setVisibility(View.GONE);
			double balance = model.mDetailInstance.AvailableBalance;
			view.nameView.setText(model.mDetailInstance.getAccountNameDisplay());

			// For credit accounts, the full detail is read from DBClient.memoryCache using the
			// user key for the account number; a cache miss falls back to the BSB and account
			// number layout.
			String key = db.getUserKey(model.mDetailInstance.getAccountNumber());
			AccountDetailModel accountDetail = (AccountDetailModel) DBClient.memoryCache.get(key);
			// Credit rows show the card number only when the card is neither new nor
			// pre-production, and they show the cached PayableBalance in place of
			// AvailableBalance.
			if (accountDetail != null && accountDetail.isCredit()) {
				CardsDetailModel card = db.getAccountCard(model.mDetailInstance.getAccountNumber());
				if (card != null && !card.isNew() && !card.isPreProduction()) {
					view.detailView.setText(card.getDisplayCardNumber());
				} else {
					view.detailView.setText("");
				}
				view.balanceLabel.setText("balance");
				balance = accountDetail.PayableBalance;
			} else {
				view.detailView.setText("BSB "
						+ model.mDetailInstance.BSB
						+ "  ACC "
						+ model.mDetailInstance.getAccountNumber());
			}

			view.balanceLabel.setVisibility(View.VISIBLE);
			// Negative balances are formatted from their absolute value with a leading "- "; for
			// example, -12.5 becomes "- " plus formatCurrency(12.5).
			if (balance >= 0) {
				view.balanceView.setText(Formatting.formatCurrency(balance));
			} else {
				view.balanceView.setText("- "  + Formatting.formatCurrency(-balance));
			}
			return view;
		}

	}

}
