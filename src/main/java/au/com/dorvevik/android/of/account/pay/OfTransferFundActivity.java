/*
 * Runs the screen for an immediate transfer between two accounts: the source comes from the
 * launching intent, and the destination comes from the intent or from an address-book picker. Each
 * amount edit is checked locally against zero, the source balance and
 * TransactionService.isWithinLimit. The description is checked through mValidationUtil when its
 * field loses focus. Pressing Transfer sends the built request to the same queue; its reply
 * reaches mHandler, which opens a confirm dialog, and confirming runs TransferPaymentTask to
 * submit the transfer. Four mResult flags shared by all these paths, together with the chosen
 * accounts and a non-empty amount, decide through changeTransferState whether the Transfer button
 * is enabled.
 */
package au.com.dorvevik.android.of.account.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.BankTransferResponseStruct;
import au.com.dorvevik.android.model.BankTransferStruct;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;
import au.com.dorvevik.android.of.view.OnAfterTextChanged;
import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.PaymentActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.Date;

import app.ui.AccountSelectorView;
import app.ui.AdobeAnalyticsTracker;
import app.ui.DecimalEditText;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import javax.inject.Inject;
import app.ui.MessageQueue;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.StatusDialog;
import app.ui.TransactionService;

public class OfTransferFundActivity extends BaseActionBarActivity implements
        OfTransferConfirmDialogFragment.ITransferConfirmDialogFragmentListener {

    @Inject
    FeaturesToggle featureToggle;

    private DecimalEditText amountView;
    private TextInputLayout amountLayout;
    private Button payButton;

    private SwitchCompat emailReceiptToggle;
    private TextView emailReceiptLabel, emailReceiptMessage;
    private TextView descriptionCharacterCount;
    private EditText descriptionView;
    private TextInputLayout descriptionLayout;

    private AccountSelectorView fromAccount = null;
    private AccountSelectorView toAccount = null;
    /**
     * The destination account can be replaced at any time by the picker result in
     * onActivityResult; the source account is fixed for the life of the screen.
     */
    private TransferEligibleAccount mDataTo;
    private TransferEligibleAccount mDataFrom;

    /**
     * Queue that carries the description check (code 5) and the transfer check (code 102); its
     * replies are handed to mHandler.
     */
    private MessageQueue mValidationUtil;
    /**
     * Each flag is true while its field has no known error, and all four start true.
     * changeTransferState needs all of them, and server replies in showError can set any of them
     * to false.
     */
    private boolean mResultAmount = true;
    private boolean mResultDescription = true;
    private boolean mResultToAccount = true;
    private boolean mResultFromAccount = true;

    @Inject
    TransactionService moveMoneyHelper;

    /**
     * One dialog shared by the validation step ("Validating…") and the submission step
     * ("Processing"), so each path must dismiss it on every outcome.
     */
    private StatusDialog mLoadingDialog;
    /**
     * Lets the anonymous handlers and TransferPaymentTask reach the activity as a Context and send
     * the success broadcast.
     */
    private Activity mActivity;

    private View fromAccountErrorLayout;
    private View toAccountErrorLayout;
    private TextView fromAccountErrorView;
    private TextView toAccountErrorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558486);

        super.setupActionBar("Transfer");

        mActivity = this;

        // The queue is handed the injected service and toggle, and mHandler as its handler, before
        // any input listener can post a message to it.
        mValidationUtil = new MessageQueue(moveMoneyHelper, featureToggle);
        mValidationUtil.handler = mHandler;

        Intent intent = getIntent();
        // The key_account_from_data extra is required, because mDataFrom is used right away and is
        // never null-checked in this class.
        mDataFrom = intent.getParcelableExtra("key_account_from_data");
        mDataTo = intent.getParcelableExtra("key_account_to_data");

        fromAccount = (AccountSelectorView)findViewById(R.id.transfer_fund_from);
        toAccount = (AccountSelectorView)findViewById(R.id.transfer_fund_to);

        // The source is flagged internal before it is bound to the selector view, so the view and
        // later copies into BankAccount see that flag.
        mDataFrom.setInternalAccount(true);
        fromAccount.setTransferEligibleAccount(mDataFrom);
        toAccount.setTransferEligibleAccount(mDataTo);
        // Tapping the destination selector opens the picker. Its choice comes back through
        // onActivityResult with request code 7.
        toAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTransferAccount();
            }
        });

        toAccount.requestFocus();

        findViewById(R.id.transfer_fund_from_anim).setVisibility(View.GONE);
        findViewById(R.id.transfer_fund_to_anim).setVisibility(View.GONE);

        // Dialog
        mLoadingDialog = new StatusDialog(mActivity);

        // Email receipt toggle
        emailReceiptToggle = (SwitchCompat)findViewById(R.id.receipt_toggle);
        // Each toggle change rebuilds the label's spoken description ("… is on/off") and sends a
        // focus event, so screen readers announce the new state.
        emailReceiptToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateReceiptContentDescription();
                emailReceiptLabel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });
        emailReceiptToggle.setContentDescription("Double tap to toggle email option");

        descriptionLayout = (TextInputLayout)findViewById(R.id.description1_input_layout);
        descriptionView = (EditText)findViewById(R.id.description1_edit_text);
        descriptionCharacterCount = (TextView)findViewById(R.id.description1_count);
        emailReceiptLabel = (TextView)findViewById(R.id.receipt_label);
        emailReceiptMessage = (TextView)findViewById(R.id.receipt_message);
        amountLayout = (TextInputLayout)findViewById(R.id.amount_layout);
        amountView = (DecimalEditText)findViewById(R.id.amount_edit);
        payButton = (Button)findViewById(R.id.pay_button);
        payButton.setText("Transfer");
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateInternalTransfer();
            }
        });

        fromAccountErrorLayout = findViewById(R.id.from_account_error_view);
        fromAccountErrorView = (TextView)fromAccountErrorLayout.findViewById(R.id.account_error_text);
        fromAccountErrorLayout.setVisibility(View.GONE);
        toAccountErrorLayout = findViewById(R.id.to_account_error_view);
        toAccountErrorView = (TextView)toAccountErrorLayout.findViewById(R.id.account_error_text);
        toAccountErrorLayout.setVisibility(View.GONE);
        findViewById(R.id.account_switch_button).setVisibility(View.GONE);

        amountView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeypad(amountView);
                }
            }
        });

        // Every edit revalidates the amount locally, so the error text and the button state follow
        // the typing without a server round trip.
        amountView.addTextChangedListener(new OnAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                validateAmount();
            }
        });

        descriptionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The description is sent for validation only when focus leaves the field, not on
                // each keystroke.
                if (!hasFocus) {
                    validateDescription();
                }
            }
        });
        descriptionView.addTextChangedListener(new OnAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // remaining characters of the 40 allowed
                descriptionCharacterCount.setText(40 - s.length() + "");
            }

            // Typing clears any earlier description error, drops a pending code-5 check and marks
            // the field valid again, so a stale rejection cannot keep the button disabled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                descriptionLayout.setError(null);
                mValidationUtil.removeMessages(5);
                mResultDescription = true;
                changeTransferState();
            }
        });

        findViewById(R.id.select_pay_time).setVisibility(View.GONE);

        // When the source cannot send receipts, the toggle is disabled and hidden and a help
        // message takes its place. showTransferConfirmDialog relies on that hidden state to report
        // no email.
        emailReceiptToggle.setEnabled(mDataFrom.isCanSendReciept());
        if(!mDataFrom.isCanSendReciept()) {
            emailReceiptToggle.setVisibility(View.GONE);
            emailReceiptLabel.setVisibility(View.GONE);

            emailReceiptMessage.setVisibility(View.VISIBLE);
            emailReceiptMessage.setText("To get receipts via email, visit bank.example to update your contact details.");
        } else {
            emailReceiptToggle.setVisibility(View.VISIBLE);
            emailReceiptLabel.setVisibility(View.VISIBLE);

            emailReceiptMessage.setVisibility(View.GONE);
            updateReceiptContentDescription();
        }

        // changeTransferState runs first, so the button starts disabled. updateUIWithData may then
        // fill the amount, and the text watcher revalidates it and recomputes the button.
        changeTransferState();
        updateUIWithData();
    }

    /**
     * Builds the accessibility text from the label's current text plus the toggle state; for
     * example, a label "Email receipt" that is checked reads "Email receipt is on".
     */
    private void updateReceiptContentDescription() {
        String enabledStr = emailReceiptToggle.isChecked() ? "on" : "off";
        emailReceiptLabel.setContentDescription(emailReceiptLabel.getText() + " is " +
                enabledStr);
    }

    /**
     * Opens the address book in pick-to mode with the source account number and BSB, presumably so
     * the source can be left out of the list. The chosen account returns under request code 7.
     */
    private void pickTransferAccount() {
        Intent intent = new Intent(this, OfTransferAddressBookActivity.class);

        intent.setAction("au.com.dorvevik.android.ACTION_PICK_TO");
        intent.putExtra("key_account_no", mDataFrom.getAccountNumber());
        intent.putExtra("key_bsb", mDataFrom.getBsb());

        startActivityForResult(intent, 7);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * Prefills fields from optional intent extras. An amount of 0.00 counts as absent; 12.5 is
     * formatted with "#.00" and shown as "$12.50". Setting the text fires the amount watcher, so
     * the prefilled value is validated at once.
     */
    public void updateUIWithData() {
        if(getIntent().getDoubleExtra("key_amount", 0.00) != 0.00) {
            DecimalFormat df = new DecimalFormat("#.00");

            df.format(getIntent().getDoubleExtra("key_amount", 0.00));
            amountView.setText("$" + df.format(getIntent().getDoubleExtra("key_amount", 0.00)));
        }

        if(getIntent().getStringExtra("key_description") != null) {
            descriptionView.setText(getIntent().getStringExtra("key_description"));
        }
    }

    /**
     * Validate the amount, then send the transfer for validation.
     */
    protected void validateInternalTransfer() {
        // The amount is revalidated synchronously before anything is sent. Only a valid amount
        // leads to the code-102 message that carries the full request; otherwise focus and the
        // keyboard go back to the amount field.
        Message msg = new Message();

        validateAmount();

        if(mResultAmount) {
            msg.what = 102;
            msg.obj = buildImmediateTransferRequest();

            mLoadingDialog.setMessage("Validating…");
            mLoadingDialog.show();
            mValidationUtil.addMessage(msg);
        } else {
            amountView.requestFocus();
            showKeypad(amountView);
        }
    }

    /**
     * Checks run in order and the first failure wins. With a balance of 100, an amount of 0 shows
     * "greater than 0", 150 shows the E58 registry text, and 50 then goes to the limit check.
     * Empty text marks the amount invalid without showing any error.
     */
    private void validateAmount() {
        if(amountView.getText().length() > 0) {
            double dAmount = amountView.getDecimalNum();

            if(dAmount <= 0) {
                mResultAmount = false;
                showAmountTooltip("Please ensure amount greater than 0");
            } else if (dAmount > mDataFrom.getCurrentBalance()) {
                showAmountTooltipViaCode("E58");
                mResultAmount = false;
            } else if(!TransactionService.isWithinLimit(dAmount)) {
                showAmountTooltipViaCode("E98");
                mResultAmount = false;
            } else {
                amountLayout.setError(null);
                amountLayout.setErrorEnabled(false);
                mResultAmount = true;
            }
        } else {
            mResultAmount = false;
        }
        changeTransferState();
    }

    /**
     * Shows the registry body for the code under the amount field and sends a focus event so the
     * error is announced. It expects ErrorRegistry to know the code, because error.body is read
     * without a null check.
     */
    private void showAmountTooltipViaCode(String code) {
        final ErrorObject error = ErrorRegistry.getError(code);
        amountLayout.setError(error.body);
        amountLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void showAmountTooltip(String msg) {
        amountLayout.setError(msg);
    }

    private void showDescriptionTooltip(String code) {
        final ErrorObject error = ErrorRegistry.getError(code);
        descriptionLayout.setError(error.body);
        descriptionLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Account errors are shown in separate error views that start hidden, not on an input layout,
     * so each account helper also makes its layout visible.
     */
    private void showToAccountTooltip(String code) {
        final ErrorObject error = ErrorRegistry.getError(code);
        toAccountErrorView.setText(error.body);
        toAccountErrorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        toAccountErrorLayout.setVisibility(View.VISIBLE);
    }

    private void showFromAccountTooltip(String code) {
        final ErrorObject error = ErrorRegistry.getError(code);
        fromAccountErrorView.setText(error.body);
        fromAccountErrorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        fromAccountErrorLayout.setVisibility(View.VISIBLE);
    }

    // This is user defined function!
    public void onClick(View v) {
        Intent intent = new Intent();

        if(v.getId() == R.id.transfer_fund_to) {
            intent.setAction("au.com.dorvevik.android.ACTION_PICK_TO");
            intent.putExtra("key_account_no", mDataFrom.getAccountNumber());
            intent.putExtra("key_bsb", mDataFrom.getBsb());
            startActivityForResult(intent, 7);
        }
    
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * Any RESULT_OK reply with a key_account_model account replaces the destination, whatever the
     * request code. The account error flag is reset, focus moves to the amount, and the button is
     * recomputed. The focus request is posted so it runs on a later pass of the UI thread's
     * message loop.
     */
    @Override
    public void onActivityResult(int request, int result, Intent data) {
        if(result == RESULT_OK) {
            TransferEligibleAccount ofData = data.getParcelableExtra("key_account_model");

            if(ofData != null) {
                mDataTo = ofData;
                toAccount.setTransferEligibleAccount(mDataTo);
                mResultToAccount = true;

                amountView.post(new Runnable() {
                    @Override
                    public void run() {
                        amountView.requestFocus();
                    }
                });
                showKeypad(amountView);
                changeTransferState();
            }
        }
    }

    /**
     * Only the action-bar home item is handled here, by closing the screen; other items report
     * false so they can be handled elsewhere.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return false;
        }
    }

    /**
     * Every close, whether from the home button or a successful transfer, applies the same exit
     * transition after the activity finishes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    /**
     * The button ends up enabled only when both accounts are set, the destination has a BSB and
     * account number, the amount text is non-empty, and all four mResult flags are true. Any
     * missing piece leaves it disabled.
     */
    private void changeTransferState() {
        boolean showPayButton = false;

        payButton.setEnabled(showPayButton);

        if(mDataFrom != null && mDataTo != null && mDataTo.getBsb() != null &&
                mDataTo.getAccountNumber() != null) {
            if(amountView.getText() != null && amountView.length() > 0 &&
                    mResultAmount && mResultDescription && mResultFromAccount && mResultToAccount) {
                showPayButton = true;
            }
        }
        payButton.setEnabled(showPayButton);
    }

    /**
     * Dismiss the loading dialog if it is showing.
     */
    private void dismissLoadingDialog() {
        if(mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Replaces the loading dialog with a confirm fragment that summarises the transfer using the
     * amount and accounts at this moment. The user's answer arrives through
     * onTransferConfirmClick.
     */
    private void showTransferConfirmDialog() {
        dismissLoadingDialog();

        OfTransferConfirmDialogFragment.TransferSummary extras =
                new OfTransferConfirmDialogFragment.TransferSummary();
        extras.from = mDataFrom;
        extras.to = mDataTo;
        extras.amount = amountView.getDecimalNum();
        extras.payDate = new Date(System.currentTimeMillis());
        // Email is requested only when the toggle is both visible and checked. The toggle is
        // hidden and disabled when the source account cannot send receipts.
        extras.withEmail = (emailReceiptToggle.getVisibility() == View.VISIBLE && emailReceiptToggle.isChecked());

        OfTransferConfirmDialogFragment.newInstance(extras)
                .show(getSupportFragmentManager(), "transfer_confirm_dialog");
    }

    /**
     * Receives validation replies from mValidationUtil. Replies with other codes are ignored, but
     * changeTransferState still runs after every reply, so the button follows whatever flags the
     * handlers just changed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message m) {
            BaseStatusDataContract response = (BaseStatusDataContract) m.obj;
            // 5: description validation result, 102: transfer validation result
            switch(m.what) {
            case 5:
                onFinishedValidationDescription(response);
                break;
            case 102:
                onFinishedValidationTransfer(response);
            }
            changeTransferState();
        }
    };

    /**
     * A Result of "0" accepts the description. Any other Result is used directly as the registry
     * code for the description error.
     */
    private void onFinishedValidationDescription(BaseStatusDataContract response) {
        if("0".equalsIgnoreCase(response.Result)) {
            mResultDescription = true;
        } else {
            showDescriptionTooltip(response.Result);
            mResultDescription = false;
        }
    }

    /**
     * A "0" reply moves on to the confirm dialog, E110 shows a plain error dialog, and every other
     * reply goes through showError, which can mark individual fields as invalid.
     */
    private void onFinishedValidationTransfer(BaseStatusDataContract response) {
        mLoadingDialog.dismiss();
        if("0".equalsIgnoreCase(response.Result)) {
            showTransferConfirmDialog();
        } else if((response.Result != null) && ("E110".equalsIgnoreCase(response.Result))) {
            showErrorMessageForErrors(response.Result);
        } else {
            showError(response);
        }
    }

    /**
     * Shows the processing dialog before the background task starts, so the user cannot act again
     * while the submission runs. The task uses the thread-pool executor, so it runs alongside
     * other AsyncTasks rather than queuing behind them.
     */
    private void internalTransferTask() {
        mLoadingDialog.setMessage("Processing");
        mLoadingDialog.show();

        TransferPaymentTask task = new TransferPaymentTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        AdobeAnalyticsTracker.trackEvent("native_app:banking:positive_transfer_confirm", null);
    }

    /**
     * Shows a standalone error dialog for the code. If the registry has no entry, it falls back to
     * the E80 entry.
     */
    private void showErrorMessageForErrors(String errorCode) {
         ErrorObject errorObject = ErrorRegistry.getError(errorCode);

        final ErrorDialog dialog = new ErrorDialog(this);

        if (errorObject == null) {
            dialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            dialog.errorObject = errorObject;
        }

        dialog.build();
        dialog.show();
    }

    /**
     * Moves focus to the first invalid field, checking the amount before the description. Account
     * errors do not move focus.
     */
    private void updateFocus() {
        if(!mResultAmount) {
            amountView.requestFocus();
            showKeypad(amountView);
        } else if(!mResultDescription) {
            descriptionView.requestFocus();
            showKeypad(descriptionView);
        }
    }
    
    /**
     * For a BankTransferResponseStruct it shows a dialog whose OK button dismisses it and
     * refocuses the first bad field. Each detail code is then cut to five characters and mapped to
     * a field; for example, "E1234X" becomes "E1234" and is checked against the amount,
     * description, destination and source lists in that order. Any other reply only handles E70
     * and E69 inline.
     */
    private void showError(BaseStatusDataContract response) {
        mLoadingDialog.dismiss();
        payButton.setEnabled(false);

        if(response instanceof BankTransferResponseStruct) {
            BankTransferResponseStruct errorResponse = (BankTransferResponseStruct)response;

            ErrorObject errorObject = ErrorRegistry.getError(response.Result);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    updateFocus();
                }
            };

            mDialog = new ErrorDialog(mActivity);

            if (errorObject == null) {
                mDialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                mDialog.errorObject = errorObject;
            }
            // The listener is both stored on the dialog and set on an existing positive button, so
            // it applies whether or not that button exists before build runs.
            mDialog.positiveListener = listener;
            if (mDialog.positiveButton != null) {
                mDialog.positiveButton.setOnClickListener(listener);
            }

            mDialog.build();
            mDialog.show();

            if(errorResponse.StatusDataContract != null && errorResponse.StatusDataContract
                .size() > 0) {
                for(String code : errorResponse.StatusDataContract) {
                    if (code.length() > 5) {
                        code = code.substring(0, 5);
                    }

                    if (PaymentActivity.ERROR_CODE_LIST_1.contains(code)) {
                        showAmountTooltipViaCode(code);
                        mResultAmount = false;
                    } else if(PaymentActivity.ERROR_CODE_LIST_12.contains(code)) {
                        showDescriptionTooltip(code);
                        mResultDescription = false;
                    } else if(PaymentActivity.ERROR_CODE_LIST_2.contains(code)) {
                        showToAccountTooltip(code);
                        mResultToAccount = false;
                    } else if(PaymentActivity.ERROR_CODE_LIST_4.contains(code)) {
                        showFromAccountTooltip(code);
                        mResultFromAccount = false;
                    }
                }
            }

        } else if (response instanceof BaseStatusDataContract) {
            if(response.Result.equalsIgnoreCase("E70")) {
                showDescriptionTooltip("E70");
                descriptionView.requestFocus();
                mResultDescription = false;
                return;
            } else if (response.Result.equalsIgnoreCase("E69")) {
                showAmountTooltipViaCode("E69");
                showKeypad(amountView);
                mResultAmount = false;
                return;
            }
        }
    }

    /**
     * Builds the request from the live field values. It is called once when validating and again
     * in TransferPaymentTask, so edits made in between change what is submitted.
     */
    private BankTransferStruct buildImmediateTransferRequest() {
        BankTransferStruct request = new BankTransferStruct();
        request.setAmount(amountView.getDecimalNum());
        request.setEmailReceipt(emailReceiptToggle.isChecked());
        request.setTransferFrom(new BankAccount(mDataFrom));
        request.setTransferTo(new BankAccount(mDataTo));
        request.setDescriptionIWillSee(descriptionView.getText().toString());

        return request;
    }

    /**
     * Only the positive button submits the transfer. Any other answer leaves the form as it is and
     * recomputes the button state.
     */
    @Override
    public void onTransferConfirmClick(int option) {
        if (option == Dialog.BUTTON_POSITIVE) {
            internalTransferTask();
        } else {
            changeTransferState();
        }
    }

    /**
     * An empty description is never sent for checking, so its flag keeps whatever value it last
     * had.
     */
    private void validateDescription() {
        String desc = descriptionView.getText().toString();
        Message msg = new Message();
        if(desc.length() == 0) {
            // if user has not enter anything, skip sending validating
            return;
        } else {
            msg.obj = desc;
            msg.what = 5;
            mValidationUtil.addMessage(msg);
        }

    }

    /**
    * Show onscreen keypad
     *
    */
    public void showKeypad(final View v) {

        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mgr.showSoftInput(v, 0);
            }
        }, 200L);
    }

    /**
     * Dismisses a showing loading dialog so its window is not left attached after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Submits the transfer off the main thread and handles the result in onPostExecute on the main
     * thread, with the same three-way split as the validation reply: success, E110, or other
     * errors.
     */
    class TransferPaymentTask extends AsyncTask<Void, Integer, BaseStatusDataContract> {
        @Override
        protected BaseStatusDataContract doInBackground(Void... params) {
            BaseStatusDataContract response = null;

            // Without the injected service it builds an E80 reply, so onPostExecute takes the
            // normal error path instead of failing.
            if (moveMoneyHelper == null) {
                response = new BankTransferResponseStruct();
                response.Result = "E80";
            } else {
                response = moveMoneyHelper.submitTransfer(buildImmediateTransferRequest(), 1);
            }

            return response;
        }
        
        @Override
        protected void onPostExecute(final BaseStatusDataContract result) {
            // On success, the animation-end listener is set before showSuccess is called, so it is
            // in place when the success animation ends. The listener waits 200 ms, then broadcasts
            // REFRESH_DATA with the source account number and receipt number, guarded by the app's
            // broadcast permission, and closes the screen.
            if ("0".equalsIgnoreCase(result.Result)) {
                mLoadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
                    @Override
                    public void onSucceedAnimationEnd() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent successIntent = new Intent(
                                        "au.com.dorvevik.android.REFRESH_DATA");
                                if (result instanceof BankTransferResponseStruct) {
                                    successIntent
                                            .putExtra(
                                                    "key_account_name_transfer",
                                                    ((BankTransferResponseStruct) result)
                                                            .getResponse().getTransferFrom()
                                                            .getAccountNumber());
                                    successIntent
                                            .putExtra(
                                                    "key_receipt_no_transfer",
                                                    ((BankTransferResponseStruct) result)
                                                            .getResponse().getReceiptNumber());
                                }
                                mActivity
                                        .sendBroadcast(successIntent,
                                                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                                mLoadingDialog.dismiss();
                                finish();
                            }
                        }, 200);
                    }
                };

                mLoadingDialog.showSuccess("Payment successful", null);

                AdobeAnalyticsTracker.trackAction(
                        AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                        AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE,
                        "Transfer positive funds");

            } else if((result.Result != null) && ("E110".equalsIgnoreCase(result.Result))) {
                mLoadingDialog.dismiss();
                showErrorMessageForErrors(result.Result);
            } else {
                // Other failures go through showError, which disables the button.
                // changeTransferState then re-enables it if no field flag was set to false.
                mLoadingDialog.dismiss();
                showError(result);
                changeTransferState();
            }
        }
    }
}
