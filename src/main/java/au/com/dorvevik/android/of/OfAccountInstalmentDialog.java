/*
 * Builds and shows the modal dialogs of an instalment-plan flow on top of the Activity given at
 * construction: error, arrears, limit, balance and explanation notices, and confirmation dialogs
 * for cancelling, creating, editing and repaying a plan. Each method inflates a layout into a new
 * untitled Dialog that a tap outside cannot close, fills its views, wires the buttons and shows
 * it. Confirm buttons pass the captured arguments and the caller's listener to a background task,
 * then dismiss; cancel buttons only dismiss. Several notices share parseCallAction to open the
 * dialler on a fixed number.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import au.com.dorvevik.android.model.TransferBankAccount;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.ui.StatusDialog;
import app.ui.ErrorDialog;
import app.ui.EligibleAccountManager;
import app.ui.EligibleAccountCallback;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.Formatting.DateFormatPattern;
import app.ui.EligibleAccountTask;
import app.ui.StringUtils;
import app.ui.DialerUtils;

/**
 * Holds no state but the Activity and tracks no dialog it creates, so methods may be called in any
 * order and repeated calls build separate Dialog instances.
 */
public class OfAccountInstalmentDialog {

    /**
     * Context for every Dialog, string resource lookup, the package manager, DBClient and the
     * background tasks started from button handlers.
     */
    private Activity mActivity;

    public OfAccountInstalmentDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * A null error falls back to the registry entry "E80", so callers can pass a missing error
     * straight through and still get a dialog with content.
     */
    public void showErrorDialog(ErrorObject error) {
        ErrorDialog dialogs = new ErrorDialog(mActivity);
        if (error == null) {
            dialogs.errorObject = ErrorRegistry.getError("E80");
        } else {
            dialogs.errorObject = error;
        }
        dialogs.build();
        dialogs.show();
    }

    /**
     * Arrears notice whose message is a string resource with the fixed number "555 010" inserted;
     * Call dials through parseCallAction and Cancel only dismisses.
     */
    public void showAccountInArrearsDialog() {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only taps outside are blocked here; the Dialog stays cancelable by default, so the back
        // key can still close it without either button running.
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_arrears_dialog);
        TextView errorTextView = (TextView) d.findViewById(R.id.view_of_instalment_arrears_message);
        // This number is a separate literal from the one dialled in parseCallAction, so the shown
        // and dialled numbers only match while both literals are kept equal.
        errorTextView.setText(mActivity.getString(R.string.of_instalment_repayment_dialog_arrears_description, "555 010"));
        Button cancelBtn = (Button) d.findViewById(R.id.button_of_instalment_arrears_cancel);
        Button callBtn = (Button) d.findViewById(R.id.button_of_instalment_arrears_call);
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        callBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dialling runs before dismissal; if no dialler app is found, parseCallAction does
                // nothing and the dialog is still dismissed.
                parseCallAction();
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Set up dialog for instalments limit exceeded.
     */
    public void showInstalmentsLimitDialog() {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_limit_dialog);
        Button cancelBtn = (Button) d.findViewById(R.id.button_of_instalments_limit_dialog_cancel);
        Button callBtn = (Button) d.findViewById(R.id.button_of_instalments_limit_dialog_call);
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        callBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                parseCallAction();
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Show instalment balance insuffient dialog
     */
    public void showInsufficientInstalmentBalanceDialog() {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_minimum_balance_dialog);
        Button cancelBtn = (Button) d.findViewById(R.id.button_of_minimum_instalment_balance_dialog_cancel);
        Button callBtn = (Button) d.findViewById(R.id.button_of_minimum_instalment_balance_dialog_call);
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        callBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                parseCallAction();
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Show instalment explain dialog
     */
    public void showInstalmentsExplainedDialog() {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_what_is_this_dialog);
        Button btn = (Button) d.findViewById(R.id.button_of_account_instalments_dialog_ok);
        btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Show the cancel instalment plan dialog
     *
     * @param instalmentId instalment plan id
     * @param instalmentReference instalment plan reference
     * @param callback callback for the cancel instalment plan call
     */
    public void showCancelInstalmentPlanDailog(final String instalmentId, final int instalmentReference, final String reference2, final IOfCancelInstalmentListener callback) {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.custom_dailog_2_btns_1_msg);

        TextView msg = (TextView) d.findViewById(R.id.dialog_body);
        Button btn1 = (Button) d.findViewById(R.id.dialog_btn1);
        Button btn2 = (Button) d.findViewById(R.id.dialog_btn2);

        // reference2 is trimmed before formatting, so a null value throws here, before the dialog
        // is ever shown.
        msg.setText(mActivity.getString(R.string.of_instalment_settings_cancel_instalment_dialog_description, reference2.trim()));

        btn2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The task is started before dismissal and runs in the background; its outcome
                // reaches the caller only through callback, after this dialog is gone.
                new OfCancelInstalmentTask(mActivity, instalmentId, instalmentReference, callback).execute();
                d.dismiss();
            }
        });

        btn1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                d.dismiss();
            }
        });

        d.show();

    }

    /**
     * Show confirm instalment plan dialog
     *
     * @param requestAmount amount to be repaid
     * @param instalmentPlanName name of the instalment plan
     * @param planDetails plan details for the instalment
     * @param callback callback for the save instalment plan request.
     */
    public void showConfirmInstalmentPlanDialog(final String instalmentId, final String instalmentPlanName, final InstalmentTermDetail planDetails, final double requestAmount,
            final IOfSaveInstalmentPlanListener callback) {

        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_confirm_plan_dialog);

        TextView balanceText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_balance);
        TextView nameText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_name);
        TextView repaymentAmountText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_repayment_amount);
        TextView repaymentDateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_first_repayment_date);
        TextView termText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_term);
        TextView interestRateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_interest_rate);
        TextView interestChargesText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_interest_charges);
        TextView totalRepaymentAmountText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_total_repayment_amount);
        TextView createDateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_create_date);
        TextView endDateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_end_date);

        Button cancelBtn = (Button) d.findViewById(R.id.button_instalment_confirm_plan_cancel);
        Button okBtn = (Button) d.findViewById(R.id.button_instalment_confirm_plan_ok);

        balanceText.setText(Formatting.formatCurrency(requestAmount));
        nameText.setText(instalmentPlanName);

        String mainstalmentAmount = Formatting.formatCurrency(planDetails.getMonthlyInstalmentAmount());
        // The visible text appends a plain "/month" suffix, while screen readers get a string
        // resource filled with the same formatted amount.
        repaymentAmountText.setText(mainstalmentAmount + "/month");
        repaymentAmountText.setContentDescription(mActivity.getString(R.string.of_view_instalment_upcoming_details_instalment_amount_contentDesc, mainstalmentAmount));

        // Each date is parsed with the ISO 8601 pattern twice: a dd_MM_yy form for the visible
        // text and a d_MMMM_yyyy form as content description, so the long form is what screen
        // readers speak.
        String firstRepaymentDate = Formatting.convertDateFormat(planDetails.getFirstRepaymentDueDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MM_yy);
        repaymentDateText.setText(firstRepaymentDate);
        String firstRepaymentContentDateDate = Formatting.convertDateFormat(planDetails.getFirstRepaymentDueDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.d_MMMM_yyyy);
        repaymentDateText.setContentDescription(firstRepaymentContentDateDate);

        // Months take priority; years are used only when the month length is zero or less.
        // Example: months 18 gives "18 months"; months 0 and years 1 gives "1 year"; years 3 gives
        // "3 years". Months 1 gives "1 months". If both are zero or less the term view keeps its
        // layout text.
        if (planDetails.getInstalmentTermMonthLength() > 0) {
            termText.setText(planDetails.getInstalmentTermMonthLength() + " months");
        } else {
            if (planDetails.getInstalmentTermYearLength() > 0) {
                termText.setText(planDetails.getInstalmentTermYearLength() + (planDetails.getInstalmentTermYearLength() == 1 ? " year" : " years"));
            }
        }

        // The rate is concatenated as is, so a value of 19.99 reads "19.99% p.a."; the content
        // description passes the rate and "%" as separate format arguments.
        interestRateText.setText(planDetails.getInterestRate() + "% p.a.");
        interestRateText.setContentDescription(mActivity.getString(R.string.of_instalment_interest_rate_contentDesc, planDetails.getInterestRate(), "%"));

        String interestCharges = Formatting.formatCurrency(planDetails.getTotalInterestCharges());
        interestChargesText.setText(interestCharges);
        totalRepaymentAmountText.setText(Formatting.formatCurrency(planDetails.getTotalAmountToBeRepaid()));

        String createDate = Formatting.convertDateFormat(planDetails.getCreateDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MM_yy);
        createDateText.setText(createDate);
        String createContentDate = Formatting.convertDateFormat(planDetails.getCreateDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.d_MMMM_yyyy);
        createDateText.setContentDescription(createContentDate);

        String endDate = Formatting.convertDateFormat(planDetails.getEndDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MM_yy);
        endDateText.setText(endDate);
        String endContentDate = Formatting.convertDateFormat(planDetails.getEndDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.d_MMMM_yyyy);
        endDateText.setContentDescription(endContentDate);

        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        okBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The task gets the same captured requestAmount and planDetails that filled the
                // views, so what is confirmed is what is saved.
                new OfSaveInstalmentAsyncTask(mActivity, instalmentId, instalmentPlanName, requestAmount, planDetails, callback).execute();
                d.dismiss();

            }
        });

        d.show();
    }

    /**
     * show edit instalment explained dialog
     */
    public void showEditInstalmentExplainedDialog() {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_edit_explained);
        Button btn = (Button) d.findViewById(R.id.button_of_account_instalments_edit_dialog_ok);
        btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Show confirm instalment plan edit dialog
     *
     * @param instalmentId: of account id
     * @param instalmentPlanName: of account name
     * @param reference: instalment plan reference
     * @param planDetails: plan details for the instalment
     * @param requestAmount: amount to be repaid
     * @param firstRepaymentDueDate: first repayment date for the instalment plan
     * @param interestRate: current interest rate for the instalment plan
     * @param createDate: create date of the plan
     * @param startDate: start date of the plan
     * @param callback: call back for the call
     */
    public void showConfirmInstalmentPlanEditDialog(final String instalmentId, final String instalmentPlanName, final int reference, final InstalmentTermDetail planDetails,
            final double requestAmount, final String firstRepaymentDueDate, final float interestRate, final String createDate, final String startDate,
            final IOfEditInstalmentListener callback) {

        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_confirm_plan_dialog);

        TextView balanceText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_balance);
        TextView nameText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_name);
        TextView repaymentAmountText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_repayment_amount);
        TextView repaymentDateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_first_repayment_date);
        TextView termText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_term);
        TextView interestRateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_interest_rate);
        TextView interestChargesText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_interest_charges);
        TextView totalRepaymentAmountText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_total_repayment_amount);
        TextView createDateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_create_date);
        TextView endDateText = (TextView) d.findViewById(R.id.view_instalment_confirm_plan_end_date);

        Button cancelBtn = (Button) d.findViewById(R.id.button_instalment_confirm_plan_cancel);
        Button okBtn = (Button) d.findViewById(R.id.button_instalment_confirm_plan_ok);

        balanceText.setText(Formatting.formatCurrency(requestAmount));
        nameText.setText(instalmentPlanName);

        String mainstalmentAmount = Formatting.formatCurrency(planDetails.getMonthlyInstalmentAmount());
        repaymentAmountText.setText(mainstalmentAmount + "/month");
        repaymentAmountText.setContentDescription(mActivity.getString(R.string.of_view_instalment_upcoming_details_instalment_amount_contentDesc, mainstalmentAmount));

        // firstRepaymentDueDate must be an ISO 8601 string for the same conversions used in the
        // new-plan dialog.
        String firstRepaymentDate = Formatting.convertDateFormat(firstRepaymentDueDate, DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MM_yy);
        repaymentDateText.setText(firstRepaymentDate);
        String firstRepaymentContentDateDate = Formatting.convertDateFormat(firstRepaymentDueDate, DateFormatPattern.date_format_IS8601, DateFormatPattern.d_MMMM_yyyy);
        repaymentDateText.setContentDescription(firstRepaymentContentDateDate);

        // Same term rule as the new-plan dialog: a positive month length wins, otherwise a
        // positive year length is shown with a singular or plural word.
        if (planDetails.getInstalmentTermMonthLength() > 0) {
            termText.setText(planDetails.getInstalmentTermMonthLength() + " months");

        } else if (planDetails.getInstalmentTermYearLength() > 0) {
            termText.setText(planDetails.getInstalmentTermYearLength() + (planDetails.getInstalmentTermYearLength() == 1 ? " year" : " years"));
        }

        // A float is concatenated directly, so 5.5f reads "5.5% p.a."; the float's default string
        // form decides the digits shown.
        interestRateText.setText(interestRate + "% p.a.");
        interestRateText.setContentDescription(mActivity.getString(R.string.of_instalment_interest_rate_contentDesc, interestRate, "%"));

        String interestCharges = Formatting.formatCurrency(planDetails.getTotalInterestCharges());
        interestChargesText.setText(interestCharges);
        totalRepaymentAmountText.setText(Formatting.formatCurrency(planDetails.getTotalAmountToBeRepaid()));

        // createDate here is the parameter; the new-plan dialog reads it from planDetails instead.
        String createDat = Formatting.convertDateFormat(createDate, DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MM_yy);
        createDateText.setText(createDat);

        String createContentDate = Formatting.convertDateFormat(createDate, DateFormatPattern.date_format_IS8601, DateFormatPattern.d_MMMM_yyyy);
        createDateText.setContentDescription(createContentDate);

        String endDate = Formatting.convertDateFormat(planDetails.getEndDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MM_yy);
        endDateText.setText(endDate);
        String endContentDate = Formatting.convertDateFormat(planDetails.getEndDate(), DateFormatPattern.date_format_IS8601, DateFormatPattern.d_MMMM_yyyy);
        endDateText.setContentDescription(endContentDate);

        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        okBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Along with the displayed values, the edit task also receives reference,
                // interestRate, createDate and startDate exactly as passed in.
                new OfEditInstalmentAsyncTask(mActivity, instalmentId, instalmentPlanName, reference, requestAmount, planDetails, firstRepaymentDueDate, interestRate, createDate, startDate,
                        callback).execute();
                d.dismiss();

            }
        });

        d.show();
    }

    /**
     * show instalment repayment confirm dialog
     *
     * @param fromAccount
     *            from account
     * @param toAccount
     *            to account
     * @param amount
     *            instalment repayment amount
     * @param description
     *            description of instalment repayment
     * @param isEmailReceiptRequired
     *            is email receipt required
     * @param selectedDate
     *            pay date
     * @param callback
     *            callback
     */
    public void showPayInstalmentPlanConfirmDialog(final BankAccount fromAccount, final BankAccount toAccount, final double amount, final String description, final OfInstalmentPlan instalment,
            final int instalnmentPlanId, final boolean isEmailReceiptRequired, final Date selectedDate, final IOfInstalmentRepaymentListener callback) {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.custom_dialog_transfer_confirm);

        TextView fromName = (TextView) d.findViewById(R.id.dialog_from_account_name);
        TextView toName = (TextView) d.findViewById(R.id.dialog_to_account_name);
        TextView fAmount = (TextView) d.findViewById(R.id.dialog_amount);
        TextView fromBsb = (TextView) d.findViewById(R.id.dialog_from_bsb);
        TextView fromAcc = (TextView) d.findViewById(R.id.dialog_from_acc);
        TextView toContent1 = (TextView) d.findViewById(R.id.dialog_to_content1);
        TextView toContent2 = (TextView) d.findViewById(R.id.dialog_to_content2);
        TextView toLabel1 = (TextView) d.findViewById(R.id.dialog_to_label1);
        TextView toLabel2 = (TextView) d.findViewById(R.id.dialog_to_label2);
        TextView biContent1 = (TextView) d.findViewById(R.id.dialog_bottom_content1);
        TextView biContent2 = (TextView) d.findViewById(R.id.dialog_bottom_content2);
        TextView instalmentLabel = (TextView) d.findViewById(R.id.dialog_instalment_label);
        TextView amountLabel = (TextView) d.findViewById(R.id.dialog_label_amount);
        TextView fromLabel = (TextView) d.findViewById(R.id.dialog_label_from);
        TextView toLabel = (TextView) d.findViewById(R.id.dialog_label_to);
        TextView instalmentRepaymentDisclaimer = (TextView) d.findViewById(R.id.of_instalment_repayment_disclaimer_text);

        // Only these two views are set to VISIBLE here; every other view keeps its layout
        // visibility unless changed below.
        instalmentRepaymentDisclaimer.setVisibility(View.VISIBLE);
        instalmentLabel.setVisibility(View.VISIBLE);

        Button cancel = (Button) d.findViewById(R.id.dialog_btn1);
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        Button confirm = (Button) d.findViewById(R.id.dialog_btn2);
        confirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                new OfInstalmentRepaymentAsyncTask(mActivity, new TransferBankAccount(fromAccount), new TransferBankAccount(toAccount), amount, description, instalment.instalmentId,
                        isEmailReceiptRequired, instalnmentPlanId, callback, false).execute();

                d.dismiss();
            }
        });
        // A negative amount shows a dash before the formatted absolute value: -12.5 becomes "–"
        // followed by formatCurrency(12.5), so formatCurrency is only ever given a non-negative
        // value.
        if (amount >= 0) {
            fAmount.setText(Formatting.formatCurrency(amount));
        } else {
            String amountWithNegativeSign = "–" + Formatting.formatCurrency(-amount);
            fAmount.setText(amountWithNegativeSign);
        }
        fromBsb.setText(fromAccount.getBsb());
        fromAcc.setText(fromAccount.getAccountNumber());

        // biContent1 is used as the pay date label, and biContent2 holds the date value.
        TextView payDateLabel = biContent1;
        // Formatting in the Sydney zone shows the Sydney calendar day whatever the device zone is;
        // an instant late in the UTC evening already shows as the next day.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));

        // With no date, both bottom views keep their layout text, yet the content description set
        // below still starts with "Pay date".
        if (selectedDate != null) {
            payDateLabel.setText("Pay date");
            biContent2.setText(dateFormat.format(selectedDate) + " " + "(Sydney Time)");
        }

        // The destination account number, with leading zeros stripped, maps to a user key, and
        // that key looks up a cached AccountDetailModel; a missing entry leaves it null and leads
        // to the BSB and account branch.
        DBClient client = DBClient.getInstance(mActivity);
        String id = client.getUserKey(StringUtils.stripLeadingZeros(toAccount.getAccountNumber()));
        AccountDetailModel accountDetailModel = (AccountDetailModel) DBClient.memoryCache.get(id);

        // Credit destination: only the first label and value row is used, labelled "ACC" and
        // showing the card's display number. The value is blank when there is no card or when it
        // is new or pre-production. toLabel2 and toContent2 are left as the layout has them.
        if (accountDetailModel != null && accountDetailModel.isCredit()) {
            toContent1.setVisibility(View.VISIBLE);
            toLabel1.setVisibility(View.VISIBLE);

            toLabel1.setText("ACC");
            CardsDetailModel card = client.getAccountCard(StringUtils.stripLeadingZeros(toAccount.getAccountNumber()));
            if (card != null && !card.isNew() && !card.isPreProduction()) {
                toContent1.setText(card.getDisplayCardNumber());
            } else {
                toContent1.setText("");
            }
        } else {

            // Any other destination shows its BSB and account number in the two rows.
            toContent1.setText(toAccount.getBsb());
            toContent2.setText(toAccount.getAccountNumber());

            toLabel1.setText("BSB");
            toLabel2.setText("ACC");
        }

        // The destination name comes from the instalment plan, not from toAccount.
        toName.setText(instalment.name);
        fromName.setText(fromAccount.getAccountDetails().getAccountNameDisplay());
        // The content descriptions read back the text already set above, so these lines must stay
        // after every setText call or screen readers hear stale layout text.
        amountLabel.setContentDescription(amountLabel.getText().toString() + " " + fAmount.getText().toString());
        fromLabel.setContentDescription("From" + " " + fromName.getText().toString() + " " + "BSB" + " " + fromBsb.getText().toString() + " " + "ACC" + " " + fromAcc.getText().toString());
        // In the credit branch the second label and value are untouched, so whatever the layout
        // holds there is read out too.
        toLabel.setContentDescription(
                "To" + " " + toName.getText().toString() + " " + toLabel1.getText().toString() + " " + toContent1.getText().toString() + " " + toLabel2.getText().toString() + " " + toContent2.getText()
                        .toString());
        payDateLabel.setContentDescription("Pay date" + " " + biContent2.getText().toString());

        d.show();

    }

    /**
     * Opens the dialler only when at least one activity resolves a bare ACTION_DIAL intent with
     * MATCH_DEFAULT_ONLY, which avoids starting an intent nothing can handle. Otherwise it returns
     * silently. ACTION_DIAL pre-fills the number without placing the call.
     */
    private void parseCallAction() {
        PackageManager packageManager = mActivity.getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_DIAL);

        /**
         * Check if there exists a dialagram application on the device to deal with the intent
         */
        List<ResolveInfo> list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && list.size() > 0) {
            String phoneNumber = "555 010".trim();
            // The fixed number is passed through DialerUtils.formatTelNumber and then parsed into
            // the dial intent's data Uri.
            mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber(phoneNumber))));
        }
    }

    /**
     * Reuses the arrears layout with a fixed message and relabels the call button "Pay balance".
     * That button does not dial: it starts EligibleAccountTask with a new StatusDialog, the
     * EligibleAccountManager from getInstance and the caller's callback, which gets the result.
     */
    public void showRepayInstalmentArrearsDialog(final EligibleAccountCallback callback) {
        final Dialog d = new Dialog(mActivity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.of_instalment_arrears_dialog);
        TextView errorTextView = (TextView) d.findViewById(R.id.view_of_instalment_arrears_message);
        errorTextView.setText("Please pay your overdue amount first before making additional instalment repayments.");
        Button cancelBtn = (Button) d.findViewById(R.id.button_of_instalment_arrears_cancel);
        Button callBtn = (Button) d.findViewById(R.id.button_of_instalment_arrears_call);
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        // The label set in the layout is replaced here, so this dialog and
        // showAccountInArrearsDialog share a layout but show different button text.
        callBtn.setText("Pay balance");
        callBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                StatusDialog dialog = new StatusDialog(mActivity);
                EligibleAccountManager manager = EligibleAccountManager.getInstance(mActivity);
                new EligibleAccountTask(dialog, manager, callback).execute();
                d.dismiss();
            }
        });
        d.show();

    }

}
