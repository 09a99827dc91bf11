/*
 * Takes a pay-anyone payment from input to confirmation and sending. The from-account and payee
 * come back from other screens through onActivityResult, the payee broadcast or the starting
 * intent, and live in shared fields (payee, nppEligible, firstPayment, boServiceId, resolutionId)
 * that every later step reads. Each amount edit goes to the presenter, which answers through the
 * NppPayAnyoneView methods; these set validAmount, which updateSubmitButton uses to enable or
 * disable the submit button. Pressing pay may first open the scam warning, then buildRequest must
 * run before the confirm view, because it fills scheduleDate, frequencyCode and instances.
 * Confirming sends through the NPP async task or PayAnyoneViewModel, and both routes end in onPaid
 * or showError.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.npp.payanyone.NppPayAnyonePresenter;
import au.com.dorvevik.android.features.npp.payanyone.NppPayAnyoneView;
import au.com.dorvevik.android.features.npp.payanyone.PayAnyoneNppPaymentAsyncTask;
import au.com.dorvevik.android.features.npp.payanyone.model.NppPaymentRequest;
import au.com.dorvevik.android.features.npp.payanyone.model.NppPaymentResponse;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayId;
import au.com.dorvevik.android.features.payment.payanyone.Frequency;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneRequest;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel;
import au.com.dorvevik.android.features.payment.payanyone.Schedule;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.BankTransferStruct;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.model.TransferBankAccount;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.ui.AccountSelectorView;
import app.ui.AdobeAnalyticsTracker;
import app.ui.ConfirmDialog;
import app.ui.ApiResult;
import app.ui.ErrorReporter;
import app.ui.HttpClient;
import app.ui.PaymentDetailsView;
import app.ui.StatusDialog;
import app.ui.StringUtils;
import app.ui.ValueHolder;
import javax.inject.Inject;

/**
 * Pay anyone: from one of the customer's accounts to a saved or new payee, either a BSB and
 * account number or a PayID. A payee that can receive NPP payments is paid now through the NPP
 * payment call (which polls until the payment settles); any other payment, and every later or
 * recurring one, goes through PayAnyoneViewModel. The presenter checks the amount against the
 * account's balance and Pay Anyone limits.
 */
public class NppPayAnyoneActivity extends PaymentActivity implements View.OnClickListener, NppPayAnyoneView {
    /**
     * Request codes onActivityResult dispatches on: 3 brings back a payee, 6 a from-account and
     * 1100 the scam warning's answer.
     */
    private static final int REQUEST_CODE_ADDRESS_BOOK = 3;
    private static final int REQUEST_CODE_ACCOUNT_LIST = 6;
    private static final int REQUEST_CODE_SCAM_WARNING = 1100;

    /**
     * Passed to the NPP async task; the non-NPP route goes through viewModel instead.
     */
    @Inject
    public HttpClient communicator;
    @Inject
    public NppPayAnyonePresenter presenter;

    /**
     * Obtained in onCreate; sends non-NPP payments and supplies the disclaimer and
     * scheduled-payment texts shown on the confirm view.
     */
    PayAnyoneViewModel viewModel;

    /** The payee: a BankAccount or a PayId, null until one is chosen. */
    Object payee;
    /** The account holder's name a saved bank account payee holds (its nickname may be shown instead). */
    String payeeAccountName;
    /**
     * Filled from the payee's extras in setPayee. Together with pay now and the feature toggle,
     * nppEligible picks the NPP route, and boServiceId and resolutionId are copied only into the
     * NPP request.
     */
    boolean nppEligible;
    String boServiceId;
    String resolutionId;
    /**
     * Cleared and refilled by each buildRequest call, then read by onPayClicked for the confirm
     * view, so they describe the request that was just built.
     */
    Date scheduleDate;
    String frequencyCode;
    Integer instances;
    /** No payment has been made to this payee yet, so the scam warning comes first. */
    boolean firstPayment;
    /**
     * Set only when the scam warning returns its make-payment answer, and cleared by setPayee, so
     * each newly chosen payee is warned again.
     */
    boolean scamWarningAccepted;

    /**
     * A payee added or edited in the address book comes back in this broadcast, as it does from
     * the detail screens that the address book opens.
     */
    private final BroadcastReceiver payeeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any other action is ignored, leaving the current payee as it is.
            if (intent != null && "au.com.dorvevik.android.ACTION_PAYEE_CLOSE_ADDRESS_BOOK".equals(intent.getAction())) {
                setPayee(intent);
            }
        }
    };

    /**
     * Reuses the caller's intent, so extras it already carries, such as key_account_to_data, reach
     * onCreate.
     */
    public static void start(Activity activity, Intent intent) {
        intent.setClass(activity, NppPayAnyoneActivity.class);
        activity.startActivityForResult(intent, 10015);
        activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    /** Starts the screen from the account page; selectedIndex is the page the user is on. */
    public static void launch(Activity activity, AccountDetailModel account, int selectedIndex) {
        Intent intent = new Intent(activity, NppPayAnyoneActivity.class);
        intent.putExtra("key_account_from_data", new AccountTransferModel(account));
        intent.putExtra("key_account_position", selectedIndex);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    /** Starts the screen prefilled with a past payment to pay again. */
    public static void launchRepeat(Activity activity, AccountDetailModel account, BankTransferStruct repeat) {
        Intent intent = new Intent(activity, NppPayAnyoneActivity.class);
        intent.putExtra("key_account_from_data", new AccountTransferModel(account));
        intent.putExtra("key_repeat_transfer", repeat);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    /**
     * The amount filter of PayAnyoneInputFilter: only digits and one decimal point may be typed.
     * Returns null to keep the input, or the input without the other characters.
     */
    public static CharSequence filterAmount(CharSequence source, int start, int end) {
        // Each character is judged on its own: a digit or '.' is kept and anything else is
        // dropped. For example, "12a.5" gives "12.5", "1.5" gives null (keep as typed), and an
        // empty range also gives null.
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept.toString() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setLayoutId(R.layout.activity_npp_pay_anyone);
        currentActivity = this;
        super.onCreate(savedInstanceState);
        setupActionBar("Pay anyone");

        // The holder's flag marks a result as handled. LiveData hands its latest value to a new
        // observer, for instance after a configuration change, so without the flag a payment
        // result would be handled a second time.
        viewModel = getViewModel(PayAnyoneViewModel.class);
        viewModel.getApiState().observe(this, holder -> {
            if (holder != null && !holder.flag) {
                holder.flag = true;
                onPayAnyoneResult(holder.value);
            }
        });

        fromAccountSelector = findViewById(R.id.pay_anyone_from);
        toAccountSelector = findViewById(R.id.pay_anyone_to);
        // The same selector view type is used for both ends; accountType decides whether it shows
        // a from-account or a payee.
        fromAccountSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_FROM;
        toAccountSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_TO;
        fromAccountSelector.setOnClickListener(this);
        toAccountSelector.setOnClickListener(this);

        // The view is set before any account, because the presenter reports its results back
        // through this activity.
        presenter.setView(this);
        if (fromAccount != null) {
            presenter.setAccount(mDB.getAccountDetail(fromAccount.getAccountNumber()));
        }
        fromAccountSelector.setData(fromAccount);

        // An edited scheduled payment brings its payee; a repeated one brings the whole payment.
        BankAccount toAccount = getIntent().getParcelableExtra("key_account_to_data");
        BankTransferStruct repeat = getIntent().getParcelableExtra("key_repeat_transfer");
        // A repeated payment wins over key_account_to_data. Its payee, amount and description are
        // prefilled, so an amount of 50.0 shows as "50.0".
        if (repeat != null) {
            toAccount = repeat.getTransferTo();
            amountEdit.setText(String.valueOf(repeat.getAmount()));
            descriptionEdit.setText(repeat.getDescriptionIWillSee());
        }
        if (toAccount != null) {
            payee = toAccount;
            toAccountSelector.setData(payee);
        }

        setupListeners(new Handler());
        // Each edit to the amount validates it again, which in turn updates the submit button
        // through the presenter's callbacks.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validatePayAnyoneAmount();
            }
        });

        // Only senders that hold the given permission can reach this receiver. It must be
        // unregistered in onDestroy, which pairs with this call.
        registerReceiver(payeeReceiver, new IntentFilter("au.com.dorvevik.android.ACTION_PAYEE_CLOSE_ADDRESS_BOOK"),
                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);
        // The button starts disabled, since no payee or amount has been given yet.
        updateSubmitButton();
        AdobeAnalyticsTracker.trackPage("native_app:banking:pay_anyone", null);

        // From the dashboard no account is given: one eligible account is taken as it is, with
        // several the user picks one.
        if (fromEditable && fromAccount == null) {
            // With no eligible account, nothing is chosen and the from-selector stays empty until
            // the user taps it.
            java.util.ArrayList<au.com.dorvevik.android.model.AccountStatusModel> accounts = filterEligibleAccounts(mDB.getAccounts());
            if (accounts.size() == 1) {
                setFromAccount(new AccountTransferModel(accounts.get(0).mDetailInstance));
            } else if (accounts.size() > 1) {
                FromAccountListActivity.start(this, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing the confirm view keeps its window from outliving the activity.
        unregisterReceiver(payeeReceiver);
        if (paymentDetailsView != null) {
            paymentDetailsView.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_anyone_from) {
            FromAccountListActivity.start(this, true);
        } else if (v.getId() == R.id.pay_anyone_to) {
            // The address book is told whether the from-account can send NPP payments, so that
            // PayID payees can be offered.
            PayAnyoneAddressBookActivity.launch(this, nppEligibleAccount());
        }
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results or results without data change nothing, but the submit button is still
        // refreshed below.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_ADDRESS_BOOK) {
                setPayee(data);
            } else if (requestCode == REQUEST_CODE_ACCOUNT_LIST) {
                setFromAccount((AccountTransferModel) data.getParcelableExtra("key_account_model"));
            } else if (requestCode == REQUEST_CODE_SCAM_WARNING && data.getBooleanExtra("key_make_payment_button", false)) {
                scamWarningAccepted = true;
                onPayClicked();
            }
        }
        updateSubmitButton();
    }

    /** Whether the from-account may send NPP payments, so that PayID payees are offered. */
    private boolean nppEligibleAccount() {
        // With no from-account there is nothing to look up, so PayID payees are not offered.
        if (fromAccount == null) {
            return false;
        }
        AccountDetailModel account = mDB.getAccountDetail(fromAccount.getAccountNumber());
        return account != null && account.IsNppSendable;
    }

    private void setFromAccount(AccountTransferModel account) {
        fromAccount = account;
        fromAccountSelector.setData(account);
        // The presenter gets the stored detail of the new account, which sets the balance and
        // limits the amount is checked against.
        if (account != null) {
            presenter.setAccount(mDB.getAccountDetail(account.getAccountNumber()));
        }
        validateAmount();
    }

    /** Reads the payee the address book or a payee screen sends back. */
    final void setPayee(Intent data) {
        // The payee is cleared, set to a PayID, or set to a bank account. For a bank account the
        // shown name falls back to account_name when account_name_display is empty.
        if (data.getBooleanExtra("is_empty", false)) {
            payee = null;
        } else if (data.getBooleanExtra("is_payid", false)) {
            payee = new PayId(data.getStringExtra("payid"), data.getStringExtra("payid_name"));
        } else {
            BankAccount account = new BankAccount();
            account.setBsb(data.getStringExtra("bsb"));
            account.setAccountNumber(data.getStringExtra("account_num"));
            String name = data.getStringExtra("account_name_display");
            account.getAccountDetails().setAccountNameDisplay(StringUtils.isEmpty(name) ? data.getStringExtra("account_name") : name);
            account.getAccountDetails().setNickname(data.getStringExtra("nickname"));
            // The raw holder name is kept apart from the shown name, because the NPP request uses
            // it as the creditor name.
            payeeAccountName = data.getStringExtra("account_name");
            payee = account;
        }
        nppEligible = data.getBooleanExtra("npp_eligibility", false);
        // The address book says whether the payee was never paid; the add forms send new_payee.
        firstPayment = data.getBooleanExtra("last_payment", false) || data.getBooleanExtra("new_payee", false);
        // A new payee has to pass the scam warning again.
        scamWarningAccepted = false;
        boServiceId = data.getStringExtra("bo_service_id");
        resolutionId = data.getStringExtra("resolution_id");
        // A PayID is paid now, through NPP: a later payment's request and the scheduled payments
        // name a BSB and account number only.
        if (payee instanceof PayId) {
            payTimeSpinner.setSelection(0);
        }
        // The pay-time choice is enabled again when the payee is a bank account.
        payTimeSpinner.setEnabled(!(payee instanceof PayId));
        toAccountSelector.setData(payee);
        toAccountErrorView.setVisibility(View.GONE);
        updateSubmitButton();
    }

    final void validatePayAnyoneAmount() {
        // The presenter is called only when there is an amount that has passed the local check. It
        // is given the pay time first, because its check depends on whether the payment is made
        // now.
        if (amountEdit.getText().length() > 0 && validAmount) {
            presenter.setIsPayNow(isPayNow());
            presenter.onValidateAmount(amountEdit.getDecimalNum());
        }
    }

    @Override
    protected void onPayTimeChanged() {
        presenter.setIsPayNow(isPayNow());
    }

    /** NPP is used for a payment now to a payee that takes NPP payments. */
    final boolean isNppPayment() {
        // An NPP-eligible payee paid later or on a schedule still goes through PayAnyoneViewModel.
        return isPayNow() && nppEligible && featureToggle.isNppPayOn();
    }

    @Override
    protected void updateSubmitButton() {
        // The button is disabled first, so every early return leaves it disabled.
        submitButton.setEnabled(false);
        if (fromAccount == null || payee == null || amountEdit.getText() == null || amountEdit.length() <= 0
                || !validAmount || !serverValid) {
            return;
        }
        if (isPayNow()) {
            submitButton.setEnabled(true);
        } else if (isPayLater()) {
            submitButton.setEnabled(!StringUtils.isEmpty(payLaterDateInput.getText().toString()));
        } else if (isRecurring() && recurringFrequencySpinner.getSelectedItemPosition() >= 0) {
            // For the end choice, 0 means no end, 1 means an end date that must be valid, and 2
            // means a count of payments that must be above zero (for example, "0" keeps the button
            // disabled).
            int endType = endDateSpinner.getSelectedItemPosition();
            if (endType == 0) {
                submitButton.setEnabled(true);
            } else if (endType == 1) {
                submitButton.setEnabled(validEndDate);
            } else if (endType == 2) {
                String count = recurringNumEdit.getText().toString();
                submitButton.setEnabled(!StringUtils.isEmpty(count) && Integer.parseInt(count) > 0);
            }
        }
    }

    /** Shows the payment to confirm; confirming sends it. */
    @Override
    protected void onPayClicked() {
        // A first payment to a payee waits for the customer to stop and think about scams.
        if (featureToggle.isScamOn() && firstPayment && !scamWarningAccepted) {
            // onActivityResult resumes the payment when the warning screen returns
            // key_make_payment_button as true.
            ScamWarningActivity.start(this, getIntent().getIntExtra("key_account_position", 0));
            return;
        }
        // The request is built before the confirm view, because building it fills the schedule
        // fields the view shows. The request is built even on the NPP route, where it is not sent.
        PayAnyoneRequest request = buildRequest();
        if (isPayNow()) {
            // Only payments made now have their amount checked again here; scheduled payments go
            // to confirmation as they are.
            validateAmount();
            if (!validAmount) {
                amountEdit.requestFocus();
                return;
            }
        }
        PaymentDetailsView details = new PaymentDetailsView(this);
        details.paymentType = payee instanceof PayId ? 103 : 102;
        details.fromAccount = new BankAccount(fromAccount);
        details.payee = payee;
        details.amount = amountEdit.getDecimalNum();
        // A payment made now shows the current time and a later payment shows its date. A
        // recurring payment shows no pay date but shows a start date instead.
        details.payDate = isRecurring() ? null : (isPayNow() ? new Date(System.currentTimeMillis()) : scheduleDate);
        details.startDate = isRecurring() ? scheduleDate : null;
        details.frequency = frequencyCode;
        details.totalPayments = instances;
        details.noteVisible = !isPayNow();
        details.descText = descriptionEdit.getText().toString();
        if (isNppPayment()) {
            details.bottomNoticeSpannable = payee instanceof PayId ? viewModel.account_PayId_Disclaimer()
                    : viewModel.account_account_Npp_Disclaimer();
        } else {
            details.bottomNoticeSpannable = viewModel.payAnyOne_disclaimer();
        }
        if (!isPayNow()) {
            details.noteSpannable = viewModel.payAnyOne_scheduled_Payment_Message();
        }
        // The non-NPP route sends the request built when the view opened, while the NPP request is
        // built only at this point from the current inputs.
        details.onButton2Click = v -> {
            paymentDetailsView.dismiss();
            showBaseLoadingDialog(null);
            if (isNppPayment()) {
                new PayAnyoneNppPaymentAsyncTask(communicator, buildNppRequest(), new NppPaymentListener())
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                viewModel.payAnyone(request);
            }
            AdobeAnalyticsTracker.trackPage("native_app:banking:pay_anyone_confirm", null);
        };
        paymentDetailsView = details;
        paymentDetailsView.build();
        // A finishing activity can no longer show the confirm window.
        if (!isFinishing()) {
            paymentDetailsView.show();
        }
    }

    final NppPaymentRequest buildNppRequest() {
        NppPaymentRequest request = new NppPaymentRequest();
        request.setAmount(amountEdit.getDecimalNum());
        request.setFromAccount(fromAccount.getAccountNumber());
        request.setFromAccountName(fromAccount.getAccountNameDisplay());
        // A PayID payee is named by its PayID name, and a bank account by its holder name rather
        // than its nickname.
        request.setCreditorName(payee instanceof PayId ? ((PayId) payee).payIdName
                : payeeAccountName);
        request.setDescription(descriptionEdit.getText().toString());
        request.setBoServiceId(boServiceId);
        request.setResolutionID(resolutionId);
        // A receipt is asked for only when the toggle is both shown and checked.
        request.setSendReceiptNotification(receiptToggle.getVisibility() == View.VISIBLE && receiptToggle.isChecked());
        return request;
    }

    /**
     * The request of a non-NPP payment. Dates are typed as dd/MM/yyyy and sent in Sydney time, as
     * on the transfer screen.
     */
    final PayAnyoneRequest buildRequest() {
        // Clearing these first stops values from an earlier call from lingering. For example,
        // after switching from recurring to pay now, the frequency becomes null again.
        scheduleDate = null;
        frequencyCode = null;
        instances = null;
        PayAnyoneRequest request = new PayAnyoneRequest();
        request.setAmount(amountEdit.getDecimalNum());
        request.setEmailReceipt(receiptToggle.getVisibility() == View.VISIBLE && receiptToggle.isChecked());
        request.setPaymentId(paymentId == null ? 0 : paymentId);
        request.setTransferFrom(new TransferBankAccount(fromAccount));
        if (payee instanceof BankAccount) {
            request.setTransferTo(new TransferBankAccount((BankAccount) payee));
        }
        request.setDescriptionIWillSee(descriptionEdit.getText().toString());
        request.setDescriptionTheyWillSee(descriptionEdit.getText().toString());
        if (isPayNow()) {
            return request;
        }
        // Dates are parsed as midnight in Sydney time and formatted again with that zone's offset,
        // so the day sent does not depend on the device's time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        Schedule schedule = new Schedule();
        try {
            if (isPayLater()) {
                scheduleDate = dateFormat.parse(payLaterDateInput.getText().toString());
                schedule.setStartDate(dateTimeFormat.format(scheduleDate));
            } else if (isRecurring()) {
                scheduleDate = dateFormat.parse(startDateInput.getText().toString());
                schedule.setStartDate(dateTimeFormat.format(scheduleDate));
                // The upper-cased option text looks up the frequency enum by name, while the
                // original text is kept as the frequency's label.
                frequencyCode = frequencyOptions[recurringFrequencySpinner.getSelectedItemPosition()].toUpperCase();
                schedule.setFrequency(new Frequency(EnumerationModel.PaymentFrequencyEnum.getValueByName(frequencyCode),
                        frequencyOptions[recurringFrequencySpinner.getSelectedItemPosition()]));
                if (endDateSpinner.getSelectedItemPosition() == 1) {
                    schedule.setEndDate(dateTimeFormat.format(dateFormat.parse(endDateInput.getText().toString())));
                } else if (endDateSpinner.getSelectedItemPosition() == 2) {
                    instances = Integer.valueOf(recurringNumEdit.getText().toString());
                    schedule.setInstances(instances);
                }
            }
        } catch (ParseException e) {
            ErrorReporter.reportError();
        }
        request.setSchedule(schedule);
        return request;
    }

    private void onPayAnyoneResult(ApiResult result) {
        // Any result other than Success or Error is left alone, and the loading dialog stays up.
        if (result instanceof ApiResult.Success) {
            onPaid();
        } else if (result instanceof ApiResult.Error) {
            dismissBaseLoadingDialog();
            showError(((ApiResult.Error) result).error.getErrorCode());
        }
    }

    /** Shows the success animation, then tells the account screens to refresh and closes. */
    final void onPaid() {
        // After the success animation, a 200 ms delay passes. Then the account screens are told
        // which account to refresh, a result is set when the from-account was editable, and the
        // screen closes.
        mBaseLoadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
            @Override
            public void onSucceedAnimationEnd() {
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
                    intent.putExtra("key_account_name_transfer", fromAccount.getAccountNumber());
                    sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                    if (fromEditable) {
                        setResult(10015);
                    }
                    finish();
                    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                }, 200);
            }
        };
        // "Payment successful" is shown for payments made now and "Done!" for scheduled ones.
        mBaseLoadingDialog.showSuccess(isPayNow() ? "Payment successful" : "Done!", mBaseLoadingDialog.animationEndListener);
    }

    final class NppPaymentListener implements PayAnyoneNppPaymentAsyncTask.IPayAnyoneNppPaymentAsyncTaskListener {
        @Override
        public void onSuccess(GenericRes<NppPaymentResponse> response) {
            onPaid();
        }

        @Override
        public void onFailure(GenericRes<NppPaymentResponse> response) {
            // The loading dialog is dismissed before the error code from the NPP call is shown.
            dismissBaseLoadingDialog();
            showError(response.errorCode);
        }
    }

    // NppPayAnyoneView

    @Override
    public void clearAmountInputError() {
        amountLayout.setError(null);
        amountLayout.setErrorEnabled(false);
        // This clears the invalid state, so updateSubmitButton can enable the button again.
        validAmount = true;
        updateSubmitButton();
    }

    @Override
    public void showDailyLimitError(boolean isTrustedDeviceEligible, String errorDailyLimitMet) {
        // The error is shown without scrolling. The change-limit dialog appears only on a device
        // that can be trusted with a higher limit.
        showAmountInputError(errorDailyLimitMet, false);
        // On a trusted device the customer may raise the limit straight away.
        if (isTrustedDeviceEligible) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.title = "Daily limit";
            dialog.message = errorDailyLimitMet;
            dialog.buttonText = "Change limit";
            dialog.setPositiveClickListener(v -> {
                dialog.dismiss();
                presenter.onNavigateToPaymentLimitUpdate();
            });
            dialog.build();
            dialog.show();
        }
    }

    @Override
    public void showAmountInputError(String amountInputError, boolean scrollToError) {
        amountLayout.setError(amountInputError);
        // Marking the amount invalid disables the submit button. When asked, the view also scrolls
        // to the top of the amount field.
        validAmount = false;
        if (scrollToError) {
            scrollView.scrollTo(0, amountLayout.getTop());
        }
        updateSubmitButton();
    }

    @Override
    public void fromAccountCreated(AccountTransferModel accountModel) {
        fromAccountSelector.setData(accountModel);
    }

    @Override
    public void navigateToPaymentLimitUpdate(AccountDetailModel accountModel) {
        PaymentLimitActivity.launch(this, accountModel);
    }
}
