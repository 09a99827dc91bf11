/*
 * Shows the accounts the service reports as eligible for a transfer, lets the user pick one, and
 * returns it to the calling screen. onCreate reads the ignore-positive-fund flag from the intent,
 * titles the screen from the intent action, inflates the layout and requests eligible repayment
 * accounts on a thread pool. When the reply arrives, displayEligibleAccounts takes the first
 * account mapping's target accounts into TransferListAdapter. Tapping an account row calls
 * selectToAccount, which returns the account as a Parcelable extra with RESULT_OK and closes with
 * a slide animation.
 */
package au.com.dorvevik.android.of.account.pay;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.of.account.model.AccountMapping;
import au.com.dorvevik.android.of.account.model.EligibleRepaymentAccounts;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;
import au.com.dorvevik.android.service.GenericTask;
import au.com.dorvevik.android.service.listener.LoadingTaskListener;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.AccountPickerItemView;
import app.ui.EligibilityWarningView;
import app.ui.EligibleRepaymentAccountsTypeToken;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.PortfolioRepository;
import app.ui.StringUtils;

import javax.inject.Inject;

public class OfTransferAddressBookActivity extends BaseActionBarActivity implements AdapterView.OnItemClickListener {

    /**
     * Assigned by OfTransferAddressBookActivity_MembersInjector; onCreate uses its apiClient for
     * the request.
     */
    @Inject
    PortfolioRepository accountHelper;

    private TextView mHeader;
    private ListView mListView;
    /**
     * Taken from the intent and sent in the request; true when the extra is absent.
     */
    private boolean mIgnorePositiveFundCheck;
    private TransferListAdapter mAdapter;
    private TransferEligibleAccount mAccountSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetch incoming bundle for this Activity
        readFromIntent();

        setupActionBar();
        setContentView(R.layout.activity_of_transfer_addressbook);
        // Must follow setContentView, because the views it looks up exist only once the layout is
        // inflated.
        setupViews();

        // LoadingTaskListener is given this activity; onSuccess receives the parsed accounts.
        LoadingTaskListener<EligibleRepaymentAccounts> getEligibleRepaymentAccountsListener = new LoadingTaskListener<EligibleRepaymentAccounts>(this) {
            @Override
            public void onSuccess(EligibleRepaymentAccounts eligibleRepaymentAccounts) {
                displayEligibleAccounts(eligibleRepaymentAccounts);
            }
        };

        // Sent under the key IgnorePositiveFund with the value read in readFromIntent.
        GenericReq request = GenericReq.newInstance("IgnorePositiveFund", mIgnorePositiveFundCheck);
        new GenericTask<EligibleRepaymentAccounts>(accountHelper.apiClient).setRequestURL(ApiURL.REQUEST_ELIGIBLE_REPAYMENT_ACCOUNTS)
                .setRequest(request).setTypeToken(new EligibleRepaymentAccountsTypeToken(accountHelper).getType())
                .setListener(getEligibleRepaymentAccountsListener)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    private void readFromIntent() {
        Intent intent = getIntent();
        // A caller that sets no extra gets true.
        mIgnorePositiveFundCheck = intent.getBooleanExtra("au.com.dorvevik.android.IGNORE_POSITIVE_FUND_CHECK", true);
    }

    private void setupViews() {
        mListView = (ListView) findViewById(R.id.transfer_address_list);
        mHeader = (TextView) findViewById(R.id.transfer_address_header);

        mListView.setOnItemClickListener(this);
    }

    private void setupActionBar() {
        String incomingAction = getIntent().getAction();

        // The literal is the receiver, so a null action is safe; any action other than pick-from,
        // null included, titles the screen "Transfer to".
        if ("au.com.dorvevik.android.ACTION_PICK_FROM".equalsIgnoreCase(incomingAction)) {
            setupActionBar("Transfer from");
        } else {
            setupActionBar("Transfer to");
        }
    }

    private void displayEligibleAccounts(EligibleRepaymentAccounts eligibleRepaymentAccounts) {
        // A null reply leaves the list without an adapter, so nothing is shown.
        if (eligibleRepaymentAccounts == null) {
            return;
        }

        ArrayList<TransferEligibleAccount> result = new ArrayList<>();
        // Only the first mapping's toAccounts is used and any later mappings are ignored; with no
        // mappings the empty list makes the adapter show a warning.
        Iterator<AccountMapping> mappingIterator = eligibleRepaymentAccounts.getAccountMappings().iterator();
        if (mappingIterator.hasNext()) {
            AccountMapping mapping = mappingIterator.next();
            result = mapping.toAccounts;
        }

        mAdapter = new TransferListAdapter(result);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up button closes the screen with the same exit animation as finish.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items are not handled here.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied right after super.finish so every close, including after a selection, slides out
        // the same way.
        overridePendingTransition(R.anim.enter_stay, R.anim.until_push_right);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Warning rows are not AccountPickerItemView, so tapping them does nothing.
        if (view instanceof AccountPickerItemView) {
            TransferEligibleAccount account = mAdapter.getItem(position);

            selectToAccount(account);
        }

    }

    /**
     * Lists the accounts and always adds one trailing position for a warning row.
     */
    public class TransferListAdapter extends BaseAdapter {

        ArrayList<TransferEligibleAccount> mItems;

        public TransferListAdapter(ArrayList<TransferEligibleAccount> items) {
            mItems = items;
        }

        @Override
        public int getCount() {
            // One more than the item count: three accounts give four rows, the last a warning; a
            // null list gives one row.
            if (mItems == null) {
                return 1;
            }
            return mItems.size() + 1;

        }

        public void setItems(ArrayList<TransferEligibleAccount> items) {
            mItems = items;
            notifyDataSetChanged();
        }

        @Override
        public TransferEligibleAccount getItem(int position) {
            // Returns null past the end of the list, including the trailing warning position.
            if (mItems != null && position < mItems.size()) {
                return (position < mItems.size()) ? mItems.get(position) : null;
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With no accounts every position, here only one, renders the "no from account"
            // warning.
            if (mItems == null || (mItems != null && mItems.size() == 0)) {
                return new EligibilityWarningView(OfTransferAddressBookActivity.this, R.string.noFromAccountTitle,
                        R.string.noFromAccountDesc);
            }

            if (position < mItems.size()) {
                AccountPickerItemView row = null;
                // A recycled view is reused only if it is an account row; a recycled warning view
                // gets a new row instead.
                if (convertView == null) {
                    row = new AccountPickerItemView(OfTransferAddressBookActivity.this);
                } else if (convertView instanceof AccountPickerItemView) {
                    row = (AccountPickerItemView) convertView;
                } else {
                    row = new AccountPickerItemView(OfTransferAddressBookActivity.this);
                }

                AccountTransferModel rowItem = getItem(position);
                row.addressBookText1.setText(rowItem.getAccountNameDisplay());
                row.addressBookText2.setText("BSB " + rowItem.getBsb() + "  ACC " + rowItem.getAccountNumber());

                row.addressBookText3.setVisibility(View.VISIBLE);

                // A negative balance is shown as "- " before its absolute value: -25.5 is
                // formatted as 25.5 with the prefix.
                if (rowItem.getAvailableBalance() >= 0) {
                    row.addressBookText4.setText(Formatting.formatCurrency(rowItem.getAvailableBalance()));
                } else {
                    row.addressBookText4.setText("- " + Formatting.formatCurrency(-1 * rowItem.getAvailableBalance()));
                }

                // Screen readers get the BSB and account number spelt out, plus the balance
                // exactly as displayed.
                String contentDescription = rowItem.getAccountNameDisplay() + " BSB " + StringUtils.spellOut(rowItem.getBsb())
                        + " account number " + StringUtils.spellOut(rowItem.getAccountNumber()) + " available balance "
                        + row.addressBookText4.getText();

                row.setContentDescription(contentDescription);

                return row;
            } else {
                // The trailing extra position always renders as the warning row.
                return new EligibilityWarningView(OfTransferAddressBookActivity.this,
                        R.string.noFromAccountTitle, R.string.noFromAccountDesc);
            }

        }
    }

    /**
     * Shows the dialog for errorCode, falling back to E80 when the code is not registered;
     * confirming dismisses it and then selects the account.
     */
    private void showWarning(String errorCode, final TransferEligibleAccount account) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                selectToAccount(account);
            }
        };

        final ErrorObject errorObject = ErrorRegistry.getError(errorCode);

        mDialog = new ErrorDialog(this);

        if (errorObject == null) {
            mDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            mDialog.errorObject = errorObject;
        }

        mDialog.positiveListener = clickListener;

        if (mDialog.positiveButton != null) {
            mDialog.positiveButton.setOnClickListener(clickListener);
        }

        mDialog.build();
        mDialog.show();
    }

    /**
     * Stores the choice, sets the result and closes, so the caller receives it at once.
     */
    private void selectToAccount(final TransferEligibleAccount account) {
        Intent result = new Intent();
        mAccountSelected = account;
        // Put in as a Parcelable, so it travels through TransferEligibleAccount's writeToParcel
        // and Parcel constructor.
        result.putExtra("key_account_model", account);
        setResult(RESULT_OK, result);
        finish();
    }
}
