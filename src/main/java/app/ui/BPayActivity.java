/*
 * Runs the BPAY payment screen on top of PaymentActivity. The user picks a source account and a
 * biller, may enter a customer reference (CRN), and chooses pay now, pay later or a recurring
 * schedule. A biller arrives from the launching intent, a repeat-payment extra, an address-book
 * broadcast or an activity result; each path then calls updateReferenceField and
 * updateSubmitButton to rebuild the form state. Pressing pay sends a validate request through
 * BPayViewModel. Results from both view models go through handleBillerResult: a successful
 * validation opens a confirmation sheet whose second button sends the transfer, and errors are
 * sent to fields or dialogs by handleErrorCode. The flags crnValid and frequencyValid, together
 * with the base class's validAmount and formValid, control whether submit is enabled. The schedule
 * values that buildScheduledRequest records are read back by the confirmation sheet.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.base.service.model.ApiError;
import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.payment.biller.BillerEventType;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel;
import au.com.dorvevik.android.features.payment.bpay.BPayTransferDGResponseStruct;
import au.com.dorvevik.android.features.payment.bpay.BPayTransferResponse;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountDetails;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.BPAYAccount;
import au.com.dorvevik.android.model.BPAYAccountDg;
import au.com.dorvevik.android.model.BPAYTransferDgRequest;
import au.com.dorvevik.android.model.BPayTransferStruct;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.model.PaymentSchedule;
import au.com.dorvevik.android.model.TransferBankAccount;
import au.com.dorvevik.android.model.ValidateBillerResponse;
import au.com.dorvevik.android.model.ValidateBillerResponseDgStruct;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import au.com.dorvevik.android.ui.FromAccountListActivity;
import au.com.dorvevik.android.ui.PaymentActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class BPayActivity extends PaymentActivity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult compares against to tell an address-book result from an
     * account-list result.
     */
    private final static int REQUEST_CODE_ADDRESS_BOOK = 5;
    private final static int REQUEST_CODE_ACCOUNT_LIST = 6;

    /**
     * The selected biller. It is null until one comes from an intent extra, a repeat payment or
     * the address book, and updateSubmitButton keeps submit disabled while it is null or has no
     * biller code.
     */
    BPAYAccount bpayAccount;
    private EditText crnField;
    TextInputLayout crnLayout;

    /**
     * Starts true. It becomes false when a CRN error is shown, and becomes true again on every
     * edit of the CRN field or a successful VALIDATE_CRN result.
     */
    boolean crnValid = true;

    /** Starts true: only a date or frequency error from the server blocks submission. */
    boolean frequencyValid = true;
    /**
     * The four schedule fields below are cleared and refilled on each buildScheduledRequest call.
     * The confirmation sheet reads them afterwards, so they describe the most recent request that
     * was built.
     */
    Date payLaterDate;
    Date scheduledStartDate;
    String frequencyName;
    Integer occurrences;

    /** Which of the base's error-code lists decides where a server error is shown. */
    final List<String> accountErrorCodes = ERROR_CODE_LIST_7;
    final List<String> crnErrorCodes = ERROR_CODE_LIST_8;
    final List<String> fieldErrorCodes = ERROR_CODE_LIST_12;
    final List<String> dateErrorCodes = ERROR_CODE_LIST_13;
    /**
     * Codes in the dialog list are shown on the amount field and set frequencyValid to false, just
     * as date codes are. Only the alert list goes straight to showError.
     */
    final List<String> dialogErrorCodes = ERROR_CODE_LIST_9;
    final List<String> alertErrorCodes = ERROR_CODE_LIST_6;

    /**
     * Receives the biller picked in the address book and fills the "to" side of the form with it.
     */
    private BroadcastReceiver closeAddressBookReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no intent or no action is ignored, so the comparison below never
            // runs on null.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // The receiver is registered for two actions, but only the address-book close action
            // is acted on, and the comparison ignores case.
            if (action.equalsIgnoreCase("au.com.dorvevik.android.BPAY_CLOSE_ADDRESS_BOOK")) {
                bpayAccount = new BPAYAccount();
                bpayAccount.setBillerCode(intent.getStringExtra("biller_code"));
                bpayAccount.setCrn(intent.getStringExtra("crn"));
                // An upper limit of 0 means no cap, because isAmountAllowed allows any amount when
                // the limit is 0.
                bpayAccount.setUpperLimit(intent.getDoubleExtra("biller_upper_limit", 0.0d));
                bpayAccount.setAddressBookNameDisplay(intent.getStringExtra("account_name_display"));
                bpayAccount.setAccountDetails(new AccountDetails());
                bpayAccount.getAccountDetails().setNickname(intent.getStringExtra("nickname"));
                bpayAccount.getAccountDetails().setAccountNameDisplay(intent.getStringExtra("biller_name"));
                toAccountSelector.setData(bpayAccount);
                updateReferenceField();

                // This runs after updateReferenceField, which already set the spinner from whether
                // the CRN is empty. The intent's ICRN flag decides the final payment-type list.
                boolean isIcrn = intent.getBooleanExtra("key_is_icrn", false);
                setupPaymentTypeSpinner(isIcrn);

                // A new biller clears any earlier date or frequency error and hides the schedule
                // panel, so those errors do not keep submit disabled.
                frequencyValid = true;
                schedulePanel.setVisibility(View.GONE);
                updateSubmitButton();
            }
        }
    };

    /**
     * Takes messages from the base class's listeners, which get this handler in setupListeners,
     * and the delayed message 1000 posted after an address-book result. For a status object under
     * message 5, result "0" marks the form valid, "E110" leaves formValid as it is, and any other
     * code is shown as a description error and blocks submission.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000 && msg.obj == null) {
                updateReferenceField();
                updateSubmitButton();
                return;
            }
            if (msg.obj instanceof BaseStatusDataContract) {
                BaseStatusDataContract res = (BaseStatusDataContract) msg.obj;
                switch (msg.what) {
                    case 5:
                        if (res.Result.equalsIgnoreCase("0")) {
                            formValid = true;
                        } else if (res.Result.equalsIgnoreCase("E110")) {
                        } else {
                            setDescriptionErrorCode(res.Result);
                            formValid = false;
                        }
                        updateSubmitButton();
                        break;
                    case 1000:
                        updateReferenceField();
                        updateSubmitButton();
                        break;
                }
            } else if (msg.obj instanceof BaseDGStatusDataContract) {
                BaseDGStatusDataContract res = (BaseDGStatusDataContract) msg.obj;
            }
        }
    };

    /**
     * Reuses the caller's intent, so every extra the caller put on it reaches this screen, and
     * plays the slide-in transition.
     */
    public static void start(Activity activity, Intent intent) {
        intent.setClass(activity, BPayActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    /**
     * Starts the screen with request code 10015. This is the same value passed to setResult after
     * a transfer when the spend analyser is enabled.
     */
    public static void startForResult(Activity activity, Intent intent) {
        intent.setClass(activity, BPayActivity.class);
        activity.startActivityForResult(intent, 10015);
        activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    /**
     * onCreate reads the repeat extra to prefill the biller, amount and description of an earlier
     * BPAY transfer.
     */
    public static void start(Activity activity, AccountTransferModel fromAccountModel, BPayTransferStruct repeatBpay) {
        Intent intent = new Intent();
        intent.putExtra("key_account_from_data", fromAccountModel);
        intent.putExtra("key_repeat_bpay", repeatBpay);
        intent.setClass(activity, BPayActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    BillerViewModel billerViewModel;
    BPayViewModel bpayViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setLayoutId(2131558439);
        // currentActivity is the context used later to send the refresh broadcast after a
        // successful transfer.
        currentActivity = this;
        super.onCreate(savedInstanceState);
        super.setupActionBar("BPAY");

        billerViewModel = getViewModel(BillerViewModel.class);
        // Treats each ValueHolder as a one-time event. The first delivery takes its value and sets
        // flag, and any later delivery of the same holder passes null, which handleBillerResult
        // ignores.
        billerViewModel.getApiState().observe(this, value -> {
            ValueHolder event = (ValueHolder) value;
            if (event != null) {
                Object content;
                if (event.flag) {
                    content = null;
                } else {
                    event.flag = true;
                    content = event.value;
                }
                handleBillerResult((ApiResult) content);
            }
        });

        bpayViewModel = getViewModel(BPayViewModel.class);
        // Both view models feed the same handler, which tells results apart by their
        // BillerEventType.
        bpayViewModel.getApiState().observe(this, value -> {
            ValueHolder event = (ValueHolder) value;
            if (event != null) {
                Object content;
                if (event.flag) {
                    content = null;
                } else {
                    event.flag = true;
                    content = event.value;
                }
                handleBillerResult((ApiResult) content);
            }
        });

        // May be null when the caller sent no biller. The null checks in isAmountAllowed and
        // updateSubmitButton cover that case.
        bpayAccount = getIntent().getParcelableExtra("key_account_to_data");

        fromAccountSelector = findViewById(R.id.bpay_from);
        toAccountSelector = findViewById(R.id.bpay_to);
        fromAccountSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_FROM;
        fromAccountSelector.setData(fromAccount);
        toAccountSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_TO;
        toAccountSelector.setData(bpayAccount);

        toAccountSelector.setOnClickListener(this);
        // Without the spend analyser, the from selector has no click listener, so the source
        // account cannot be changed here.
        if (enableSpendAnalyser) {
            fromAccountSelector.setOnClickListener(this);
        }

        crnLayout = (TextInputLayout) findViewById(R.id.bpay_ref_layout);
        crnField = (EditText) findViewById(R.id.bpay_ref);

        BPayTransferStruct repeatBpay = getIntent().getParcelableExtra("key_repeat_bpay");
        // Repeating a payment takes the earlier transfer's biller, amount and description, and
        // resets the schedule state in the same way a new biller does.
        if (repeatBpay != null) {
            bpayAccount = repeatBpay.getTransferTo();
            toAccountSelector.setData(bpayAccount);
            updateReferenceField();

            frequencyValid = true;
            schedulePanel.setVisibility(View.GONE);
            amountField.setText(String.valueOf(repeatBpay.getAmount()));
            descriptionField.setText(repeatBpay.getDescriptionIWillSee());
            updateSubmitButton();
        }

        // Runs on every path, including after the repeat branch. It clears the CRN text, so a
        // repeated payment whose biller has no stored CRN still needs the CRN typed again.
        updateReferenceField();
        // Must come after crnField and crnLayout are looked up, because it attaches listeners to
        // them. When a biller is already known, it also asks for that biller's upper limit.
        setupListeners(handler);
        updateSubmitButton();

        IntentFilter filter = new IntentFilter("au.com.dorvevik.android.INTENT_REGISTRATION_COMPLETE");
        filter.addAction("au.com.dorvevik.android.BPAY_CLOSE_ADDRESS_BOOK");
        // Only senders holding the local-broadcast permission can deliver to this receiver. It is
        // unregistered in onDestroy.
        registerReceiver(closeAddressBookReceiver, filter, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);
        AdobeAnalyticsTracker.trackPage("native_app:banking:bpay", null);

        // With one eligible source account it is fixed and cannot be changed. With several, the
        // account picker opens at once. With none, or no accounts at all, nothing is selected.
        if (enableSpendAnalyser) {
            List accounts = mDB.getAccounts();
            if (!accounts.isEmpty()) {
                ArrayList<AccountStatusModel> fromAccounts = filterEligibleAccounts(accounts);
                if (fromAccounts.size() == 1) {
                    // a single account is selected and cannot be changed
                    fromAccount = new AccountTransferModel(fromAccounts.get(0).mDetailInstance);
                    setFromAccount(fromAccount);
                    fromAccountSelector.setClickable(false);
                    return;
                }
                if (fromAccounts.size() > 1) {
                    // several accounts: let the user pick one
                    FromAccountListActivity.start(this, enableSpendAnalyser);
                    fromAccountSelector.setClickable(true);
                }
            }
        }
    }

    @Override
    public final void onPayClicked() {
        if (isPayNow()) {
            validateAmount();
            if (!validAmount) {
                amountField.requestFocus();
                return;
            }

            bpayViewModel.bpayValidate(buildRequest());
        } else {
            bpayViewModel.bpayValidate(buildScheduledRequest());
        }
        showBaseLoadingDialog("Validating…");
    }

    @Override
    public final void setupListeners(Handler handler) {
        super.setupListeners(handler);
        // validate the CRN once the field loses focus
        crnField.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String crn = crnField.getText().toString();
                if (crn.length() > 0) {
                    // The server result comes back as VALIDATE_CRN. Success sets crnValid to true,
                    // and failure puts the message on crnLayout and sets crnValid to false.
                    billerViewModel.validateCrn(bpayAccount.getBillerCode(), crn);
                }
            }
        });

        //If user is editing CRN, reset valid flag
        crnField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the error and making crnValid true on every keystroke means a rejected
                // CRN stops blocking submit as soon as the user edits it. It is checked again when
                // the field loses focus.
                crnLayout.setError(null);
                crnLayout.setErrorEnabled(false);
                crnValid = true;
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        if(bpayAccount != null) {
            // The VALIDATE_BILLER result sets the biller's upper limit and runs validateAmount
            // again.
            billerViewModel.validateBiller(bpayAccount.getBillerCode());
        }
    }

    /**
     * The CRN entry is shown only when the selected biller has no stored CRN, and the payment-type
     * list is then restricted. When the biller has a CRN, or no biller is selected, the entry is
     * hidden and the full list is used. The text is always cleared, so a CRN typed for one biller
     * is never sent to another.
     */
    private void updateReferenceField() {
        if (bpayAccount != null && StringUtils.isEmpty((CharSequence) bpayAccount.getCrn())) {
            setupPaymentTypeSpinner(true);
            crnField.setVisibility(View.VISIBLE);
            crnField.setText("");
            crnLayout.setError(null);
            crnLayout.setErrorEnabled(false);
            crnLayout.setVisibility(View.VISIBLE);
        } else {
            setupPaymentTypeSpinner(false);
            crnField.setVisibility(View.GONE);
            crnField.setText("");
            crnLayout.setError(null);
            crnLayout.setErrorEnabled(false);
            crnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the payment-type adapter and keeps the previous choice by its label when the new
     * list still contains it. For example, "Pay later" chosen while editing an existing payment
     * (non-zero paymentId) with the restricted list ["Pay later"] gives index 0 and stays
     * selected. If the old label is missing, indexOf returns -1 and no selection is made.
     */
    private void setupPaymentTypeSpinner(boolean isIcrn) {
        String selectedPayment = "";
        if (paymentTypeSpinner.getSelectedItem() != null) {
            selectedPayment = paymentTypeSpinner.getSelectedItem().toString();
        }
        String[] paymentTypesForSpinner = this.paymentTypes;
        if (isIcrn) {
            // When editing an existing scheduled payment, pay now is not offered for a biller that
            // needs a typed CRN.
            if (paymentId != 0) {
                paymentTypesForSpinner = new String[]{"Pay later"};
            } else {
                paymentTypesForSpinner = new String[]{"Pay now", "Pay later"};
            }
        }
        ArrayAdapter<String> spinnerArrayAdapter = new HighlightingArrayAdapter<>(this, paymentTypesForSpinner);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        paymentTypeSpinner.setAdapter(spinnerArrayAdapter);
        paymentTypeSpinner.setOnItemSelectedListener(this);

        // With no earlier selection, the first entry is chosen.
        if (spinnerArrayAdapter.getCount() > 0 && !TextUtils.isEmpty(selectedPayment)) {
            int index = Arrays.asList(paymentTypesForSpinner).indexOf(selectedPayment);
            if (index >= 0) {
                paymentTypeSpinner.setSelection(index);
            }
        } else if (spinnerArrayAdapter.getCount() > 0) {
            paymentTypeSpinner.setSelection(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bpay_from:
                FromAccountListActivity.start(this, enableSpendAnalyser);
                break;
            case R.id.bpay_to:
                BPAYAddressBookActivity.start(this);
                break;
            default:
        }
        // The transition plays after any click that reaches here, including ids that match neither
        // selector.
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public final boolean isAmountAllowed(double amount) {
        if (bpayAccount == null) {
            return true; // unselected biller
        }
        return bpayAccount.getUpperLimit() == 0 || (amount <= bpayAccount.getUpperLimit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results leave the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS_BOOK:
                    // Builds the biller the same way the address-book broadcast does. It does not
                    // use the ICRN flag, so the payment-type list follows only whether the CRN is
                    // empty.
                    bpayAccount = new BPAYAccount();
                    bpayAccount.setBillerCode(data.getStringExtra("biller_code"));
                    bpayAccount.setCrn(data.getStringExtra("crn"));
                    bpayAccount.setAccountDetails(new AccountDetails());
                    bpayAccount.setAddressBookNameDisplay(data.getStringExtra("account_name_display"));
                    bpayAccount.getAccountDetails().setNickname(data.getStringExtra("nickname"));
                    bpayAccount.getAccountDetails().setAccountNameDisplay(data.getStringExtra("biller_name"));
                    bpayAccount.setUpperLimit(data.getDoubleExtra("biller_upper_limit", 0.0d));

                    toAccountSelector.setData(this.bpayAccount);
                    updateReferenceField();
                    // Refreshes the reference field and submit state again 300 ms later through
                    // message 1000 with no object.
                    handler.sendEmptyMessageDelayed(1000, 300);
                    frequencyValid = true;
                    schedulePanel.setVisibility(View.GONE);
                    updateSubmitButton();
                    focusTarget.requestFocus();
                    break;

                case REQUEST_CODE_ACCOUNT_LIST:
                    // The picked account goes through setFromAccount, which may refuse it.
                    fromAccount = data.getParcelableExtra("key_account_model");
                    setFromAccount(fromAccount);
                    break;
                default:
            }
        }
    }

    private void setFromAccount(AccountTransferModel accountMode) {
        // The lookup uses the fromAccount field. Both call sites assign the field before passing
        // it, so the field and the parameter are the same object. When no detail is found, nothing
        // happens.
        AccountDetailModel fromAccountDetail = mDB.getAccountDetail(fromAccount.getAccountNumber());

        if (fromAccountDetail != null) {

            // An account in any of these statuses gets an error message, and the from selector
            // keeps whatever it showed before.
            if (fromAccountDetail.AccountStatus == 6 || fromAccountDetail.AccountStatus == 3 || fromAccountDetail.AccountStatus == 5 || fromAccountDetail.AccountStatus == 8) {
                showAccountError(fromAccountDetail);
            } else {
                fromAccountSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_FROM;
                fromAccountSelector.setData(accountMode);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreate and closes any confirmation sheet that
        // is still open.
        unregisterReceiver(closeAddressBookReceiver);
        if (paymentDetailsView != null) {
            paymentDetailsView.dismiss();
        }
        super.onDestroy();
    }

    /**
     * First normalises the code, then sends it to the first list that contains it. For example, a
     * business code "1000512" with isShortCodeOnly is cut to "10005" and then mapped to "10004".
     * "10013" also becomes "10004" while the CRN entry is visible.
     */
    final void handleErrorCode(String errorCode, boolean isShortCodeOnly) {
        if (isShortCodeOnly && errorCode.length() > 5) {
            errorCode = errorCode.substring(0, 5);
        }
        if (errorCode.equalsIgnoreCase("10005")) {
            errorCode = "10004";
        }
        if (crnField.getVisibility() == View.VISIBLE && "10013".equals(errorCode)) {
            errorCode = "10004";
        }
        // The order of checks matters: account codes come first. CRN codes apply only while the
        // CRN entry is visible, and date codes only while it is hidden, so the same code can land
        // in different places depending on the biller.
        if (accountErrorCodes.contains(errorCode)) {
            showToAccountError(errorCode);
            validAmount = false;
            return;
        } else if (crnErrorCodes.contains(errorCode) && crnField.getVisibility() == View.VISIBLE) {
            crnLayout.setError(ErrorRegistry.getErrorMessage(errorCode));
            crnValid = false;
            return;
        } else if (fieldErrorCodes.contains(errorCode)) {
            setDescriptionErrorCode(errorCode);
            formValid = false;
            return;
        } else if (dateErrorCodes.contains(errorCode) && crnField.getVisibility() != View.VISIBLE) {
            setAmountErrorCode(errorCode);
            frequencyValid = false;
            return;
        } else if (dialogErrorCodes.contains(errorCode)) {
            setAmountErrorCode(errorCode);
            frequencyValid = false;
            return;
        } else if (alertErrorCodes.contains(errorCode)) {
            showError(errorCode);
            return;
        }

        //We haven't handled the error yet.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }

        // unknown 20270 is reported as E80
        if (errorCode.equalsIgnoreCase("20270")) {
            errorCode = "E80";
        }
        showError(errorCode);
    }

    /**
     * Builds a pay-now request from the current fields. The email-receipt flag is sent only when
     * its checkbox is visible.
     */
    final BPAYTransferDgRequest buildRequest() {
        BPAYTransferDgRequest data = new BPAYTransferDgRequest();
        data.setAmount(amountField.getDecimalNum());
        data.setEmailReceipt(emailReceiptCheck.getVisibility() == View.VISIBLE && emailReceiptCheck.isChecked());
        data.setDescriptionIWillSee(descriptionField.getText().toString());
        data.setTransferFrom(new TransferBankAccount(fromAccount));
        data.setTransferTo(new BPAYAccountDg(bpayAccount));

        String crn = crnField.getText().toString();
        // The typed CRN replaces the biller's CRN when the biller has none, or when the typed CRN
        // is non-empty and differs. For example, a stored "" and a typed "123" send "123". A
        // stored "999" with a hidden, empty field keeps "999".
        if (data.getTransferTo().getCrn() == null || data.getTransferTo().getCrn().length() == 0 || !TextUtils.isEmpty(crn) && !data.getTransferTo().getCrn().equals(crn)) {
            data.getTransferTo().setCrn(crn);
        }
        return data;
    }

    final BPAYTransferDgRequest buildScheduledRequest() { //Create the scheduled service request based on what is entered
        // User-entered dates are read as dd/MM/yyyy in the Sydney time zone and written out in the
        // request's timestamp pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        SimpleDateFormat dateFormat = new SimpleDateFormat(Formatting.DateFormatPattern.yyyy_MM_dd_HH_mm_ssSSSZZZZZ.toString());

        BPAYTransferDgRequest data = new BPAYTransferDgRequest();

        data.setAmount(amountField.getDecimalNum());
        data.setEmailReceipt(emailReceiptCheck.getVisibility() == View.VISIBLE && emailReceiptCheck.isChecked());
        data.setDescriptionIWillSee(descriptionField.getText().toString());
        data.setTransferFrom(new TransferBankAccount(fromAccount));

        String crn = crnField.getText().toString();
        // Unlike buildRequest, this writes the chosen CRN into bpayAccount itself. The
        // confirmation sheet payee and later updateSubmitButton checks therefore see that CRN.
        if (StringUtils.isEmpty((CharSequence) bpayAccount.getCrn()) || (!StringUtils.isEmpty((CharSequence) crn) && !bpayAccount.getCrn().equals(crn))) {
            bpayAccount.setCrn(crn);
        }
        data.setTransferTo(new BPAYAccountDg(bpayAccount));
        // A null paymentId is sent as 0. A non-zero value marks the request as an edit of an
        // existing scheduled payment.
        data.setPaymentId(paymentId != null ? paymentId.intValue() : 0);

        data.setSchedule(new PaymentSchedule());

        // Clearing these first means the confirmation sheet never shows values left over from an
        // earlier build.
        payLaterDate = null;
        startDate = null;
        scheduledStartDate = null;
        endDate = null;
        frequencyName = null;
        occurrences = null;

        try {
            if (isPayLater()) {
                payLaterDate = sdf.parse(payLaterDateField.getText().toString());
                data.getSchedule().setStartDate(dateFormat.format(payLaterDate));
                data.getSchedule().setFrequency(EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_DG_BPAY_PAY_LATER.getValue());
            } else if (isRecurring()) {
                // For a new recurring payment, the date is kept as startDate. When editing, it is
                // kept as scheduledStartDate, which the confirmation sheet shows as the next pay
                // date.
                if (data.getPaymentId() == 0) {
                    startDate = sdf.parse(startDateField.getText().toString());
                    data.getSchedule().setStartDate(dateFormat.format(startDate));
                } else {
                    scheduledStartDate = sdf.parse(startDateField.getText().toString());
                    data.getSchedule().setStartDate(dateFormat.format(scheduledStartDate));
                }

                // The frequency is the selected option label in upper case, looked up by name in
                // the payment frequency enum. The same string is shown on the confirmation sheet.
                frequencyName = frequencyOptions[frequencySpinner.getSelectedItemPosition()].toUpperCase();
                data.getSchedule().setFrequency(EnumerationModel.PaymentFrequencyEnum.getValueByName(frequencyName));
                // Schedule type 1 sends an end date, 2 sends a number of occurrences, and 0 sends
                // neither.
                if (scheduleTypeSpinner.getSelectedItemPosition() == 1) {
                    endDate = sdf.parse(endDateField.getText().toString());
                    data.getSchedule().setEndDate(dateFormat.format(endDate));
                } else if (scheduleTypeSpinner.getSelectedItemPosition() == 2) {
                    occurrences = Integer.valueOf(occurrencesField.getText().toString());
                    data.getSchedule().setOccurrences(occurrences.intValue());
                }
            }
        } catch (ParseException e) {
            // If a date fails to parse, the error is reported and the request is still returned,
            // without the schedule values after the failing field.
            ErrorReporter.reportError();
        }
        return data;
    }

    @Override
    public final void updateSubmitButton() {
        // Disabled first, so any early return leaves submit disabled. The reference rule: a biller
        // with a stored CRN passes, and one without needs a visible, non-empty CRN field with
        // crnValid true.
        submitButton.setEnabled(false);
        if (fromAccount == null || bpayAccount == null || StringUtils.isEmpty((CharSequence) bpayAccount.getBillerCode()) || (StringUtils.isEmpty((CharSequence) bpayAccount.getCrn()) && (crnField.getVisibility() != View.VISIBLE || crnField.getText().length() <= 0 || !crnValid))) {
            return;
        }
        if (amountField.getText().toString().length() <= 0 || !validAmount || !frequencyValid || !formValid) {
            return;
        }
        if (isPayNow()) {
            submitButton.setEnabled(true);
            return;
        } else if (isPayLater()) {
            if (payLaterDateField.getText().toString().length() != 0) {
                submitButton.setEnabled(true);
                return;
            }
        } else if (!isRecurring()
                || frequencySpinner.getSelectedItemPosition() < 0) {
            return;
        } else {
            // For recurring payments, schedule type 0 needs nothing more, 1 needs validEndDate,
            // and 2 needs an occurrences count above zero. For example, "3" enables submit and "0"
            // disables it.
            if (scheduleTypeSpinner.getSelectedItemPosition() == 0) {
                submitButton.setEnabled(true);
                return;
            } else if (scheduleTypeSpinner.getSelectedItemPosition() == 1) {
                if (validEndDate) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
                return;
            } else if (scheduleTypeSpinner.getSelectedItemPosition() == 2) {
                if (occurrencesField.getText().toString().length() > 0) {
                    if (Integer.valueOf(occurrencesField.getText().toString()).intValue() > 0) {
                        submitButton.setEnabled(true);
                    } else {
                        submitButton.setEnabled(false);
                    }
                    return;
                }
            }
        }
        // Reached when pay later has no date, or when the schedule type is none of 0, 1 or 2, or 2
        // with an empty occurrences field.
        submitButton.setEnabled(false);
    }

    private void handleBillerResult(ApiResult s) {
        // A null result is an event that was already consumed, or a holder with no value, and it
        // is ignored. Loading results do nothing, and every other outcome ends with
        // updateSubmitButton.
        if (s == null) return;

        if (s instanceof ApiResult.LoadingWithEventType) {
            // nothing to do while loading
        } else if (s instanceof ApiResult.SuccessWithEventType) {
            ApiResult.SuccessWithEventType h = (ApiResult.SuccessWithEventType) s;
            switch ((BillerEventType) h.eventType) {
                case BPAY_VALIDATE:
                    dismissBaseLoadingDialog();
                    // Pay now fills the sheet with today's date and no schedule. The scheduled
                    // variant reads the values that buildScheduledRequest recorded when
                    // onPayClicked called it.
                    if (isPayNow()) {
                        PaymentDetailsView detailsView = new PaymentDetailsView(BPayActivity.this);
                        detailsView.paymentType = 100;
                        detailsView.fromAccount = new BankAccount(fromAccount);
                        detailsView.payee = bpayAccount;
                        detailsView.amount = amountField.getDecimalNum();
                        detailsView.payDate = new Date(System.currentTimeMillis());
                        detailsView.startDate = null;
                        detailsView.nextPayDate = null;
                        detailsView.endDate = null;
                        detailsView.frequency = null;
                        detailsView.totalPayments = null;
                        detailsView.noteVisible = false;
                        detailsView.descText = descriptionField.getText().toString();
                        detailsView.onButton2Click = view -> {
                            paymentDetailsView.dismiss();
                            showBaseLoadingDialog(null);
                            // Pay now is checked again at click time, and the transfer request is
                            // rebuilt from the fields as they are at that moment.
                            if (isPayNow()) {
                                bpayViewModel.bpayTransfer(buildRequest());
                            } else {
                                bpayViewModel.bpayTransfer(buildScheduledRequest());
                            }
                            AdobeAnalyticsTracker.trackPage("native_app:banking:bpay_confirm", null);
                        };
                        detailsView.bottomNoticeSpannable = billerViewModel.bpay_disclaimer();
                        paymentDetailsView = detailsView;
                        paymentDetailsView.build();
                        paymentDetailsView.show();
                    } else {
                        PaymentDetailsView detailsView = new PaymentDetailsView(BPayActivity.this);
                        detailsView.paymentType = 100;
                        detailsView.fromAccount = new BankAccount(fromAccount);
                        detailsView.payee = bpayAccount;
                        detailsView.amount = amountField.getDecimalNum();
                        detailsView.payDate = payLaterDate;
                        detailsView.startDate = startDate;
                        detailsView.nextPayDate = scheduledStartDate;
                        detailsView.endDate = endDate;
                        detailsView.frequency = frequencyName;
                        detailsView.totalPayments = occurrences;
                        detailsView.noteVisible = true;
                        detailsView.descText = descriptionField.getText().toString();
                        detailsView.onButton2Click = view -> {
                            paymentDetailsView.dismiss();
                            showBaseLoadingDialog(null);
                            if (isPayNow()) {
                                bpayViewModel.bpayTransfer(buildRequest());
                            } else {
                                bpayViewModel.bpayTransfer(buildScheduledRequest());
                            }
                        };
                        detailsView.noteSpannable = billerViewModel.bpay_schedule_Payment_Message();
                        detailsView.bottomNoticeSpannable = billerViewModel.bpay_disclaimer();
                        paymentDetailsView = detailsView;
                        paymentDetailsView.build();
                        paymentDetailsView.show();
                    }
                    break;
                case VALIDATE_BILLER:
                    // Only the upper limit is taken from the response. validateAmount runs again
                    // so an amount already entered is checked against the new cap.
                    GenericRes res = (ValidateBillerResponseDgStruct) h.data;
                    bpayAccount.setUpperLimit(((ValidateBillerResponse) res.getResponse()).getUpperLimit());
                    validateAmount();
                    break;
                case VALIDATE_CRN:
                    crnValid = true;
                    break;
                case BPAY_TRANSFER:
                    BPayTransferResponse response = ((BPayTransferDGResponseStruct) h.data).getResponse();
                    // The listener is set before showSuccess, so it is already in place when the
                    // success animation ends. Then, after 200 ms, the account number and receipt
                    // number are broadcast for a data refresh, and the screen closes.
                    getBaseLoadingDialog().animationEndListener = new StatusDialog.AnimationEndListener() {
                        @Override
                        public void onSucceedAnimationEnd() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
                                    intent.putExtra("key_account_name_transfer", response.getTransferFrom().getAccountNumber());
                                    intent.putExtra("key_receipt_no_transfer", String.valueOf(response.getReceiptNumber()));
                                    currentActivity.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                                    dismissBaseLoadingDialog();
                                    if (enableSpendAnalyser) {
                                        // Sets result 10015, the request code used by
                                        // startForResult, only when the spend analyser is enabled.
                                        setResult(10015);
                                    }
                                    finish();
                                    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                                }
                            }, 200);
                        }
                    };
                    if (isPayNow()) {
                        getBaseLoadingDialog().showSuccess("Payment successful", null);
                    } else {
                        getBaseLoadingDialog().showSuccess("Done!", null);
                    }

                    // An edit of an existing payment is tracked as such before any payment type is
                    // considered. Otherwise the label follows pay now, pay later or recurring.
                    if (paymentId != null && paymentId.longValue() != 0) {
                        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Edit scheduled payment");
                    } else if (isPayNow()) {
                        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Pay Bill");
                    } else if (isPayLater()) {
                        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Pay Bill create scheduled one off");
                    } else if (isRecurring()) {
                        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Pay Bill create scheduled recurring");
                    }
                    break;
                default:
                    break;
            }
        } else if (s instanceof ApiResult.ErrorWithEventType) {
            ApiResult.ErrorWithEventType h = (ApiResult.ErrorWithEventType) s;
            ApiError res = h.error;
            String errorCode = res.getErrorCode();
            switch ((BillerEventType) h.eventType) {
                case BPAY_TRANSFER:
                case BPAY_VALIDATE:
                    dismissBaseLoadingDialog();
                    // Business errors go through handleErrorCode. "910100" is passed whole, and
                    // other codes are cut to five characters, so "910100" is not shortened to
                    // "91010". Non-business errors go straight to showError.
                    if (res.isBusinessError()) {
                        String errorCodeDG = res.getErrorCode();
                        if (errorCodeDG.equalsIgnoreCase("910100")) {
                            handleErrorCode(errorCodeDG, false);
                        } else {
                            handleErrorCode(errorCodeDG, true);
                        }
                    } else {
                        showError(res.getErrorCode());
                    }
                    break;
                case VALIDATE_CRN:
                    // Shows the CRN rejection on its field and blocks submission until the CRN is
                    // edited or accepted.
                    crnLayout.setError(ErrorRegistry.getErrorMessage(errorCode));
                    crnValid = false;
                    break;
                default:
                    break;
            }
        }
        updateSubmitButton();
    }
}
