/*
 * Lets the user pick an account from a list and returns it to the calling activity as an
 * AccountTransferModel extra with RESULT_OK. The intent action sets the mode. A "from" pick loads
 * accounts through AccountEligibilityTask and filters them in onEligibilityChecked. A "to" pick
 * loads accounts eligible to receive from the given account number and BSB, using a background
 * AsyncTask. A serialized list passed in the intent skips both loads. Each load result replaces
 * displayedAccounts and installs a new AddressBookAdapter, which shows one row per account plus a
 * trailing warning row; tapping a row may first show an error dialog whose button still returns
 * the account.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EligibleAccountResponseStruct;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.model.ErrorObject;

import java.util.ArrayList;

import app.ui.AccountEligibilityTask;
import app.ui.AccountPickerItemView;
import app.ui.CoroutineAsyncTask;
import app.ui.EligibilityWarningView;
import app.ui.EligibleAccountManager;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import javax.inject.Inject;

public class TransferAddressBookActivity extends BaseActionBarActivity implements AdapterView.OnItemClickListener, AccountEligibilityTask.EligibilityCallback {
    /**
     * Account number that a "from" account must list among its eligible-to accounts to stay
     * visible in instalment mode; compared case-insensitively.
     */
    private String accountForInstalment;
    private AccountEligibilityTask eligibilityTask;
    /**
     * Set only in "to" mode and passed to loadEligibleToAccounts together with bsb.
     */
    private String accountNumber;
    private String bsb;
    private AddressBookAdapter addressBookAdapter;
    /**
     * True when the intent action is missing or is TRANSFER_FROM; it selects the loader, the title
     * and which checks onItemClick applies.
     */
    private boolean isTransferFrom;
    private ListView addressList;
    private AddressBookLoadTask loadTask;
    private AccountTransferModel selectedTransfer;
    private boolean forInstalments = false;
    /**
     * Read by getView every time the warning row is built, so the card values swapped in by
     * onCreate take effect on every list refresh.
     */
    private int warningTitleRes = 2131886813;
    private int warningMessageRes = 2131886812;
    private TextView headerText;
    private boolean isNewDashboardPayment = false;
    /**
     * Holds a PaymentActivity.PaymentType ordinal, or 0 when the extra is absent.
     */
    private int paymentType = 0;

    @Inject
    public EligibleAccountManager addressBookHelper;

    /**
     * The list the adapter renders; loads and filters replace it with a new list rather than
     * editing it in place.
     */
    private ArrayList<EligibleAccount> displayedAccounts;
    /**
     * Non-null only when EXTRA_ERU_DATA_SET was supplied; it then switches the adapter to card
     * rows and enables the extra checks in onItemClick.
     */
    private ArrayList<EligibleAccount> eruAccounts;

    /**
     * Opens the "from" picker with request code 6; the payment-type extra is added only for
     * TransferFundActivity callers, so other callers get the default of 0.
     */
    public static void launch(Activity from, boolean isNewDashPayment) {
        Intent i = new Intent();
        i.setAction("au.com.dorvevik.android.TRANSFER_FROM");
        i.putExtra("extra_new_dashboard_payment", isNewDashPayment);

        if (from instanceof TransferFundActivity) {
            i.putExtra("extra_new_dashboard_payment_type", PaymentActivity.PaymentType.TRANSFER_FUND.ordinal());
        }
        from.startActivityForResult(i, 6);
    }

    /**
     * Opens the "to" picker with request code 7, passing the source account so only accounts
     * eligible to receive from it are loaded.
     */
    public static void launch(Activity from, String accountNumber, String bsb) {
        Intent i = new Intent();
        i.setAction("au.com.dorvevik.android.TRANSFER_TO");
        i.putExtra("account_number", accountNumber);
        i.putExtra("bsb", bsb);
        from.startActivityForResult(i, 7);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forInstalments = getIntent().getBooleanExtra("ADDRESS_BOOK_FOR_INSTALMENTS", false);
        accountForInstalment = getIntent().getStringExtra("ACCOUNT_FOR_INSTALMENT");

        String action = getIntent().getAction();
        // A null action is treated as "from", so an intent without an action opens the source
        // picker.
        if (action == null || action.equalsIgnoreCase("au.com.dorvevik.android.TRANSFER_FROM")) {
            setupActionBar("Transfer from");
            isTransferFrom = true;
        } else {
            setupActionBar("Transfer to");
            accountNumber = getIntent().getStringExtra("account_number");
            bsb = getIntent().getStringExtra("bsb");
            isTransferFrom = false;
        }

        setContentView(2131558520);

        // The layout set above must contain both of these ids, otherwise the calls below fail on a
        // null view.
        addressList = (ListView) findViewById(R.id.transfer_address_list);
        headerText = (TextView) findViewById(R.id.transfer_address_header);
        addressBookAdapter = new AddressBookAdapter();
        addressList.setAdapter(addressBookAdapter);
        addressList.setOnItemClickListener(this);

        // Starting with an empty list means the adapter shows only the warning row until a load
        // completes.
        displayedAccounts = new ArrayList();

        if (getIntent().getSerializableExtra("EXTRA_ERU_DATA_SET") != null) {
            // Both fields point to the same supplied list, so rows appear immediately and the null
            // checks below start no load task.
            displayedAccounts = eruAccounts = (ArrayList) getIntent().getSerializableExtra("EXTRA_ERU_DATA_SET");
            // Only "from" mode is relabelled for cards; in "to" mode the supplied list is shown
            // under the normal title but still enables the ERU checks on tap.
            if (isTransferFrom) {
                setupActionBar("Select card");
                headerText.setText("Cards");
                warningTitleRes = 2131886815;
                warningMessageRes = 2131886814;
            }
        }

        // Load Elibile accounts
        if (isTransferFrom && eruAccounts == null) {
            // Kept in a field so onDestroy can cancel it while it is pending or running.
            eligibilityTask = new AccountEligibilityTask(addressBookHelper, this);
            eligibilityTask.execute(new Void[0]);
        } else if (!isTransferFrom && eruAccounts == null) {
            loadTask = new AddressBookLoadTask();
            // THREAD_POOL_EXECUTOR runs this load in parallel rather than in the default serial
            // AsyncTask queue.
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        isNewDashboardPayment = getIntent().getBooleanExtra("extra_new_dashboard_payment", false);
        // Compared against PaymentActivity.PaymentType ordinals when filtering in
        // onEligibilityChecked.
        paymentType = getIntent().getIntExtra("extra_new_dashboard_payment_type", 0);
    }

    @Override
    public final void onEligibilityChecked(EligibleAccountResponseStruct result) {
        // A null or failed result leaves the list and adapter untouched, so the screen keeps its
        // current rows, which is only the warning row if nothing loaded.
        if (result != null && result.Result) {
            if (result.getEntries() != null) {
                displayedAccounts = result.getEntries();

                // For example, with accountForInstalment "123", an account is kept once if any of
                // its eligible-to accounts has number "123"; the break stops it from being added
                // twice.
                if (forInstalments) {
                    ArrayList<EligibleAccount> accounts = new ArrayList<EligibleAccount>();
                    for (EligibleAccount account : displayedAccounts) {
                        for (EligibleAccount paytoAccount : account.getEligibleToAccounts()) {
                            if (paytoAccount.getCustomerAccount().getAccountNumber().equalsIgnoreCase((accountForInstalment))) {
                                accounts.add(account);
                                break;
                            }
                        }
                    }
                    displayedAccounts = accounts;
                }

                // Runs after the instalment filter, so both can apply. Accounts missing from the
                // local DB or with product type 101 are dropped. The rest are kept only if their
                // product allows the chosen payment type, and transfers also exclude personal loan
                // accounts. Any other paymentType value keeps nothing.
                if (isNewDashboardPayment) {

                    ArrayList<EligibleAccount> accounts = new ArrayList<EligibleAccount>();
                    for (EligibleAccount account : displayedAccounts) {
                        AccountDetailModel acc = super.mDB.getAccountDetail(account.getCustomerAccount().getAccountNumber());
                        if ((null != acc) && acc.Product.getProductType() != 101) {
                            if ((paymentType == PaymentActivity.PaymentType.PAY_ANYONE.ordinal()
                                    && null != acc
                                    && true == acc.Product.canPayAnyone())
                                    || (paymentType == PaymentActivity.PaymentType.TRANSFER_FUND.ordinal()
                                    && null != acc
                                    && true == acc.Product.canTransfer()
                                    && !acc.isPersonalLoanAccount())
                                    || (paymentType == PaymentActivity.PaymentType.BPAY.ordinal()
                                    && null != acc
                                    && true == acc.Product.canBpay())) {
                                accounts.add(account);
                            }
                        }
                    }
                    displayedAccounts = accounts;
                }
            }

            // A new adapter is set even when the result had no entries, so the list is rebuilt
            // from whatever displayedAccounts now holds.
            addressBookAdapter = new AddressBookAdapter();
            addressList.setAdapter(addressBookAdapter);
            addressBookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels tasks that are still pending or running so their completion does not act on a
        // destroyed activity.
        if (loadTask != null && (loadTask.getStatus() == AsyncTask.Status.RUNNING || loadTask.getStatus() == AsyncTask.Status.PENDING)) {
            loadTask.cancel(true);
        }
        if (eligibilityTask != null && (eligibilityTask.getStatus() == CoroutineAsyncTask.Status.RUNNING || eligibilityTask.getStatus() == CoroutineAsyncTask.Status.PENDING)) {
            eligibilityTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button behaves like back: a cancelled result and the same exit animation used
        // when an account is chosen.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The caller receives RESULT_CANCELED with no account extra on back.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Only account rows are AccountPickerItemView; the trailing warning row sits one past the
        // end of displayedAccounts, so this check keeps get(position) from going out of bounds.
        if (view instanceof AccountPickerItemView) {

            // Row positions map directly to indexes in displayedAccounts because the warning row
            // comes after all accounts.
            final EligibleAccount account = displayedAccounts.get(position);

            // Accounts with no product or an empty abbreviation skip every check and are returned
            // at once.
            if (account.getCustomerAccount().getProduct() != null && account.getCustomerAccount().getProduct().getProductAbbreviation() != null && !TextUtils.isEmpty(account.getCustomerAccount().getProduct().getProductAbbreviation())) {
                String selectedProductCode = account.getCustomerAccount().getProduct().getProductAbbreviation();

                // The "frl" check applies in both modes; the two ERU checks apply only in "to"
                // mode when a card data set was supplied.
                if (selectedProductCode.equalsIgnoreCase("frl")) {
                    showErrorDialog("E81", account);
                } else if (!isTransferFrom && eruAccounts != null && selectedProductCode.equalsIgnoreCase(EnumerationModel.EverydayRoundupProductTypeEnum.MS.getName())) {
                    showErrorDialog("ERU01", account);
                } else if (!isTransferFrom && eruAccounts != null && selectedProductCode.equalsIgnoreCase(EnumerationModel.EverydayRoundupProductTypeEnum.OA.getName())) {
                    showErrorDialog("ERU02", account);
                } else {
                    returnSelectedAccount(account);
                }
            } else {
                returnSelectedAccount(account);
            }
        }
    }

    /**
     * The dialog's negative button both dismisses it and returns the account, so the warning does
     * not block the selection.
     */
    private void showErrorDialog(String errorKey, final EligibleAccount account) {
        final View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
                returnSelectedAccount(account);
            }
        };

        // An unknown key gives null here, which is why E80 is used as the fallback below.
        ErrorObject errObj = ErrorRegistry.getError(errorKey);

        mDialog = new ErrorDialog(this);
        if (errObj == null) {
            // Fall back to the E80 error when the key has no entry
            mDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            mDialog.errorObject = errObj;
        }

        mDialog.negativeListener = clickListener;
        // The listener is also attached straight to the button when it already exists, in addition
        // to being stored on the dialog before build.
        View btn = mDialog.negativeButton;
        if (btn != null) {
            btn.setOnClickListener(clickListener);
        }
        mDialog.build();
        mDialog.show();
    }

    /**
     * Wraps the account in AccountTransferModel under "key_account_model" and finishes; the caller
     * reads it in onActivityResult for request code 6 or 7.
     */
    private void returnSelectedAccount(EligibleAccount account) {
        Intent i = new Intent();
        selectedTransfer = new AccountTransferModel(account);
        i.putExtra("key_account_model", selectedTransfer);
        setResult(RESULT_OK, i);
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    /**
     * Loader for "to" mode; the result goes straight into displayedAccounts on completion.
     */
    final class AddressBookLoadTask extends AsyncTask<Void, Void, ArrayList> {

        AddressBookLoadTask() {

        }

        @Override
        protected final ArrayList doInBackground(Void[] params) {
            // Uses the accountNumber and bsb read from the intent in onCreate.
            return TransferAddressBookActivity.this.addressBookHelper.loadEligibleToAccounts(accountNumber, bsb);
        }

        @Override
        protected final void onPostExecute(ArrayList result) {
            // A null result keeps the current list, which is still empty in "to" mode, so only the
            // warning row shows.
            if (result != null) {
                displayedAccounts = result;
            }
            addressBookAdapter = new AddressBookAdapter();
            addressList.setAdapter(addressBookAdapter);
            addressBookAdapter.notifyDataSetChanged();
        }

    }

    final class AddressBookAdapter extends BaseAdapter {

        AddressBookAdapter() {
        }

        // One extra row is reserved for the warning view shown after the accounts
        public final int getCount() {
            // For example, 3 accounts give 4 rows and position 3 is the warning row; a null list
            // gives just that row.
            return displayedAccounts == null ? 1 : displayedAccounts.size() + 1;
        }

        public final Object getItem(int position) {
            // Returns null for the warning row, so callers of getItem must only ask for account
            // positions.
            return displayedAccounts != null && position < displayedAccounts.size() ? displayedAccounts.get(position) : null;
        }

        public final long getItemId(int position) {
            return (long) position;
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            // The warning view is built fresh on each call instead of reused, and it is not an
            // AccountPickerItemView, which is how onItemClick ignores taps on it.
            if (displayedAccounts == null || displayedAccounts.size() == 0 || position >= displayedAccounts.size()) {
                return new EligibilityWarningView(TransferAddressBookActivity.this, warningTitleRes, warningMessageRes);
            } else {
                AccountPickerItemView view;
                // A recycled view is reused only if it is an account row; a recycled warning view
                // is replaced with a new account row.
                if (convertView == null) {
                    view = new AccountPickerItemView(TransferAddressBookActivity.this);
                } else if (convertView instanceof AccountPickerItemView) {
                    view = (AccountPickerItemView) convertView;
                } else {
                    view = new AccountPickerItemView(TransferAddressBookActivity.this);
                }

                // Card mode shows name, card number and round-up status and hides the balance;
                // INVISIBLE keeps the round-up slot's space when it is off.
                if (eruAccounts != null && isTransferFrom) {
                    EligibleAccount account = (EligibleAccount) getItem(position);
                    view.balanceLabel.setVisibility(View.GONE);
                    view.balanceText.setVisibility(View.GONE);
                    view.nameText.setText(account.getAccountNameDisplay());
                    view.nameText.setVisibility(View.VISIBLE);

                    view.detailText.setText(account.getCardNumberDisplay());
                    view.detailText.setVisibility(View.VISIBLE);

                    if (account.isRoundUpEnabled()) {
                        view.roundUpText.setText("Round up on");
                        view.roundUpText.setVisibility(View.VISIBLE);
                    } else {
                        view.roundUpText.setVisibility(View.INVISIBLE);
                    }

                } else {
                    EligibleAccount account = (EligibleAccount) getItem(position);
                    // Account mode looks up cached details through the user key of the account
                    // number.
                    DBClient db = DBClient.getInstance(view.context);

                    view.roundUpText.setVisibility(View.GONE);

                    double balance = account.getCustomerAccount().getAvailableBalance();
                    view.nameText.setText(account.getAccountNameDisplay());

                    String acNumber = db.getUserKey(account.getCustomerAccount().getAccountNumber());
                    AccountDetailModel accountModel = (AccountDetailModel) DBClient.memoryCache.get(acNumber);

                    // Only credit accounts found in the memory cache show the payable balance
                    // instead of the available balance. Their detail shows a card number only for
                    // a card that is neither new nor pre-production.
                    if (null != accountModel && accountModel.isCredit()) {
                        balance = accountModel.PayableBalance;

                        CardsDetailModel card = db.getAccountCard(account.getCustomerAccount().getAccountNumber());
                        if (null != card && !card.isNew() && !card.isPreProduction()) {
                            view.detailText.setText(card.getDisplayCardNumber());
                        } else {
                            view.detailText.setText("");
                        }

                        view.balanceLabel.setText("balance");
                    } else {
                        // Non-credit or uncached accounts show BSB and account number as the
                        // detail line.
                        view.detailText.setText("BSB " + account.getCustomerAccount().getBsb() + "  " + "ACC" + " " + account.getCustomerAccount().getAccountNumber());
                    }
                    // External accounts show no balance. For internal ones a negative value is
                    // formatted as its absolute value with a "- " prefix, so -12.5 shows "- "
                    // followed by the formatted 12.5.
                    if (!account.isInternalAccount()) {
                        view.balanceText.setText("");
                        view.balanceLabel.setVisibility(View.GONE);
                    } else {
                        view.balanceLabel.setVisibility(View.VISIBLE);
                        if (balance >= 0.0d) {
                            view.balanceText.setText(Formatting.formatCurrency(balance));
                        } else {
                            view.balanceText.setText(new StringBuilder("- ").append(Formatting.formatCurrency(-balance)).toString());
                        }
                    }
                }
                return view;
            }
        }

    }
}
