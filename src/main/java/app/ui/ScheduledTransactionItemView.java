/*
 * Builds one expandable list row for a scheduled transaction. The constructor inflates the row
 * layout into itself and keeps references to its views. bind fills the texts, colours the amount
 * by its sign and chooses between the second header and the edit/delete action bar. It also
 * attaches three listeners: edit builds an intent for TransferFundActivity, BPayActivity or
 * NppPayAnyoneActivity by payment type; delete shows a confirmation dialog; the second header goes
 * to DirectDebitClickListener. Tapping the body toggles expansion through ExpandableLayout. Edit
 * and delete both expect the row's context to be an AccountActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountDetails;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.BPAYAccount;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.model.FutureTransaction;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.ScheduledTransactionDeleteListener;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import androidx.core.content.ContextCompat;

public final class ScheduledTransactionItemView extends ExpandableLayout implements View.OnClickListener {

    /**
     * Starts false, meaning collapsed, and flips on every body click.
     */
    private boolean expanded = false;

    private LinearLayout headerTwoLayout;
    private LinearLayout bodyLayout;
    private LinearLayout expandableView;
    private TextView transactionDetailsText, subDescriptionText;
    private TextView descriptionText;
    private TextView amountText;
    private TextView frequencyText;
    private TextView dateText;
    private ImageView editButton;
    private ImageView deleteImage;
    private View headerView;
    Context context;
    private FeaturesToggle featuresToggle;
    
    /**
     * Holds the edit and delete controls. bind hides it for rows that are not editable.
     */
    View actionView;

    /** The expandable details part, which the account page hides where the customer may not see them. */
    View detailsView;
    
    public ScheduledTransactionItemView(Context context, FeaturesToggle featuresToggle) {
        super(context);
        this.context = context;
        this.featuresToggle = featuresToggle;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(2131558679, this, true);
        // inflate attaches the layout to this view, so the inflated root is the first child, and
        // every lookup below searches inside it.
        View parent = getChildAt(0);

        bodyLayout = (LinearLayout) parent.findViewById(R.id.schedual_item_body);
        // Body taps go to this class's onClick, which toggles expansion.
        bodyLayout.setOnClickListener(this);
        expandableView = (LinearLayout) parent.findViewById(R.id.schedual_item_expandable_view);
        // Both fields refer to the same view, so hiding detailsView also hides the part that
        // expands.
        detailsView = expandableView;
        subDescriptionText = (TextView) parent.findViewById(R.id.expand_item_sub_description);
        transactionDetailsText = (TextView) parent.findViewById(R.id.transactionDetails);
        descriptionText = (TextView) parent.findViewById(R.id.item_description);
        amountText = (TextView) parent.findViewById(R.id.expand_item_amount);
        frequencyText = (TextView) parent.findViewById(R.id.item_frequency);
        headerView = parent.findViewById(R.id.expand_item_header);
        dateText = (TextView) parent.findViewById(R.id.expand_item_date);
        actionView = parent.findViewById(R.id.schedule_tran_action_view);
        headerTwoLayout = (LinearLayout) parent.findViewById(R.id.expand_item_header_two);
        editButton = (ImageView) parent.findViewById(R.id.schedule_tran_edit_button);
        deleteImage = (ImageView) parent.findViewById(R.id.schedule_tran_delete_img);
    }

    /**
     * A null transaction returns early and leaves the row as it was. Null or blank fields also
     * leave earlier text in place, because nothing is cleared first.
     */
    public final void bind(final FutureTransaction futureTransaction) {
        if (futureTransaction == null) {
            return;
        }
        if (futureTransaction.getTransactionDetails() != null)  {
            subDescriptionText.setText(futureTransaction.getTransactionDetails().trim());
        }
        if (futureTransaction.getDescriptionDisplay() != null && futureTransaction.getDescriptionDisplay().trim().length() > 0) {
            descriptionText.setText(futureTransaction.getDescriptionDisplay().trim());
        }
        if (futureTransaction.getPaymentFrequencyDisplay() != null) {
            // Line breaks become spaces, so "Monthly\r\nongoing" shows as "Monthly ongoing".
            frequencyText.setText(futureTransaction.getPaymentFrequencyDisplay().trim().replace("\r\n", " "));
        }
        dateText.setText(Formatting.formatDate(futureTransaction.getNextPaymentDate(), Formatting.DateFormatPattern.dd_MMM_yyyy));
        // Zero counts as positive and shows "+ ". A negative value is negated before formatting,
        // so -25.5 shows "- " and then 25.5 formatted as currency, with a different colour.
        if (futureTransaction.getAmount() >= 0) {
            amountText.setText("+ " + Formatting.formatCurrency(futureTransaction.getAmount()));
            amountText.setTextColor(ContextCompat.getColor(getContext(), 2131099774));
        } else {
            amountText.setText("- " + Formatting.formatCurrency(-futureTransaction.getAmount()));
            amountText.setTextColor(ContextCompat.getColor(getContext(), 2131099883));
        }
        // Hands the expandable part to ExpandableLayout before any expand or collapse can run.
        setWrapper(expandableView);
        // For type 2 with no end date, the second header is shown only when the direct-debit
        // toggle is on, and the details move from the sub-description into transactionDetailsText.
        // In this branch getTransactionDetails() must be non-null, and actionView's visibility is
        // left untouched.
        if (futureTransaction.getTransactionType() == 2 && (futureTransaction.getPaymentEndDate() == null || futureTransaction.getPaymentEndDate().isEmpty())) {
            headerTwoLayout.setVisibility(featuresToggle.isDirectDebit() ? VISIBLE : GONE);
            subDescriptionText.setVisibility(GONE);

            transactionDetailsText.setText(futureTransaction.getTransactionDetails().trim());
        } else {
            // All other rows show the edit/delete bar only when the transaction is editable.
            actionView.setVisibility(futureTransaction.isEditable() ? VISIBLE : GONE);
            subDescriptionText.setVisibility(VISIBLE);
        }

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is not an AccountActivity, the edit tap does nothing.
                if (context instanceof AccountActivity) {
                    AccountActivity mContext = (AccountActivity) context;
                    FutureTransaction ft = futureTransaction;

                    // The next payment date is written as dd/MM/yyyy in Sydney time, so the text
                    // does not depend on the device's time zone.
                    DateFormat dF = new SimpleDateFormat("dd/MM/yyyy");
                    TimeZone sydneyTimeZone = TimeZone.getTimeZone("Australia/Sydney");
                    dF.setTimeZone(sydneyTimeZone);
                    Intent intent = new Intent();

                    AccountDetailModel accountDetailModel = mContext.getCurrentAccount();
                    AccountTransferModel accountTransferModel = new AccountTransferModel(accountDetailModel);
                    intent.putExtra("key_transaction_id", ft.getTransactionId());
                    intent.putExtra("key_account_from_data", accountTransferModel);
                    // Always passes the amount as a positive value. For transfers, the direction
                    // is instead shown by which account goes into the from and to extras below.
                    intent.putExtra("key_amount", Math.abs(ft.getAmount()));
                    intent.putExtra("key_description", ft.getOwnerDescription());
                    intent.putExtra("key_frequency", ft.getPaymentFrequency());
                    intent.putExtra("key_start_date", ft.getPaymentStartDate());
                    intent.putExtra("key_next_payment_date", dF.format(ft.getNextPaymentDate()));
                    intent.putExtra("key_instances", ft.getRemainingInstances());
                    intent.putExtra("key_scheduled_payment_status", ft.getPaymentStatus());
                    intent.putExtra("key_email_receipt", ft.isEmailReceipt());

                    if (ft.getPaymentEndDate() != null && ft.getPaymentEndDate().length() > 0) {
                        // Parses the stored end date with an offset-bearing pattern and rewrites
                        // it as dd/MM/yyyy in Sydney time. If parsing fails, the error is reported
                        // and no end-date extra is added.
                        DateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                        try {
                            intent.putExtra("key_end_date", dF.format(date.parse(ft.getPaymentEndDate())));
                        } catch (ParseException e) {
                            ErrorReporter.reportError();
                        }
                    }


                    // Type 5 opens a transfer and tries to find the counterparty account. For
                    // accounts that are not personal loans, it scans the current account's
                    // eligible to-accounts. A match needs the same BSB and an other-account number
                    // that contains the candidate's number, and the last match wins. Personal
                    // loans use a direct lookup instead. If nothing matches, accountToTransfer
                    // stays null.
                    if (ft.getPaymentType() == 5) {
                        AccountTransferModel accountToTransfer = null;
                        if (!accountDetailModel.isPersonalLoanAccount()) {
                            ArrayList<EligibleAccount> addressList = mContext.addressBookHelper.loadEligibleToAccounts(accountTransferModel.getAccountNumber(), accountTransferModel.getBsb());
                            if (addressList != null) {
                                for (final EligibleAccount eligibleAccount : addressList) {
                                    if (ft.getOtherBSB().equals(eligibleAccount.getCustomerAccount().getBsb()) && ft.getOtherAccountNumber().contains(eligibleAccount.getCustomerAccount().getAccountNumber())) {
                                        accountToTransfer = new AccountTransferModel(eligibleAccount);
                                    }
                                }
                            }
                        } else {
                            EligibleAccount eligibleAccount = mContext.addressBookHelper.findEligibleAccount(ft.getOtherAccountNumber(), ft.getOtherBSB());
                            if (eligibleAccount != null) {
                                accountToTransfer = new AccountTransferModel(eligibleAccount);
                            }
                        }

                        // A positive amount means money comes in. The counterparty replaces the
                        // from extra set earlier, and the current account becomes the destination.
                        // A zero or negative amount keeps the current account as the source.
                        if (ft.getAmount() > 0) {
                            intent.putExtra("key_account_from_data", accountToTransfer);
                            intent.putExtra("key_account_to_data", accountTransferModel);
                        } else {
                            intent.putExtra("key_account_to_data", accountToTransfer);
                        }
                        intent.setClass(mContext, TransferFundActivity.class);
                    } else if (ft.getPaymentType() == 1) {
                        // Type 1 builds a BPAYAccount from the biller code and CRN, and uses the
                        // biller name as its address-book, nickname and display name.
                        // AccountDetails is attached first because the next setters go through
                        // getAccountDetails().
                        intent.setClass(mContext, BPayActivity.class);
                        BPAYAccount bpayAccount = new BPAYAccount();
                        bpayAccount.setBillerCode(ft.getBillerNumber());
                        bpayAccount.setCrn(ft.getCustomerReferenceNumber());
                        AccountDetails accountDetails = new AccountDetails();
                        bpayAccount.setAccountDetails(accountDetails);
                        bpayAccount.setAddressBookNameDisplay(ft.getBillerName());
                        bpayAccount.getAccountDetails().setNickname(ft.getBillerName());
                        bpayAccount.getAccountDetails().setAccountNameDisplay(ft.getBillerName());
                        intent.putExtra("key_account_to_data", bpayAccount);
                    } else {
                        // Every other payment type goes to NppPayAnyoneActivity with a BankAccount
                        // holding the other party's BSB, number and name, plus the current account
                        // and the other description.
                        intent.setClass(mContext, NppPayAnyoneActivity.class);
                        BankAccount accountToTransfer = new BankAccount();
                        accountToTransfer.setBsb(ft.getOtherBSB());
                        accountToTransfer.setAccountNumber(ft.getOtherAccountNumber());
                        accountToTransfer.getAccountDetails().setNickname(ft.getOtherAccountName());
                        accountToTransfer.getAccountDetails().setAccountNameDisplay(ft.getOtherAccountName());
                        // The cast picks the Parcelable overload of putExtra.
                        intent.putExtra("key_account_to_data", (Parcelable) accountToTransfer);

                        intent.putExtra("key_account_detail", mContext.getCurrentAccount());
                        intent.putExtra("key_other_description", ft.getOtherDescription());
                    }
                    mContext.startActivity(intent);
                    mContext.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
                }
            }
        });

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the edit listener, this cast is not checked, so the row's context must be
                // an AccountActivity.
                final AccountActivity mContext = (AccountActivity) context;

                final FutureTransaction ft = futureTransaction;
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Touching outside does not close the dialog, so it ends only through its two
                // buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(2131558576);
                TextView header = (TextView) dialog.findViewById(R.id.dialog_header);
                TextView warningBody = (TextView) dialog.findViewById(R.id.dialog_body);

                // The warning text depends on the frequency: a one-off payment gets one message,
                // and any other frequency warns that all scheduled instances will be deleted.
                if (ft.getPaymentFrequency() == EnumerationModel.PaymentFrequencyEnum.PAYMENT_FREQUENCY_ONE_OFF_PAYMENT.getValue()) {
                    warningBody.setText("You're about to delete a one-off future-dated payment.");
                } else {
                    warningBody.setText("You're about to delete all scheduled instances of this payment.");
                }

                Button cancel = (Button) dialog.findViewById(R.id.dialog_btn1);
                cancel.setOnClickListener(v1 -> dialog.dismiss());
                Button delete = (Button) dialog.findViewById(R.id.dialog_btn2);
                // Hands the dialog and this transaction to ScheduledTransactionDeleteListener when
                // the user confirms.
                delete.setOnClickListener(new ScheduledTransactionDeleteListener(mContext, dialog, ft)
                );
                dialog.show();
            }
        });
        
        // The listeners are replaced on each bind, so a rebound row always acts on its latest
        // transaction.
        headerTwoLayout.setOnClickListener(new DirectDebitClickListener(this, futureTransaction));
    }

    /**
     * GONE removes the header from layout, so it takes no space, unlike INVISIBLE.
     */
    public final void setHeaderVisibility(boolean visible) {
        if (visible) {
            headerView.setVisibility(VISIBLE);
        } else {
            headerView.setVisibility(GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        expanded = !expanded;
        if (expanded) {
            super.expand(500);
        } else {
            super.collapsed(500);
        }
    }

    @Override
    @Deprecated
    public final void setLayout(boolean expand, int speed) {
        throw new UnsupportedOperationException();
    }
}
