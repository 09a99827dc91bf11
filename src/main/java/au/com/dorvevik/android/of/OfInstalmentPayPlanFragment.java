/*
 * Drives a screen for paying an instalment plan from a chosen account. onCreateView reads the
 * accounts, balances and plan from the arguments, then fills and wires the form. Every amount edit
 * runs validateAmount, which sets isAmountValid; updatePayButtonState reads that flag to enable
 * paying. Pressing pay starts OfInstalmentRepaymentAsyncTask as a validation request, and its
 * result returns through validateRepaymentEventReceived, which opens the confirm dialog with this
 * fragment as listener. A repayment result arriving at repaymentEventReceived is passed to the
 * hosting activity, which must implement OnInstalmentPayPlanFragmentListener.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import au.com.dorvevik.android.model.TransferBankAccount;
import au.com.dorvevik.android.ui.BaseFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.Date;

import app.ui.AccountApi;
import app.ui.AccountSelectorView;
import app.ui.AdobeAnalyticsTracker;
import app.ui.DecimalEditText;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import javax.inject.Inject;
import android.widget.RadioButton;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.StringUtils;

/**
 * Implements IOfInstalmentRepaymentListener so that OfInstalmentRepaymentAsyncTask and the confirm
 * dialog can report results straight back to this fragment.
 */
public class OfInstalmentPayPlanFragment extends BaseFragment implements IOfInstalmentRepaymentListener {

    private AccountTransferModel mFromAccount;
    private AccountTransferModel mToAccount;
    private AccountSelectorView mFromAccountView;
    private AccountSelectorView mToAccountView;
    private DecimalEditText amountEditText;
    private EditText descriptionView;
    private TextView descriptionCountView;
    private TextView emailReceiptLabelView;
    private SwitchCompat emailReceiptToggle;
    private LinearLayout emailReceiptLayout;
    private TextView emailReceiptErrorView;
    private Button payButton;
    private RadioButton amountDueRadioButton;
    private RadioButton otherAmountRadioButton;
    private OnInstalmentPayPlanFragmentListener mListener;
    private Activity mActivity;
    /**
     * Shown in the to-account view, and the upper limit for a partial ("other amount") payment in
     * validateAmount.
     */
    private double currentBalance;
    /**
     * Prefilled into the amount field whenever the amount-due option is selected.
     */
    private double amountDue;
    private OfInstalmentPlan instalment;
    private InputMethodManager inputMethodManager;
    private RadioGroup paymentPreferenceRadioButtonGroup;
    /**
     * Written only by validateAmount and read by updatePayButtonState; it stays false until an
     * amount passes every check.
     */
    private boolean isAmountValid = false;
    private TextInputLayout amountTextInputLayout;
    /**
     * Set by OfInstalmentPayPlanFragment_MembersInjector. It must be in place before onCreateView,
     * because setupToAccountView calls it.
     */
    @Inject
    AccountApi dbClient;

    /**
     * The argument keys must match those read back in onCreateView. A fragment made another way
     * has no instalment or to-account, and setupToAccountView needs both.
     */
    public static OfInstalmentPayPlanFragment newInstance(AccountTransferModel fromAccount,
                                                          AccountTransferModel toAccount, double currentBalance, double amountDue, OfInstalmentPlan instalmentPlan,
                                                          String cardNumber) {
        OfInstalmentPayPlanFragment fragment = new OfInstalmentPayPlanFragment();
        Bundle args = new Bundle();
        args.putParcelable("FROM_ACCOUNT", fromAccount);
        args.putParcelable("TO_ACCOUNT", toAccount);
        args.putDouble("CURRENT_BALANCE", currentBalance);
        args.putDouble("AMOUNT_DUE", amountDue);
        args.putParcelable("INSTALMENT", instalmentPlan);
        args.putString("CARD_NUMBER", cardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // Always two decimals, with no forced leading digit: 125.5 formats as "125.50" and 0.5 as
        // ".50".
        final DecimalFormat instalmentDecimalFormat = new DecimalFormat("#.00");
        Bundle args = getArguments();
        if (args != null) {
            mFromAccount = args.getParcelable("FROM_ACCOUNT");
            mToAccount = args.getParcelable("TO_ACCOUNT");
            currentBalance = args.getDouble("CURRENT_BALANCE");
            amountDue = args.getDouble("AMOUNT_DUE");
            instalment = args.getParcelable("INSTALMENT");
        }
        inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = inflater.inflate(2131558635, container, false);

        setView(view);
        emailReceiptLayout = view.findViewById(R.id.of_pay_plan_email_receipt_viewgroup);
        emailReceiptToggle = view.findViewById(R.id.receipt_toggle);
        mFromAccountView = view.findViewById(R.id.of_pay_plan_from);
        mFromAccountView.setData(mFromAccount);
        mFromAccountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFromAccountSelectEventreceived();
                }
            }
        });
        emailReceiptErrorView = view.findViewById(R.id.receipt_message);
        // Needs emailReceiptLayout and emailReceiptErrorView, so it comes after both are looked
        // up.
        showReceiptOption();
        setupToAccountView(view);
        // The default is paying the amount due, with a locked amount field. The text is set before
        // the watcher is added at 152, so validateAmount does not run while amountTextInputLayout
        // is still unset. The group listener is not attached yet either, so this check does not
        // fire it.
        amountDueRadioButton.setChecked(true);
        amountEditText.setText(instalmentDecimalFormat.format(amountDue));
        amountEditText.setEnabled(false);
        amountTextInputLayout = view.findViewById(R.id.amount_layout);
        paymentPreferenceRadioButtonGroup = view.findViewById(R.id.of_pay_plan_radio_group);
        paymentPreferenceRadioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Amount due refills and locks the field, then moves focus to the description.
                // Other amount unlocks and empties the field. Emptying it fires the watcher, and
                // validateAmount then sees empty text, clears isAmountValid and disables pay.
                switch (checkedId) {
                    case R.id.of_pay_plan_amount_due_radio:
                        amountEditText.setText(instalmentDecimalFormat.format(amountDue));
                        amountEditText.setEnabled(false);
                        descriptionView.requestFocus();
                        inputMethodManager.showSoftInput(descriptionView, InputMethodManager.SHOW_IMPLICIT);
                        break;
                    case R.id.of_pay_plan_partial_payment_radio:
                        amountEditText.setEnabled(true);
                        amountEditText.requestFocus();
                        amountEditText.setText("");
                        // refresh error message
                        amountTextInputLayout.setError(null);
                        // disable error
                        amountTextInputLayout.setErrorEnabled(false);
                        inputMethodManager.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT);
                        break;
                    default:
                        break;
                }
            }

        });
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit revalidates, so the pay button and the error under the field follow
                // the current text.
                validateAmount();
            }
        });

        descriptionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 40. After 12 characters are typed it reads
                // "28".
                descriptionCountView.setText(String.valueOf(40 - s.length()));
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument makes this a validation call only. The receipt flag is forced
                // false when the receipt option is hidden. The preference is 0 for amount due and
                // 1 for other amount. The result comes back in validateRepaymentEventReceived.
                OfInstalmentRepaymentAsyncTask repaymentAsyncTask = new OfInstalmentRepaymentAsyncTask(mActivity,
                        new TransferBankAccount(mFromAccount),
                        new TransferBankAccount(mToAccount),
                        amountEditText.getDecimalNum(),
                        descriptionView.getText().toString(),
                        instalment.instalmentId,
                        emailReceiptLayout.getVisibility() == View.VISIBLE ? emailReceiptToggle.isChecked() : false,
                        amountDueRadioButton.isChecked() ? 0 : 1,
                        OfInstalmentPayPlanFragment.this,
                        true);
                repaymentAsyncTask.execute();
            }
        });
        // Runs once at the end, so the pay button matches the prefilled amount due before the user
        // touches anything.
        validateAmount();
        return view;
    }

    private void setView(View view) {
        amountDueRadioButton = view.findViewById(R.id.of_pay_plan_amount_due_radio);
        otherAmountRadioButton = view.findViewById(R.id.of_pay_plan_partial_payment_radio);
        amountEditText = view.findViewById(R.id.amount_edit);
        descriptionView = view.findViewById(R.id.description1_edit_text);
        descriptionCountView = view.findViewById(R.id.description1_count);
        emailReceiptLabelView = view.findViewById(R.id.receipt_label);
        payButton = view.findViewById(R.id.pay_button);
    }

    private void setupToAccountView(View view) {
        // Looks up the card for the to-account, using its number as returned by
        // StringUtils.stripLeadingZeros. If no card is found, the card number stays empty.
        CardsDetailModel cardsDetail = dbClient.getAccountCard(StringUtils.stripLeadingZeros(mToAccount.getAccountNumber()));
        String cardNumber = "";
        if (cardsDetail != null) {
            cardNumber = cardsDetail.getOfDisplayCardNumber();
        }

        mToAccountView = view.findViewById(R.id.of_pay_plan_to);
        mToAccountView.setOfInstalmentAccount(instalment.name, currentBalance, cardNumber);
    }

    /**
     * Checks run in order and the first failure wins. Example: with 50 entered, an available
     * balance of 30 and a valid BSB, the field shows E58's text. With 200 as a partial payment and
     * currentBalance 150, it shows 307069's text. Empty text only clears the flag and leaves any
     * earlier error on screen.
     */
    private void validateAmount() {
        if (amountEditText.getText().length() > 0) {
            double amount = amountEditText.getDecimalNum();
            // Reset up front so any failing branch leaves the flag false, including the 307069
            // branch, which does not set it itself.
            isAmountValid = false;
            if (amount <= 0) {
                //when Amount <= 0
                showAmountTooltip("Please ensure amount greater than 0");
                isAmountValid = false;
                //Pay button is disabled
            } else if (mFromAccount != null && amount > mFromAccount.getAvailableBalance() && StringUtils.isValidBsb(mFromAccount.getBsb())) {
                // amount is more than the available balance of the from account
                showAmountTooltipViaCode("E58");
                isAmountValid = false;
            } else if (otherAmountRadioButton.isChecked() && amount > currentBalance) {
                showAmountTooltipViaCode("307069");
            } else {
                isAmountValid = true;
                amountTextInputLayout.setError(null);
                amountTextInputLayout.setErrorEnabled(false);
            }
        } else {
            isAmountValid = false;
        }
        updatePayButtonState();
    }

    private void showGlitchError(Activity activity) {
        ErrorDialog.showGenericError(activity);
    }

    /**
     * Turns an error code into its registered message body and shows it under the amount field.
     */
    protected void showAmountTooltipViaCode(String codes) {
        ErrorObject translation = ErrorRegistry.getError(codes);
        showAmountTooltip(translation.body);
    }

    protected void showAmountTooltip(String message) {
        amountTextInputLayout.setError(message);
        // Raises an accessibility event so screen readers notice the new error text.
        amountTextInputLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    /**
     * Starts disabled and re-enables only when a from-account with BSB and number exists and there
     * is valid amount text.
     */
    private void updatePayButtonState() {
        payButton.setEnabled(false);
        if (mFromAccount != null && mFromAccount.getBsb() != null && mFromAccount.getAccountNumber() != null
                && amountEditText.getText() != null && amountEditText.getText().length() > 0
                && isAmountValid) {

            payButton.setEnabled(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement the listener; any other host fails here with a
            // ClassCastException.
            mListener = (OnInstalmentPayPlanFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }

    }

    /**
     * Needs the view to exist, because it updates mFromAccountView. It refreshes the receipt
     * option and revalidates, since both depend on the from-account's receipt support and balance.
     */
    public void setFromAccount(AccountTransferModel mFromAccount) {
        this.mFromAccount = mFromAccount;
        mFromAccountView.setData(mFromAccount);
        showReceiptOption();
        validateAmount();
    }

    /**
     * The email receipt option shows when the from-account can send receipts; otherwise the message
     * saying how to get them. A hidden receipt layout also means the receipt flag is sent as false,
     * because the pay handler checks its visibility.
     */
    private void showReceiptOption() {
        // A missing from-account counts as able to send receipts, so the toggle shows by default.
        boolean canSendReceipt = mFromAccount == null || mFromAccount.isCanSendReciept();
        emailReceiptLayout.setVisibility(canSendReceipt ? View.VISIBLE : View.GONE);
        emailReceiptErrorView.setVisibility(canSendReceipt ? View.GONE : View.VISIBLE);
        if (!canSendReceipt) {
            emailReceiptErrorView.setText("To get receipts via email, visit bank.example to update your contact details.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * On success, it opens the confirm dialog with the same values sent for validation plus the
     * current time, and tracks the confirm page. A null result shows the generic error. A failure
     * with status codes shows the first code's message under the amount field. A failure without
     * codes changes nothing on screen.
     */
    @Override
    public void validateRepaymentEventReceived(GenericRes repaymentEventRes) {
        if (repaymentEventRes != null && repaymentEventRes.Result) {
            OfAccountInstalmentDialog ofAccountInstalmentDialog = new OfAccountInstalmentDialog(mActivity);
            ofAccountInstalmentDialog.showPayInstalmentPlanConfirmDialog(
                    new BankAccount(mFromAccount),
                    new BankAccount(mToAccount),
                    amountEditText.getDecimalNum(),
                    descriptionView.getText().toString(),
                    instalment,
                    amountDueRadioButton.isChecked() ? 0 : 1,
                    emailReceiptLayout.getVisibility() == View.VISIBLE ? emailReceiptToggle.isChecked() : false,
                    new Date(System.currentTimeMillis()),
                    OfInstalmentPayPlanFragment.this);
            AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:pay_plan:confirm", null);
        } else if (repaymentEventRes == null) {
            showGlitchError(mActivity);
        } else if (repaymentEventRes.StatusCodes != null) {
            // Only the first status code is shown; the list is read without a size check.
            showAmountTooltipViaCode(repaymentEventRes.StatusCodes.get(0).getErrorCode());
        }
    }

    @Override
    public void repaymentEventReceived(GenericRes repaymentEventRes) {
        if (repaymentEventRes != null && repaymentEventRes.Result) {
            mListener.onInstalmentPayPlanEventReceived();
        } else if (repaymentEventRes == null) {
            showGlitchError(mActivity);
        } else if (repaymentEventRes.StatusCodes != null) {
            showAmountTooltipViaCode(repaymentEventRes.StatusCodes.get(0).getErrorCode());
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnInstalmentPayPlanFragmentListener {
        /**
         * Called when the from-account view is tapped.
         */
        void onFromAccountSelectEventreceived();

        /**
         * Called once a repayment reports a successful result.
         */
        void onInstalmentPayPlanEventReceived();
    }

}
