/*
 * Abstract base screen for entering a payment. onCreate loads the layout a subclass chose through
 * setLayoutId. It then binds the amount, description, pay-time, recurring-schedule and receipt
 * views, and pre-fills them from intent extras when an existing payment is being edited. Field
 * listeners recompute flags such as validAmount and validEndDate, then call validateForm, which
 * hands off to the subclass's updateSubmitButton. setupListeners must be called after onCreate,
 * because it attaches the amount and description watchers and creates the MessageQueue those
 * watchers use. Many public fields are aliases that hold the same view objects under the names the
 * subclasses use.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.model.ErrorObject;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.ui.AccountSelectorView;
import app.ui.EligibleAccountManager;
import app.ui.BPayActivity;
import app.ui.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DateSelectionDialog;
import app.ui.DecimalEditText;
import app.ui.ErrorDialog;
import app.ui.ErrorDialogFragment;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import app.ui.HighlightingArrayAdapter;
import javax.inject.Inject;
import app.ui.TransactionService;
import app.ui.PaymentDetailsView;
import app.ui.PromptSpinner;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.StatusDialog;
import app.ui.MessageQueue;

/**
 * Implements OnItemSelectedListener so that one onItemSelected method serves all three spinners:
 * pay time, recurring frequency and recurring end type. The subclass supplies the submit-button
 * update and the pay action.
 */
public abstract class PaymentActivity extends BaseViewModelActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Each list comes from Arrays.asList, so it has a fixed size: add or remove throws, but set
     * still writes through. A code can sit in several lists; "20690" is in both LIST_3 and LIST_4,
     * so checks against different lists are not mutually exclusive.
     */
    public static final List<String> ERROR_CODE_LIST_1 = Arrays.asList("20230", "20280", "20450", "10008", "10009", "10010", "10015", "307062", "E58", "E65", "E82");
    public static final List<String> ERROR_CODE_LIST_2 = Arrays.asList("20410", "20290", "10004", "10014", "E78", "E66");

    public static final List<String> ERROR_CODE_LIST_3 = Arrays.asList("20690", "30210");

    public static final List<String> ERROR_CODE_LIST_4 = Arrays.asList("20690", "20410", "20250", "10005", "10006", "10014", "E71");

    public static final List<String> ERROR_CODE_LIST_5 = Arrays.asList("307063", "307060");

    public static final List<String> ERROR_CODE_LIST_6 = Arrays.asList("10007", "10010", "20231", "20232", "307061");

    public static final List<String> ERROR_CODE_LIST_7 = Arrays.asList("20250", "10006", "E62");

    public static final List<String> ERROR_CODE_LIST_8 = Arrays.asList("20290", "10005", "10004", "E66");

    public static final List<String> ERROR_CODE_LIST_9 = Arrays.asList("20230", "10008", "20260", "20261", "E58", "E64");

    public static final List<String> ERROR_CODE_LIST_10 = Arrays.asList("20300", "20610", "20640", "20270", "20710", "10003", "10100", "20711", "E67");

    public static final List<String> ERROR_CODE_LIST_11 = Arrays.asList("20230", "20280", "20460", "E58", "E65", "E83");
    public static final List<String> ERROR_CODE_LIST_12 = Arrays.asList("20670", "20680", "E70");
    public static final List<String> ERROR_CODE_LIST_13 = Arrays.asList("20640", "20610", "E85");
    public static final List<String> ERROR_CODE_LIST_14 = Arrays.asList("20600", "20630");
    /** The biller and CRN errors, as the BPAY biller screen names them. */
    public static final List<String> BILLER_ERROR_CODES = ERROR_CODE_LIST_7;
    /**
     * Both constants refer to the same List objects as ERROR_CODE_LIST_7 and ERROR_CODE_LIST_8,
     * not copies, so a set() on one is seen through the other.
     */
    public static final List<String> CRN_ERROR_CODES = ERROR_CODE_LIST_8;
    public AccountSelectorView fromAccountSelector = null;
    public PaymentDetailsView paymentDetailsView;
    public AccountSelectorView toAccountSelector = null;
    public DecimalEditText amountEdit;
    public Spinner endDateSpinner;
    public EditText recurringNumEdit;
    public EditText endDateInput;
    public EditText payLaterDateInput;
    public EditText startDateInput;
    public EditText descriptionEdit;
    protected TextInputLayout descriptionLayout;
    /**
     * Written only by the start-date and end-date text watchers in onCreate. It is true only once
     * both dates parse and the end date is strictly after the start date.
     */
    public boolean validEndDate;
    public Date endDate;
    /**
     * Read with a default of 0, so after onCreate it is never null. A nonzero value marks an edit
     * of an existing payment, which narrows the pay-time choices, relabels the pay button and
     * retitles the start-date picker.
     */
    public Long paymentId;
    public Date startDate;
    public AccountTransferModel fromAccount;
    public Date paymentDate;
    public Date nextDate;
    public PromptSpinner payTimeSpinner;
    public String[] frequencyOptions;
    public Activity activity;
    public SwitchCompat receiptToggle;
    public Integer statusCode;
    public String reference;
    public Button payButton;
    public View toAccountErrorView;
    public String[] payTimeOptions;
    @Inject
    public TransactionService moveMoneyHelper;
    @Inject
    public EligibleAccountManager addressBookHelper;
    @Inject
    public FeaturesToggle featureToggle;

    protected TextInputLayout amountLayout;

    /**
     * List for recurring payments
     */
    public PromptSpinner recurringFrequencySpinner;

    private View payLaterView;

    private View startDateView;

    private View endDateView;

    private LinearLayout recurringView;

    private TextView receiptMessage;

    private TextView receiptLabel;

    protected MessageQueue messageQueue;

    protected TextView descriptionCount;

    /**
     * The counter under the description shows this value minus the text length, so 12 characters
     * shows 28 and 45 characters shows -5.
     */
    protected int maxDescriptionLength = 40;
    protected String descriptionFormat;
    /**
     * These flags start true so a fresh screen reports no problems until a listener runs.
     * validAmount is recomputed by validateAmount, and serverValid is reset to true whenever the
     * description text changes.
     */
    public boolean validAmount = true;
    public boolean serverValid = true;
    public boolean formValid = true;
    /**
     * Taken from the "extra_new_dashboard_payment" extra in onCreate and copied into fromEditable
     * and enableSpendAnalyser.
     */
    public boolean updateVisuals = false;
    ScrollView scrollView;
    TextInputLayout endDateLayout;
    public View mainLayout;
    private TextView toAccountErrorText;
    private String startDateExtra;

    private String nextPaymentDate;

    /**
     * A one-shot switch: when the instances count is pre-filled from the intent, it is cleared so
     * the next end-type selection does not move focus into that field. onItemSelected then sets it
     * back to true.
     */
    private boolean focusInstancesField = true;

    private int scheduledPaymentStatus;

    /**
     * Must be set through setLayoutId before super.onCreate reaches setContentView. Otherwise it
     * is still 0 and names no layout.
     */
    private int layoutId; //Layout ID for the layout resource file

    /**
     * The names TransferFundActivity and BPayActivity use for this screen's views and its
     * from-editable flag; each is set once, where the base finds the view or reads the flag.
     */
    public Activity currentActivity;
    public Button submitButton;
    public DecimalEditText amountInput, amountField;
    /**
     * focusTarget refers to amountEdit. accountHintView and schedulePanel both refer to
     * toAccountErrorView. All of them are assigned in onCreate.
     */
    public View focusTarget, accountHintView, schedulePanel;
    public EditText descriptionInput, descriptionField;
    public PromptSpinner paymentTypeSpinner, frequencySpinner;
    public String[] paymentTypes;
    public EditText scheduleDateInput, payLaterDateField;
    public EditText recurringStartDateInput, startDateField;
    public EditText recurringEndDateInput, endDateField;
    public EditText instancesInput, occurrencesField;
    public Spinner endTypeSpinner, scheduleTypeSpinner;
    public SwitchCompat emailReceiptCheckBox, emailReceiptCheck;
    /**
     * Both flags are assigned together from updateVisuals in onCreate.
     */
    public boolean fromEditable, enableSpendAnalyser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, because every lookup
        // searches this layout.
        setContentView(layoutId);
        activity = this;

        //Get extras from the intent
        fromAccount = getIntent().getParcelableExtra("key_account_from_data");
        paymentId = getIntent().getLongExtra("key_transaction_id", 0);
        scheduledPaymentStatus = getIntent().getIntExtra("key_scheduled_payment_status", 0);
        startDateExtra = getIntent().getStringExtra("key_start_date");
        nextPaymentDate = getIntent().getStringExtra("key_next_payment_date");
        updateVisuals = getIntent().getBooleanExtra("extra_new_dashboard_payment", false);
        fromEditable = enableSpendAnalyser = updateVisuals;

        mainLayout = findViewById(R.id.mainLayout);
        scrollView = (ScrollView) findViewById(R.id.payment_scroll_view);
        toAccountErrorView = findViewById(R.id.to_account_error_view);
        toAccountErrorText = (TextView) toAccountErrorView.findViewById(R.id.account_error_text);
        toAccountErrorView.setVisibility(View.GONE);
        // The error view starts hidden and becomes visible only through showToAccountError. Its
        // two aliases share the same visibility.
        accountHintView = schedulePanel = toAccountErrorView;

        //Pay amount Edit text set up
        amountEdit = (DecimalEditText) findViewById(R.id.amount_edit);
        amountInput = amountField = amountEdit;
        focusTarget = amountEdit;
        // Showing the keyboard is posted 200 ms later rather than done at once, so the request
        // runs after the focus change has been handled.
        amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    amountEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(amountEdit, 0);
                        }
                    }, 200);

                }
            }
        });
        amountLayout = (TextInputLayout) findViewById(R.id.amount_layout);

        //Description Edit text set up
        descriptionEdit = (EditText) findViewById(R.id.description1_edit_text);
        descriptionInput = descriptionField = descriptionEdit;
        descriptionEdit.setHint("Description I'll see (optional)");
        descriptionLayout = (TextInputLayout) findViewById(R.id.description1_input_layout);
        descriptionCount = (TextView) findViewById(R.id.description1_count);
        descriptionFormat = "Future payments only allow a payment description maximum of %d characters.";

        //Pay Button Set up
        payButton = (Button) findViewById(R.id.pay_button);
        submitButton = payButton;
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClicked();
            }
        });

        //Loading Dialog Set up
        mBaseLoadingDialog = new StatusDialog(activity);

        //Pay timer spinner set up
        payTimeOptions = getResources().getStringArray(2130903047);

        // When editing, a one-off payment may only stay "Pay later", and any other frequency may
        // switch between "Pay later" and "Recurring payment". In both cases "Pay now" is not
        // offered.
        if (paymentId != 0) {
            int frequency = getIntent().getIntExtra("key_frequency", 0);
            if (frequency == EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_ONE_OFF_PAYMENT.getValue()) {
                payTimeOptions = new String[]{
                        "Pay later"
                };
            } else {
                payTimeOptions = new String[]{
                        "Pay later", "Recurring payment"
                };
            }
            payButton.setText("Update Payment");
        }

        payTimeSpinner = findViewById(R.id.select_pay_time);
        paymentTypeSpinner = payTimeSpinner;
        // paymentTypes refers to the same array the adapter shows, including the replacement array
        // chosen for edits.
        paymentTypes = payTimeOptions;
        HighlightingArrayAdapter<CharSequence> timeAdapter = new HighlightingArrayAdapter<CharSequence>(
                this, payTimeOptions
        );
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        payTimeSpinner.setOnItemSelectedListener(this);
        payTimeSpinner.setAdapter(timeAdapter);
        // Selecting position 0 makes the spinner report a selection to onItemSelected, which then
        // shows the panel matching the first label.
        if (timeAdapter.getCount() > 0) {
            payTimeSpinner.setSelection(0);
        }

        //Pay someone later view set up
        payLaterView = findViewById(R.id.select_pay_later_view);
        payLaterDateInput = (EditText) findViewById(R.id.select_pay_later_date_input);
        scheduleDateInput = payLaterDateField = payLaterDateInput;
        // TYPE_NULL keeps the soft keyboard away, so the date can only be entered through the
        // picker dialog.
        payLaterDateInput.setInputType(InputType.TYPE_NULL);
        //Pay later date field set up
        payLaterDateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText dateInput = payLaterDateInput;
                    // The allowed window runs from tomorrow to one year from now, both measured in
                    // Sydney time. If today is day D, the picker offers D+1 through the same
                    // calendar day a year later.
                    Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                    selectedDate.add(Calendar.DAY_OF_YEAR, 1);
                    Calendar lastDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                    lastDate.add(Calendar.YEAR, 1);
                    DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, "Select payment date",
                            "Your payment date must fall within 12 months from today.",
                            selectedDate, lastDate, true);
                }
            }
        });

        //Pay later date field set up
        payLaterDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText dateInput = payLaterDateInput;
                Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                selectedDate.add(Calendar.DAY_OF_YEAR, 1);
                Calendar lastDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                lastDate.add(Calendar.YEAR, 1);
                DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, "Select payment date",
                        "Your payment date must fall within 12 months from today.",
                        selectedDate, lastDate, true);
            }
        });
        payLaterDateInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every date change re-runs validation, which ends in the subclass's
                // updateSubmitButton.
                validateForm();
            }
        });

        payLaterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText dateInput = payLaterDateInput;
                Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                selectedDate.add(Calendar.DAY_OF_YEAR, 1);
                Calendar lastDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                lastDate.add(Calendar.YEAR, 1);
                DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, "Select payment date",
                        "Your payment date must fall within 12 months from today.", selectedDate, lastDate, true);
            }
        });

        //Recurring
        recurringView = (LinearLayout) findViewById(R.id.select_pay_recurring_view);

        //Pay recurring start date set up
        startDateView = findViewById(R.id.select_pay_start_date_view);
        startDateInput = (EditText) findViewById(R.id.select_pay_start_date_input);
        recurringStartDateInput = startDateField = startDateInput;
        startDateInput.setInputType(InputType.TYPE_NULL);

        //Start date field set up
        startDateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText dateInput = startDateInput;
                    // The title reads "Next payment date" when editing an existing payment
                    // (paymentId not 0), and "Select start date" otherwise.
                    String dateTitle = paymentId != null && paymentId != 0 ? "Next payment date" : "Select start date";
                    Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                    selectedDate.add(Calendar.DAY_OF_YEAR, 1);
                    Calendar lastDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                    lastDate.add(Calendar.YEAR, 1);
                    DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, dateTitle,
                            "Your start date must fall within 12 months from today.", selectedDate, lastDate, true);
                }
            }
        });

        startDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText dateInput = startDateInput;
                String dateTitle = paymentId != null && paymentId != 0 ? "Next payment date" : "Select start date";
                Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                selectedDate.add(Calendar.DAY_OF_YEAR, 1);
                Calendar lastDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                lastDate.add(Calendar.YEAR, 1);
                DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, dateTitle,
                        "Your start date must fall within 12 months from today.", selectedDate, lastDate, true);
            }
        });
        startDateInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The two dates are compared only when both fields have text. after() is strict,
                // so the same day in both fields counts as invalid. When either field is empty,
                // validEndDate is set to false and any error is cleared.
                if ((endDateInput.getText().toString().length() > 0) && (startDateInput.getText().toString().length() > 0)) {

                    // This formatter uses the device's default time zone, unlike the Sydney
                    // formatter used for picker bounds. Both dates go through the same formatter,
                    // so their order still compares consistently.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    try {
                        Date endDate = formatter.parse(endDateInput.getText().toString());
                        Date startDate = formatter.parse(startDateInput.getText().toString());
                        if (endDate.after(startDate)) {
                            validEndDate = true;
                            endDateLayout.setError(null);
                            endDateLayout.setErrorEnabled(false);
                        } else {
                            validEndDate = false;
                            endDateLayout.setError("End date cannot be before the start date");
                        }
                    } catch (ParseException e) {
                        // On a parse failure the error is reported and validEndDate keeps its
                        // previous value.
                        ErrorReporter.reportError();
                    }
                } else {
                    validEndDate = false;
                    endDateLayout.setError(null);
                    endDateLayout.setErrorEnabled(false);
                }
                validateForm();
            }
        });

        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText dateInput = startDateInput;
                String dateTitle = paymentId != null && paymentId != 0 ? "Next payment date" : "Select start date";
                Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                startDate.add(Calendar.DAY_OF_YEAR, 1);
                Calendar lastDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                lastDate.add(Calendar.YEAR, 1);
                DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, dateTitle,
                        "Your start date must fall within 12 months from today.", startDate, lastDate, true);
            }
        });

        //Recurring frequency spinner set up
        recurringFrequencySpinner = findViewById(R.id.select_pay_recurring_frequency_spinner);
        frequencySpinner = recurringFrequencySpinner;
        // Frequency labels come from a string array resource. Pre-filling below selects positions
        // 0 to 3 of this list.
        frequencyOptions = getResources().getStringArray(2130903046);
        HighlightingArrayAdapter<CharSequence> frequencyAdapter = new HighlightingArrayAdapter<CharSequence>(
                this, frequencyOptions
        );
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        recurringFrequencySpinner.setOnItemSelectedListener(this);
        recurringFrequencySpinner.setAdapter(frequencyAdapter);

        //Recurring end date spinner set up
        endDateSpinner = (Spinner) findViewById(R.id.select_pay_recurring_end_date_spinner);
        // Both aliases refer to the same end-type spinner. Its positions are 0 (no end view
        // shown), 1 (end date) and 2 (number of payments), as handled in onItemSelected.
        endTypeSpinner = scheduleTypeSpinner = endDateSpinner;
        String[] endDateOptions = getResources().getStringArray(2130903045);
        HighlightingArrayAdapter<CharSequence> endDateAdapter = new HighlightingArrayAdapter<CharSequence>(
                this, endDateOptions
        );
        endDateSpinner.setOnItemSelectedListener(this);
        endDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        endDateSpinner.setAdapter(endDateAdapter);

        //Pay someone end date view set up
        endDateView = findViewById(R.id.select_pay_end_date_view);
        endDateInput = (EditText) findViewById(R.id.select_pay_end_date_input);
        recurringEndDateInput = endDateField = endDateInput;
        endDateInput.setInputType(InputType.TYPE_NULL);
        //Pay recurring end date set up
        endDateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText dateInput = endDateInput;
                    Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                    // With no start date, the earliest end date is today plus 2 days in Sydney
                    // time. With a start date S, the earliest becomes S plus one day and one
                    // second, i.e. 00:00:01 on S+1, so the end can never be picked on or before
                    // the start. The null upper bound leaves the range open.
                    selectedDate.add(Calendar.DAY_OF_YEAR, 2);
                    String startDate = startDateInput.getText().toString();
                    if (startDate.length() > 0) {
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                        formatter.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
                        try {
                            // If the start text fails to parse, the error is reported and the
                            // today-plus-2-days default stays in place.
                            selectedDate.setTime(formatter.parse(startDate));
                            selectedDate.add(Calendar.DATE, 1);
                            selectedDate.add(Calendar.SECOND, 1);
                        } catch (ParseException e) {
                            ErrorReporter.reportError();
                        }
                    }
                    DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, "Select end date",
                            null, selectedDate, null, true);
                }
            }
        });

        endDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText dateInput = endDateInput;
                Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                selectedDate.add(Calendar.DAY_OF_YEAR, 2);
                String startDate = startDateInput.getText().toString();
                if (startDate.length() > 0) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    formatter.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
                    try {
                        selectedDate.setTime(formatter.parse(startDate));
                        selectedDate.add(Calendar.DATE, 1);
                        selectedDate.add(Calendar.SECOND, 1);
                    } catch (ParseException e) {
                        ErrorReporter.reportError();
                    }
                }
                DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, "Select end date",
                        null, selectedDate, null, true);
            }
        });
        endDateInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the start-date watcher, so the pair is re-checked whichever date
                // changes last. It then scrolls to the bottom so the end-date field and any error
                // under it stay in view.
                if ((endDateInput.getText().toString().length() > 0) && (startDateInput.getText().toString().length() > 0)) {

                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    try {
                        Date endDate = formatter.parse(endDateInput.getText().toString());
                        Date startDate = formatter.parse(startDateInput.getText().toString());
                        if (endDate.after(startDate)) {
                            validEndDate = true;
                            endDateLayout.setError(null);
                            endDateLayout.setErrorEnabled(false);
                        } else {
                            endDateLayout.setError("End date cannot be before the start date");
                        }
                    } catch (ParseException e) {
                        ErrorReporter.reportError();
                    }
                } else {
                    validEndDate = false;
                    endDateLayout.setError(null);
                    endDateLayout.setErrorEnabled(false);
                }
                validateForm();
                // getBottom is the view's bottom edge in its parent, used here as a large enough y
                // offset to reach the end of the scrolled content.
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });

        endDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText dateInput = endDateInput;
                Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                selectedDate.add(Calendar.DAY_OF_YEAR, 2);
                String startDate = startDateInput.getText().toString();
                if (startDate.length() > 0) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    formatter.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
                    try {
                        selectedDate.setTime(formatter.parse(startDate));
                        selectedDate.add(Calendar.DATE, 1);
                        selectedDate.add(Calendar.SECOND, 1);
                    } catch (ParseException e) {
                        ErrorReporter.reportError();
                    }
                }
                DateSelectionDialog.showDateRangePicker(PaymentActivity.this, dateInput.getText().toString(), dateInput, "Select end date",
                        null, selectedDate, null, true);
            }
        });

        // This is assigned after the date watchers are registered but before the intent pre-fill
        // below calls setText on the date fields. That order ensures endDateLayout is already set
        // when those watchers first fire.
        endDateLayout = (TextInputLayout) findViewById(R.id.select_pay_end_date_input_layout);


        //Pay recurring instances number edit set up
        recurringNumEdit = (EditText) findViewById(R.id.pay_recurring_num);
        instancesInput = occurrencesField = recurringNumEdit;
        recurringNumEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    recurringNumEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(recurringNumEdit, 0);
                        }
                    }, 200);

                }
            }
        });
        // Validation runs on every keystroke in the instances field, from onTextChanged rather
        // than afterTextChanged.
        recurringNumEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Receipt section set up
        receiptToggle = (SwitchCompat) findViewById(R.id.receipt_toggle);
        emailReceiptCheckBox = emailReceiptCheck = receiptToggle;
        receiptToggle.setChecked(false);
        receiptLabel = (TextView) findViewById(R.id.receipt_label);
        // Toggling the switch moves focus onto it, taking focus away from whichever text field
        // held it.
        receiptToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                receiptToggle.requestFocus();
            }
        });
        receiptMessage = (TextView) findViewById(R.id.receipt_message);
        // The receipt switch is offered when there is no source account or the account allows
        // receipts. Otherwise the switch and its label are hidden and an explanatory message is
        // shown instead.
        if (fromAccount == null || fromAccount.isCanSendReciept()) {
            receiptLabel.setVisibility(View.VISIBLE);
            receiptToggle.setVisibility(View.VISIBLE);
            receiptMessage.setVisibility(View.GONE);
        } else {
            receiptLabel.setVisibility(View.GONE);
            receiptToggle.setVisibility(View.GONE);
            receiptMessage.setVisibility(View.VISIBLE);
            receiptMessage.setText("To get receipts via email, visit bank.example to update your contact details.");
        }

        //Populate fields from the intent extras
        if (getIntent().getDoubleExtra("key_amount", 0) != 0) {
            NumberFormat formatter = new DecimalFormat("#.00");
            formatter.format(getIntent().getDoubleExtra("key_amount", 0));
            amountEdit.setText(formatter.format(getIntent().getDoubleExtra("key_amount", 0)));
        }

        if (getIntent().getStringExtra("key_description") != null) {
            descriptionEdit.setText(getIntent().getStringExtra("key_description"));
        }

        receiptToggle.setChecked(getIntent().getBooleanExtra("key_email_receipt", false));
        int frequency = getIntent().getIntExtra("key_frequency", 0);
        // A positive frequency means a scheduled payment is being edited. A one-off payment fills
        // the pay-later date. Any other frequency switches to position 1 and fills the start date,
        // and weekly, fortnightly, monthly and quarterly map to frequency positions 0 to 3. An
        // unlisted value leaves the frequency selection unchanged.
        if (frequency > 0) {
            if (frequency == EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_ONE_OFF_PAYMENT.getValue()) {
                payTimeSpinner.setSelection(0);
                String paymentDate = getIntent().getStringExtra("key_next_payment_date");
                payLaterDateInput.setText(paymentDate);
            } else {
                payTimeSpinner.setSelection(1);
                String startPaymentDate = getIntent().getStringExtra("key_next_payment_date");
                startDateInput.setText(startPaymentDate);
                if (frequency == EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_WEEKLY.getValue()) {
                    recurringFrequencySpinner.setSelection(0);
                } else if (frequency == EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_FORNIGHTLY.getValue()) {
                    recurringFrequencySpinner.setSelection(1);
                } else if (frequency == EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_MONTHLY.getValue()) {
                    recurringFrequencySpinner.setSelection(2);
                } else if (frequency == EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_QUARTERLY.getValue()) {
                    recurringFrequencySpinner.setSelection(3);
                }

                // The end condition is restored in priority order. An end date selects position 1.
                // Otherwise a positive instance count selects position 2 and fills the count. With
                // neither, position 0 is selected.
                String date = getIntent().getStringExtra("key_end_date");
                if (date != null) {
                    endDateSpinner.setSelection(1);
                    endDateInput.setText(date);
                } else {
                    int instances = getIntent().getIntExtra("key_instances", -1);
                    if (instances > 0) {
                        // This is cleared before selecting position 2, so onItemSelected leaves
                        // focus where it is instead of jumping into the pre-filled count.
                        focusInstancesField = false;
                        endDateSpinner.setSelection(2);
                        recurringNumEdit.setText(String.valueOf(instances));
                    } else {
                        endDateSpinner.setSelection(0);
                    }
                }

            }
        }
    }

    /**
     * Subclasses must call this before super.onCreate, because onCreate passes the stored id
     * straight to setContentView.
     */
    protected final void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Validation in this base ends by updating the subclass's submit button. */
    protected final void validateForm() {
        updateSubmitButton();
    }

    /**
     * Called at the end of every validation pass. The subclass decides the button state from flags
     * such as validAmount, validEndDate and serverValid.
     */
    protected abstract void updateSubmitButton();

    /**
     * Must run after onCreate, because it attaches listeners to amountEdit and descriptionEdit. It
     * also creates the MessageQueue that the description listeners use, and stores callback as
     * that queue's handler.
     */
    public void setupListeners(Handler callback) {
        messageQueue = new MessageQueue(moveMoneyHelper, featureToggle);
        messageQueue.handler = callback;

        amountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAmount();
            }
        });

        descriptionEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the description loses focus with non-empty text, a message with what = 5
                // carrying that text is added to the queue. Empty text queues nothing.
                if (!hasFocus) {
                    String descriptionEntered = descriptionEdit.getText().toString();
                    if (descriptionEntered.length() != 0) {
                        Message message = new Message();
                        message.what = 5;
                        message.obj = descriptionEntered;
                        messageQueue.addMessage(message);
                    }
                }
            }
        });

        descriptionEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                descriptionLayout.setError(null);
                descriptionLayout.setErrorEnabled(false);
                // Any edit clears the description error, drops pending what = 5 messages for older
                // text and resets serverValid. The form is then revalidated, so a stale server
                // result cannot block the new text.
                messageQueue.removeMessages(5);
                serverValid = true;
                validateForm();
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                final int lengthRemaining = maxDescriptionLength - s.length();
                descriptionCount.setText(String.valueOf(lengthRemaining));
            }
        });
    }

    /**
     * Empty input only sets validAmount to false and leaves any shown error as it is. Zero or a
     * negative amount is always invalid. For "Pay now", the balance is checked before the limit.
     * For scheduled payments, the limit is checked first and an over-balance amount only shows a
     * warning while staying valid. Example: with an available balance of 100, an amount of 150
     * within the limit and allowed gives a warning that keeps validAmount true for "Pay later",
     * but marks it invalid with the E58 message for "Pay now".
     */
    public void validateAmount() {

        if (amountEdit.getText().length() > 0) {
            double amount = amountEdit.getDecimalNum();
            validAmount = true;
            if (amount <= 0) {
                validAmount = false;
                amountLayout.setError("Please ensure amount greater than 0");
            } else if (payTimeSpinner.getSelectedItem().toString().equals("Pay now")) {
                // The balance check applies only when the source account has a BSB that
                // StringUtils.isValidBsb accepts. Without one, an amount above the balance passes
                // this step.
                if ((amount > fromAccount.getAvailableBalance()) && StringUtils.isValidBsb(fromAccount.getBsb())) {
                    //Insufficient funds
                    amountLayout.setError(ErrorRegistry.getErrorMessage("E58"));
                    validAmount = false;
                } else if (!TransactionService.isWithinLimit(amount)) {
                    //Exceeded the limit
                    amountLayout.setError(ErrorRegistry.getErrorMessage("E98"));
                    validAmount = false;
                } else if (isAmountAllowed(amount)) {
                    validAmount = true;
                    amountLayout.setError(null);
                    amountLayout.setErrorEnabled(false);
                } else {
                    amountLayout.setError(ErrorRegistry.getErrorMessage("10009"));
                    validAmount = false;
                }
            } else if (!TransactionService.isWithinLimit(amount)) { //Check if exceeding the limit
                amountLayout.setError(ErrorRegistry.getErrorMessage("E98"));
                validAmount = false;
            } else if (isAmountAllowed(amount)) {
                if ((amount > fromAccount.getAvailableBalance()) && StringUtils.isValidBsb(fromAccount.getBsb())) {
                    amountLayout.setError("Please ensure you have sufficient funds on the due date");
                    validAmount = true;
                } else {
                    validAmount = true;
                    amountLayout.setError(null);
                    amountLayout.setErrorEnabled(false);
                }
            } else {
                amountLayout.setError(ErrorRegistry.getErrorMessage("10009"));
                validAmount = false;
            }
        } else {
            validAmount = false;
        }
        // Runs on every path, including empty input, so the submit button always reflects the new
        // validAmount.
        validateForm();
    }

    /**
     * Subclasses override this to add their own per-payment-type amount rule. A false result shows
     * the error registered for "10009".
     */
    protected boolean isAmountAllowed(double amount) {
        return true;
    }

    protected final void setAmountErrorCode(String code) {
        amountLayout.setError(ErrorRegistry.getErrorMessage(code));
    }

    protected final void setAmountError(String amountErrorBody) {
        amountLayout.setError(amountErrorBody);
    }

    protected final void setDescriptionError(String body) {
        descriptionLayout.setError(body);
    }

    /**
     * Shows the body of the registered error for the code under the description field.
     */
    public final void setDescriptionErrorCode(String code) {
        ErrorObject error = ErrorRegistry.getError(code);
        descriptionLayout.setError(error.body);
    }

    /**
     * Fills in and shows the account error view that onCreate hid.
     */
    protected final void showToAccountError(String code) {
        ErrorObject error = ErrorRegistry.getError(code);
        toAccountErrorText.setText(error.body);
        toAccountErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * An unknown code falls back to the "E80" error. Dismissing a "910100" error closes the whole
     * screen, while any other code only closes the dialog. The listener is stored on the dialog
     * and also attached directly to the positive button when that button already exists, before
     * build and show.
     */
    public final void showError(final String code) {
        final ErrorObject error = ErrorRegistry.getError(code);
        mDialog = new ErrorDialog(activity);

        if (error == null) {
            mDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            mDialog.errorObject = error;
        }


        View.OnClickListener dialogDismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (code.equalsIgnoreCase("910100")) {
                    finish();
                } else {
                    mDialog.dismiss();
                }
            }
        };

        mDialog.positiveListener = dialogDismissListener;
        View dialogButton = mDialog.positiveButton;
        if (dialogButton != null) {
            dialogButton.setOnClickListener(dialogDismissListener);
        }
        mDialog.build();
        mDialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any spinner selection hides the keyboard from the amount or description field and moves
        // focus to the main layout. The frequency spinner matches neither id branch below, so for
        // it only validateForm runs.
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);

        if (amountEdit.isFocused()) {
            inputManager.hideSoftInputFromWindow(amountEdit.getWindowToken(), 0);
        } else if (descriptionEdit.isFocused()) {
            inputManager.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
        }

        mainLayout.requestFocus();

        if (parent.getId() == R.id.select_pay_time) {
            // Panels follow the exact selected label. A label other than the three shown here
            // leaves visibility unchanged.
            if (payTimeSpinner.getSelectedItem().toString().equals("Pay now")) {
                payLaterView.setVisibility(View.GONE);
                recurringView.setVisibility(View.GONE);
            } else if (payTimeSpinner.getSelectedItem().toString().equals("Pay later")) {
                payLaterView.setVisibility(View.VISIBLE);
                recurringView.setVisibility(View.GONE);
            } else if (payTimeSpinner.getSelectedItem().toString().equals("Recurring payment")) {
                payLaterView.setVisibility(View.GONE);
                recurringView.setVisibility(View.VISIBLE);
            }
            // The subclass hook runs first. The amount is then revalidated because "Pay now"
            // applies stricter balance rules than scheduled payments.
            onPayTimeChanged();

            //Need to show error if amount exceeds available balance
            validateAmount();
        } else if (parent.getId() == R.id.select_pay_recurring_end_date_spinner) {
            switch (position) {
                case 0: {
                    endDateView.setVisibility(View.GONE);
                    recurringNumEdit.setVisibility(View.GONE);
                    // With no end condition, both inputs are hidden and the view scrolls to the
                    // bottom.
                    scrollView.scrollTo(0, scrollView.getBottom());
                }
                break;

                case 1: {
                    endDateView.setVisibility(View.VISIBLE);
                    recurringNumEdit.setVisibility(View.GONE);
                }
                break;

                case 2: {
                    endDateView.setVisibility(View.GONE);
                    recurringNumEdit.setVisibility(View.VISIBLE);
                    // Focus moves into the count field only when the selection came from the user.
                    // A selection made during pre-fill just re-arms the flag for the next time.
                    if (focusInstancesField) {
                        recurringNumEdit.requestFocus();
                    } else {
                        focusInstancesField = true;
                    }
                }
                break;

                default: {
                    //nothing need to do
                }
            }
        }

        validateForm();
    }

    /**
     * An empty hook that subclasses override to react to a new pay-time choice. It runs before the
     * amount is revalidated.
     */
    protected void onPayTimeChanged() {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the screen resumes with the amount or instances field focused, the keyboard is
        // hidden 50 ms later.
        final InputMethodManager inputMgr = (InputMethodManager) PaymentActivity.this.getSystemService(INPUT_METHOD_SERVICE);

        if (amountEdit.isFocused()) {

            amountEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMgr.hideSoftInputFromWindow(amountEdit.getWindowToken(), 0);
                }
            }, 50);
        } else if (recurringNumEdit.isFocused()) {
            recurringNumEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMgr.hideSoftInputFromWindow(recurringNumEdit.getWindowToken(), 0);
                }
            }, 50);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back and the toolbar home button finish with the same pair of transition animations.
        overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
                return true;
        }
        // Returning false for other menu items leaves them to default handling.
        return false;
    }

    protected abstract void onPayClicked();

    /**
     * These three checks compare labels ignoring case, whereas onItemSelected and validateAmount
     * compare the exact text.
     */
    public final boolean isPayNow() {
        return payTimeSpinner.getSelectedItem().toString().equalsIgnoreCase("Pay now");
    }

    public final boolean isPayLater() {
        return payTimeSpinner.getSelectedItem().toString().equalsIgnoreCase("Pay later");
    }

    public final boolean isRecurring() {
        return payTimeSpinner.getSelectedItem().toString().equalsIgnoreCase("Recurring payment");
    }

    public enum PaymentType {
        DEFAULT,
        TRANSFER_FUND,
        PAY_ANYONE,
        BPAY
    }

    /**
     * Filters accounts based on the account eligibility for paysomeone, transfer and bpay payments.
     */
    protected final ArrayList<AccountStatusModel> filterEligibleAccounts(List<AccountStatusModel> accountStatusModels) {
        ArrayList<AccountStatusModel> accountArrayList = new ArrayList<>();
        AccountDetailModel accountDetailModel = null;
        for (AccountStatusModel accountStatusModel : accountStatusModels) {
            accountDetailModel = accountStatusModel.mDetailInstance;
            if (accountDetailModel == null || accountDetailModel.Product == null || accountDetailModel.Product.getProductType() == 101) {
                //account is not eligible
            } else {
                if (activity instanceof NppPayAnyoneActivity) {
                    if (accountDetailModel.Product.canPayAnyone()) {
                        accountArrayList.add(accountStatusModel);
                    }
                } else if ((activity instanceof TransferFundActivity)) {
                    if (accountDetailModel.Product.canTransfer() && !accountDetailModel.isPersonalLoanAccount()) {
                        accountArrayList.add(accountStatusModel);
                    }
                } else if (activity instanceof BPayActivity) {
                    if (accountDetailModel.Product.canBpay()) {
                        accountArrayList.add(accountStatusModel);
                    }
                }
            }
        }
        return accountArrayList;
    }

    /**
     * Displays the account error dialog, with a separate message for credit accounts.
     */
    protected final void showAccountError(AccountDetailModel accountDetailModel) {
        // Credit accounts get the "E2016" error and all others get "E93". The dialog is shown
        // through the support fragment manager under a fixed tag, and a null manager makes
        // checkNotNull throw.
        ErrorObject error;
        if (accountDetailModel.isCredit()) {
            error = ErrorRegistry.getError("E2016");
        } else {
            error = ErrorRegistry.getError("E93");
        }
        ErrorDialogFragment.Builder builder = ErrorDialogFragment.builder(this).setError(error);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNull(fragmentManager, "");
        builder.show(fragmentManager, "INGDialogFragment");
    }
}
