package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayId;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.BPAYAccount;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.CardsDetailModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dialog summarising a payment. The public fields are inputs read only in build(), so they must be
 * set before build() runs; later changes are not reflected.
 */
public final class PaymentDetailsView extends BaseDialog {
    public PaymentDetailsView(Activity activity) {
        super(activity);
    }

    /** input - Payment type */
    public int paymentType = -1;

    /** input - the source */
    public BankAccount fromAccount = null;

    /** input - the target (PayId or BankAccount or BPAYAccount) */
    public Object payee = null;

    /** input - the amount, negative values are shown with a minus sign */
    public double amount = -1;

    /** input - the payment date, can be null */
    public Date payDate = null;

    /** input - the start date, can be null */
    public Date startDate = null;

    /** input - the next pay date, can be null */
    public Date nextPayDate = null;

    /** input - the end date, can be null */
    public Date endDate = null;

    /** input - the frequency, can be null */
    public String frequency = null;

    /** input - the total payments to be made, can be null */
    public Integer totalPayments = null;

    /** input - TRUE is show notes */
    public boolean noteVisible = false;

    /** input - TRUE is show details */
    public boolean showDetails = false;

    /** input - The description */
    public String descText = null;

    /** input - the listener for button2 */
    public View.OnClickListener onButton2Click = null;

    /** input - For bottomNoticeText*/
    public String bottomNoticeText = null;

    /** input - For bottomNoticeSpannableText*/
    public SpannableStringBuilder bottomNoticeSpannable = null;

    /** input - For notes*/
    public SpannableStringBuilder noteSpannable = null;

    /** input - For NPP transaction reference */
    public String referenceText = null;

    /** input - Show additional message about Personal Loan*/
    public boolean showAdditionalMessage = false;

    /** the header */
    private TextView header;

    /** the label for the Amount field */
    private TextView amountLabel;

    /** the label for the Amount value */
    private TextView amountValue;

    /** the label for the From field */
    private TextView fromLabel;

    /** the label for the From account name */
    private TextView fromAccountName;

    /** the label for the From account BSB or Card number */
    private TextView fromBsbLabel;

    /** the label for the From BSB or Card number value */
    private TextView fromBsb;

    /** the label for the From account number value */
    private TextView fromAccountNumber;

    /** the label for the From account label */
    private TextView fromAccountLabel;

    /** the label for the To field */
    private TextView labelTo;

    /** the label for the To account name */
    private TextView toAccountName;

    /** the label for the To account bsb, card number or biller code value */
    private TextView toContent1;

    /** the label for the To account number or reference value */
    private TextView toContent2;

    /** the label for the To BSB/BILLER/PAYID field */
    private TextView toLabel1;

    /** the label for the To Number/REF field */
    private TextView toLabel2;

    /** the view for payment date */
    private TextView paymentDateLabel;

    /** the view for payment date value */
    private TextView paymentDateValue;

    /** the view for description */
    private View descView;

    /** the label for description */
    private TextView descLabel;

    /** the label for description value */
    private TextView descContent;

    /** the view of frequency */
    private LinearLayout frequencyView;

    /** the label for frequency */
    private TextView frequencyLabel;

    /** the label for frequency value */
    private TextView frequencyValue;

    /** the view of end date */
    private LinearLayout endDateView;

    /** the label for end date */
    private TextView endDateLabel;

    /** the label for end date value */
    private TextView endDateValue;

    /** the view for instance (i.e. total payments) */
    private LinearLayout instanceView;

    /** the label for instance */
    private TextView instanceLabel;

    /** the label for instance value */
    private TextView instanceValue;

    /** Bottom Notice */
    private TextView bottomNotice;

    /** Note */
    private LinearLayout noteView;
    private TextView noteText;

    /** disclaimer */
    private TextView disclaimerText;

    /** Button */
    private Button button1;
    private Button button2;

    /** NPP transaction reference */
    private View referenceView;
    private TextView referenceValue;

    /** Additional message about Personal Loan */
    private TextView additionalMessage;

    @Override
    public final void build() {
        getActivity();

        // Must run before the findViewById calls below, which search this content view.
        setContentView(2131558571);

        fromAccountName = (TextView) findViewById(R.id.dialog_from_account_name);
        toAccountName = (TextView) findViewById(R.id.dialog_to_account_name);
        amountValue = (TextView) findViewById(R.id.dialog_amount);
        fromBsb = (TextView) findViewById(R.id.dialog_from_bsb);
        fromAccountNumber = (TextView) findViewById(R.id.dialog_from_acc);
        toContent1 = (TextView) findViewById(R.id.dialog_to_content1);
        toContent2 = (TextView) findViewById(R.id.dialog_to_content2);
        bottomNotice = (TextView) findViewById(R.id.dialog_bottom_notice);
        toLabel1 = (TextView) findViewById(R.id.dialog_to_label1);
        toLabel2 = (TextView) findViewById(R.id.dialog_to_label2);
        paymentDateLabel = (TextView) findViewById(R.id.dialog_bottom_content1);
        paymentDateValue = (TextView) findViewById(R.id.dialog_bottom_content2);
        descView = findViewById(R.id.desc_view);
        descContent = (TextView) findViewById(R.id.desc_view_content);
        frequencyView = (LinearLayout) findViewById(R.id.schedule_payment_frequency_view);
        frequencyLabel = (TextView) findViewById(R.id.schedule_payment_frequency_text1);
        frequencyValue = (TextView) findViewById(R.id.schedule_payment_frequency_text2);
        endDateView = (LinearLayout) findViewById(R.id.schedule_payment_end_date_view);
        endDateLabel = (TextView) findViewById(R.id.schedule_payment_end_date_text1);
        endDateValue = (TextView) findViewById(R.id.schedule_payment_end_date_text2);
        instanceView = (LinearLayout) findViewById(R.id.schedule_payment_instance_view);
        instanceLabel = (TextView) findViewById(R.id.schedule_payment_instance_text1);
        instanceValue = (TextView) findViewById(R.id.schedule_payment_instance_text2);

        header = (TextView) findViewById(R.id.dialog_header);
        amountLabel = (TextView) findViewById(R.id.dialog_label_amount);
        fromLabel = (TextView) findViewById(R.id.dialog_label_from);
        labelTo = (TextView) findViewById(R.id.dialog_label_to);
        fromBsbLabel = (TextView) findViewById(R.id.dialog_from_label_bsb);
        fromAccountLabel = (TextView) findViewById(R.id.dialog_from_label_acc);
        disclaimerText = (TextView) findViewById(R.id.of_balance_payment_disclaimer_text);

        noteView = (LinearLayout) findViewById(R.id.schedule_payment_note_view);
        noteText = (TextView) findViewById(R.id.schedule_payment_note_text);
        descLabel = (TextView) findViewById(R.id.desc_view_label);

        button1 = (Button) findViewById(R.id.dialog_btn1);
        button2 = (Button) findViewById(R.id.dialog_btn2);

        referenceView = findViewById(R.id.npp_reference_view);
        referenceValue = (TextView) findViewById(R.id.npp_reference_view_content);
        additionalMessage = (TextView) findViewById(R.id.dialog_additional_message);

        // The note container is shown only on request. The note text inside it also needs a
        // non-empty noteSpannable.
        if (noteVisible) {
            noteView.setVisibility(View.VISIBLE);
        }
        button1.setOnClickListener(defaultOnClickListener());
        button2.setOnClickListener(onButton2Click);

        // set the data
        if (amount >= 0) {
            String amountText = Formatting.formatCurrency(amount);
            amountValue.setText(amountText);
        } else {
            String amountText = new StringBuilder().append("-")
                    .append(Formatting.formatCurrency(-amount)).toString();
            amountValue.setText(amountText);
        }

        // fromAccount must be non-null here and in both payment branches below.
        fromBsb.setText(fromAccount.getBsb());
        fromAccountNumber.setText(fromAccount.getAccountNumber());

        // Setting up Payment Date related section
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        // Dates are shown in Sydney time whatever the device zone is. An instant at 14:00 UTC is
        // already the next calendar day in Sydney, so the shown date can differ from the device's
        // local date.
        sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        // Only one date is shown. The order is payDate, then nextPayDate, then startDate. If all
        // three are null, both views keep their layout text.
        if (payDate != null) {
            paymentDateLabel.setText("Pay date");
            paymentDateValue.setText(new StringBuilder().append(sdf.format(payDate)).append(" ")
                    .append("(Sydney Time)").toString());
        } else if (nextPayDate != null) {
            paymentDateLabel.setText("Next pay date");
            paymentDateValue.setText(new StringBuilder().append(sdf.format(nextPayDate)).append(" ")
                    .append("(Sydney Time)").toString());
        } else if (startDate != null) {
            paymentDateLabel.setText("Start date");
            paymentDateValue.setText(new StringBuilder().append(sdf.format(startDate)).append(" ")
                    .append("(Sydney Time)").toString());
        }

        // Setting up Frequency related section
        if (frequency != null) {
            frequencyView.setVisibility(View.VISIBLE);
            frequencyLabel.setText("Frequency");
            // Capitalises only the first letter and lowercases the rest, e.g. "FORTNIGHTLY"
            // becomes "Fortnightly". The frequency must be non-empty, because substring(0, 1) on
            // "" throws StringIndexOutOfBoundsException.
            frequencyValue.setText(new StringBuilder().append(frequency.substring(0, 1))
                    .append(frequency.substring(1).toLowerCase()).toString());

            // totalPayments takes precedence over endDate. The end date row is shown only when
            // totalPayments is null, and it reads "Not specified." if endDate is also null.
            if (totalPayments != null) {
                instanceView.setVisibility(View.VISIBLE);
                instanceLabel.setText("Total payments");
                instanceValue.setText(String.valueOf(totalPayments));
            } else {
                endDateView.setVisibility(View.VISIBLE);
                endDateLabel.setText("End date");
                if (endDate != null) {
                    endDateValue.setText(new StringBuilder().append(sdf.format(endDate))
                            .append(" ").append("(Sydney Time)").toString());
                } else {
                    endDateValue.setText("Not specified.");
                }
            }
        }

        // The description row is made visible only for non-empty text.
        if (descText != null && !descText.isEmpty()) {
            descView.setVisibility(View.VISIBLE);
            descContent.setText(descText);
        }

        // Hidden first so the notice stays gone when neither notice input is given.
        bottomNotice.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bottomNoticeText)) {
            bottomNotice.setVisibility(View.VISIBLE);
            bottomNotice.setText(bottomNoticeText);
        }

        // Runs after the plain-text notice, so when both are set the spannable text replaces the
        // plain text in the same view.
        if (!TextUtils.isEmpty(bottomNoticeSpannable)) {
            bottomNotice.setVisibility(View.VISIBLE);
            bottomNotice.setText(bottomNoticeSpannable);
        }

        if (!TextUtils.isEmpty(noteSpannable)) {
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(noteSpannable);
        }

        // The reference row is made visible only for non-empty text.
        if (referenceText != null && !referenceText.isEmpty()) {
            referenceView.setVisibility(View.VISIBLE);
            referenceValue.setText(referenceText);
        }

        // Payment types other than 100, 102 and 103 leave the To fields with their layout values.
        switch (paymentType) {
            // BPAY payment
            case 100:
                getActivity();
                // For type 100 the payee must be a BPAYAccount; any other type throws
                // ClassCastException.
                BPAYAccount bpayAccount = (BPAYAccount) payee;

                // set the biller details
                toContent1.setText(bpayAccount.getBillerCode());
                toContent2.setText(bpayAccount.getCrn());
                toLabel1.setText("BILLER");
                toLabel2.setText("REF");

                // set to account name
                String bpayAlias = bpayAccount.getAddressBookNameDisplay();
                // The address book name wins over the account name only when it is non-null and
                // non-empty.
                if (bpayAlias != null && bpayAlias.length() != 0) {
                    toAccountName.setText(bpayAlias);
                } else {
                    toAccountName.setText(bpayAccount.getAccountDetails().getAccountNameDisplay());
                }

                // set from account name
                fromAccountName.setText(fromAccount.getAccountDetails().getAccountNameDisplay());

                AccountApi dbApi = INGApplication.getInstance().dbClient;
                AccountDetailModel fromAccModel = dbApi.getAccountDetail(
                        StringUtils.stripLeadingZeros(fromAccount.getAccountNumber()));
                // A credit account has no account number row. Its card number goes in the BSB slot
                // under the "ACC" label. If the account detail is not found, the BSB and number
                // from fromAccount stay as set above.
                if (fromAccModel != null && fromAccModel.isCredit()) {
                    fromAccountLabel.setVisibility(View.GONE);
                    fromAccountNumber.setVisibility(View.GONE);

                    CardsDetailModel card = dbApi
                            .getAccountCard(StringUtils.stripLeadingZeros(fromAccount.getAccountNumber()));
                    // A missing, new or pre-production card gets blank text instead of a card
                    // number.
                    if (card == null || card.isNew() || card.isPreProduction()) {
                        fromBsbLabel.setText("");
                        fromBsb.setText("");
                    } else {
                        fromBsbLabel.setText("ACC");
                        fromBsb.setText(card.getDisplayCardNumber());
                    }
                }

                break;

            // payment to a bank account or PayID
            case 102:
            case 103:
                getActivity();

                // set from account name
                fromAccountName.setText(fromAccount.getAccountDetails().getAccountNameDisplay());
                // Any payee that is not a PayId is cast to BankAccount, so other types throw
                // ClassCastException.
                if (payee instanceof PayId) {
                    PayId payId = (PayId) payee;
                    toAccountName.setText(payId.payIdName);
                    toLabel1.setText(payId.payId);
                } else {
                    BankAccount bankAccount = (BankAccount) payee;
                    AccountApi accountApi = INGApplication.getInstance().dbClient;
                    AccountDetailModel accountDetailModel = accountApi
                            .getAccountDetail(StringUtils.stripLeadingZeros(bankAccount.getAccountNumber()));

                    // The credit branch fills only the first To row and shows the disclaimer.
                    // toLabel2 and toContent2 keep their layout values.
                    if (accountDetailModel != null && accountDetailModel.isCredit()) {

                        toContent1.setVisibility(View.VISIBLE);
                        toLabel1.setVisibility(View.VISIBLE);

                        toLabel1.setText("ACC");

                        CardsDetailModel card = accountApi
                                .getAccountCard(StringUtils.stripLeadingZeros(bankAccount.getAccountNumber()));

                        // As for the source account, a missing, new or pre-production card leaves
                        // the number blank.
                        if (card == null || card.isNew() || card.isPreProduction()) {
                            toContent1.setText("");
                        } else {
                            toContent1.setText(card.getDisplayCardNumber());
                        }

                        disclaimerText.setVisibility(View.VISIBLE);
                    } else {
                        toContent1.setText(bankAccount.getBsb());
                        toContent2.setText(bankAccount.getAccountNumber());

                        toLabel1.setText("BSB");
                        toLabel2.setText("ACC");
                    }
                    // The account name is set for both credit and non-credit bank payees.
                    toAccountName.setText(bankAccount.getAccountDetails().getAccountNameDisplay());
                }

                break;

            default:
                break;

        }

        if (showAdditionalMessage) {
            additionalMessage.setVisibility(View.VISIBLE);
            getActivity();

            String str = new StringBuilder()
                    .append("Additional repayments aren't available to withdraw")
                    .append(" ").append("from an ING Personal Loan.")
                    .toString();
            SpannableString ss = new SpannableString(str);
            // The span end of 50 is the exact length of the first appended string. If that wording
            // changes, this number must change too. An end beyond the full string length makes
            // setSpan throw.
            Typeface regularTypeface = TypefaceSwitcher.regular;
            // the first sentence part (50 chars) gets the regular typeface
            ss.setSpan(new CustomTypefaceSpan(regularTypeface), 0, 50,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            additionalMessage.setText(ss);
        }
    }
}
