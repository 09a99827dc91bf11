/*
 * Builds the ScrollSectionsBinding for the account details screen. It inflates one layout, finds
 * six section containers by id under the root, then finds each section's labels, values and
 * divider inside its container and wraps them in a section binding object. AccountDetailsActivity
 * passes an instance to a Kotlin Lazy, so invoke runs on the first binding.getValue() and that
 * result is reused afterwards. Lookups run in a fixed order and stop at the first missing view
 * with a NullPointerException naming its id. A successful run always ends at the single return
 * deep inside the nesting.
 */
package au.com.dorvevik.android.ui.accountdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import au.com.dorvevik.android.R;

import app.ui.ActionRow;
import androidx.fragment.app.FragmentActivity;
import app.ui.BindableContainer;
import app.ui.BindableText;
import kotlin.jvm.functions.Function0;
import app.ui.IconLabel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PriceRow;
import app.ui.ScrollSectionsBinding;
import app.ui.StatusTextView;
import app.ui.SummaryCard;
import app.ui.TitledCard;
import androidx.viewbinding.ViewBinding;
import app.ui.StatementSummaryBinding;

/**
 * Acts as a no-argument Kotlin function so it can serve as the initializer for LazyKt.lazy. The
 * Lambda base supplies the Function0 plumbing, and invoke holds the entire view lookup.
 */
public final class ViewBindingFactory extends Lambda implements Function0 {
    /**
     * Activity whose LayoutInflater builds the view tree. AccountDetailsActivity passes itself
     * here from its constructor, and the inflater is requested only later, when invoke runs.
     */
    private FragmentActivity host;

    /**
     * The 0 passed to Lambda is the function's arity, which matches invoke's empty parameter list.
     */
    public ViewBindingFactory(FragmentActivity activityHost) {
        super(0);
        host = activityHost;
    }

    /**
     * Returns the binding as Object because Function0 is used without type arguments, and
     * AccountDetailsActivity casts each getValue result to ScrollSectionsBinding. The method never
     * returns null: it either returns the finished binding or throws.
     */
    @Override
    public final Object invoke() {
        // The host activity's inflater is used so the inflated views get that activity as their
        // context. The null check throws a NullPointerException if no inflater is returned.
        LayoutInflater layoutInflater = host.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "");
        // The layout is named by its numeric resource id. A null parent with attachToRoot false
        // returns the layout's top view, detached and without parent-derived layout parameters,
        // and the activity attaches it later through setContentView.
        View root = layoutInflater.inflate(2131558488, null, false);
        // i starts at the autopay container's id. If that first lookup returns null, the block
        // below is skipped and the throw at the end of the method names layoutContainerAutopay.
        int i = R.id.layoutContainerAutopay;
        // Only the six section containers are searched from root. Each section's children are
        // searched from their own container, so a view with the right id in another section does
        // not satisfy the lookup.
        View autopayLayout = root.findViewById(R.id.layoutContainerAutopay);
        // Each failed lookup leaves the missing view's id in i for the error message.
        lookup: {
            // Every successful bind happens inside this chain of nested null checks. A null leaves
            // the chain outward and reaches the throw for the section being searched when it
            // failed.
            if (autopayLayout != null) {
                // The cast requires the autopay container to be a BindableContainer in the layout.
                // Another view class fails here with ClassCastException rather than with the
                // missing-view error.
                BindableContainer autopayContainer = (BindableContainer) autopayLayout;
                // From here on, a missing autopay child makes control fall out of the autopay
                // block to the throw right after it, which turns i into a name using
                // autopayLayout's resources.
                i = R.id.of_account_autopay_paid_from;
                // Each child is cast to BindableText as soon as it is found. Casting a null result
                // does not throw, so the null check on the next line still catches the missing
                // case.
                BindableText autopayPaidFromLabel = (BindableText) autopayLayout.findViewById(R.id.of_account_autopay_paid_from);
                // All six autopay lookups are required. Removing any of these ids from the layout
                // makes every opening of the screen throw at setContentView.
                if (autopayPaidFromLabel != null) {
                    i = R.id.of_account_autopay_paid_preference;
                    BindableText autopayPaidPreferenceLabel = (BindableText) autopayLayout.findViewById(R.id.of_account_autopay_paid_preference);
                    if (autopayPaidPreferenceLabel != null) {
                        // The title, account and preference texts are searched in a fixed order.
                        // If two are missing, only the first in this order is reported, because
                        // the search stops at the first null.
                        i = R.id.of_account_autopay_title;
                        BindableText autopayTitle = (BindableText) autopayLayout.findViewById(R.id.of_account_autopay_title);
                        if (autopayTitle != null) {
                            i = R.id.txtAutopayAccount;
                            BindableText autopayAccountText = (BindableText) autopayLayout.findViewById(R.id.txtAutopayAccount);
                            if (autopayAccountText != null) {
                                i = R.id.txtAutopayPreference;
                                BindableText autopayPreferenceText = (BindableText) autopayLayout.findViewById(R.id.txtAutopayPreference);
                                if (autopayPreferenceText != null) {
                                    // The divider is looked up as a plain View with no cast, so
                                    // any view class with this id satisfies it.
                                    i = R.id.view2;
                                    View autopayDivider = autopayLayout.findViewById(R.id.view2);
                                    if (autopayDivider != null) {
                                        // The autopay container is passed in two positions, and
                                        // the activity later hides the whole section through
                                        // autopay.container. The arguments are positional, so
                                        // swapping two BindableText arguments still compiles but
                                        // binds the wrong views.
                                        PriceRow priceRow = new PriceRow(autopayContainer, autopayContainer, autopayPaidFromLabel, autopayPaidPreferenceLabel, autopayTitle, autopayAccountText, autopayPreferenceText, autopayDivider);
                                        // The cashback search starts only after the autopay group
                                        // is complete. i is not updated before this lookup and
                                        // still holds view2, so a missing cashback container is
                                        // reported through the jump that follows the cashback
                                        // block.
                                        View cashbackLayout = root.findViewById(R.id.layoutContainerCashback);
                                        if (cashbackLayout != null) {
                                            // From here on, a missing cashback child reaches the
                                            // throw after the cashback block, which resolves i
                                            // through cashbackLayout's resources.
                                            i = R.id.cashback_paid_financial_year_to_date_label;
                                            BindableText cashbackPaidFytdLabel = (BindableText) cashbackLayout.findViewById(R.id.cashback_paid_financial_year_to_date_label);
                                            if (cashbackPaidFytdLabel != null) {
                                                i = R.id.cashback_paid_last_statement_period_label;
                                                BindableText cashbackPaidLastStatementLabel = (BindableText) cashbackLayout.findViewById(R.id.cashback_paid_last_statement_period_label);
                                                if (cashbackPaidLastStatementLabel != null) {
                                                    i = R.id.cashback_status_label;
                                                    // The status label is required even though the
                                                    // activity writes only to the status text.
                                                    BindableText cashbackStatusLabel = (BindableText) cashbackLayout.findViewById(R.id.cashback_status_label);
                                                    if (cashbackStatusLabel != null) {
                                                        i = R.id.cashback_title;
                                                        BindableText cashbackTitle = (BindableText) cashbackLayout.findViewById(R.id.cashback_title);
                                                        if (cashbackTitle != null) {
                                                            // R.id.divider is searched only inside the cashback
                                                            // container, so a view with the same id elsewhere in
                                                            // the layout is never picked up here.
                                                            i = R.id.divider;
                                                            View cashbackDivider = cashbackLayout.findViewById(R.id.divider);
                                                            if (cashbackDivider != null) {
                                                                // The cashback container is cast only after five
                                                                // children have been found. A missing child is
                                                                // therefore reported before any container class
                                                                // mismatch could surface.
                                                                BindableContainer cashbackContainer = (BindableContainer) cashbackLayout;
                                                                i = R.id.txtCashbackPaidFytd;
                                                                // The three txtCashback* views that follow are the
                                                                // last cashback lookups. After them the group can be
                                                                // built.
                                                                BindableText cashbackPaidFytdText = (BindableText) cashbackLayout.findViewById(R.id.txtCashbackPaidFytd);
                                                                if (cashbackPaidFytdText != null) {
                                                                    i = R.id.txtCashbackPaidLastStatement;
                                                                    BindableText cashbackPaidLastStatementText = (BindableText) cashbackLayout.findViewById(R.id.txtCashbackPaidLastStatement);
                                                                    if (cashbackPaidLastStatementText != null) {
                                                                        i = R.id.txtCashbackStatus;
                                                                        BindableText cashbackStatusText = (BindableText) cashbackLayout.findViewById(R.id.txtCashbackStatus);
                                                                        if (cashbackStatusText != null) {
                                                                            // cashbackContainer again fills two positions. The
                                                                            // activity uses this group's container, paidFytd,
                                                                            // paidLastStatement and statusText fields, so the
                                                                            // positional order must match the ActionRow
                                                                            // constructor.
                                                                            ActionRow actionRow = new ActionRow(cashbackContainer, cashbackPaidFytdLabel, cashbackPaidLastStatementLabel, cashbackStatusLabel, cashbackTitle, cashbackDivider, cashbackContainer, cashbackPaidFytdText, cashbackPaidLastStatementText, cashbackStatusText);
                                                                            // If the statement container is missing, i still
                                                                            // holds txtCashbackStatus from the last successful
                                                                            // lookup. The jump after the statement block
                                                                            // replaces it with this container's id before the
                                                                            // final throw.
                                                                            View statementLayout = root.findViewById(R.id.layoutContainerStatementSummary);
                                                                            if (statementLayout != null) {
                                                                                // Unlike in the cashback section, the statement
                                                                                // container is cast before its children are
                                                                                // searched. A wrong container class therefore fails
                                                                                // before any missing child can be reported.
                                                                                BindableContainer statementContainer = (BindableContainer) statementLayout;
                                                                                // The statement section needs sixteen lookups: seven
                                                                                // of_account_statement_* views, eight txtStatement*
                                                                                // views and one divider. A failure in any of them
                                                                                // reaches the statement throw after this block.
                                                                                i = R.id.of_account_statement_amount_due;
                                                                                BindableText statementAmountDueLabel = (BindableText) statementLayout.findViewById(R.id.of_account_statement_amount_due);
                                                                                if (statementAmountDueLabel != null) {
                                                                                    i = R.id.of_account_statement_closing_balance;
                                                                                    BindableText statementClosingBalanceLabel = (BindableText) statementLayout.findViewById(R.id.of_account_statement_closing_balance);
                                                                                    if (statementClosingBalanceLabel != null) {
                                                                                        i = R.id.of_account_statement_format;
                                                                                        BindableText statementFormatLabel = (BindableText) statementLayout.findViewById(R.id.of_account_statement_format);
                                                                                        if (statementFormatLabel != null) {
                                                                                            i = R.id.of_account_statement_last_period;
                                                                                            BindableText statementLastPeriodLabel = (BindableText) statementLayout.findViewById(R.id.of_account_statement_last_period);
                                                                                            if (statementLastPeriodLabel != null) {
                                                                                                // The minimum payment and due date label views are
                                                                                                // required in the same way as the others; an absent
                                                                                                // one stops the search with i naming it.
                                                                                                i = R.id.of_account_statement_min_pay_due;
                                                                                                BindableText statementMinPayDueLabel = (BindableText) statementLayout.findViewById(R.id.of_account_statement_min_pay_due);
                                                                                                if (statementMinPayDueLabel != null) {
                                                                                                    i = R.id.of_account_statement_payment_due_date;
                                                                                                    BindableText statementPaymentDueDateLabel = (BindableText) statementLayout.findViewById(R.id.of_account_statement_payment_due_date);
                                                                                                    if (statementPaymentDueDateLabel != null) {
                                                                                                        i = R.id.of_account_statement_summary_title;
                                                                                                        BindableText statementSummaryTitle = (BindableText) statementLayout.findViewById(R.id.of_account_statement_summary_title);
                                                                                                        if (statementSummaryTitle != null) {
                                                                                                            // The eight txtStatement* views begin here. Together
                                                                                                            // with the seven views above, they all go to
                                                                                                            // StatementSummaryBinding, whose fields the activity
                                                                                                            // fills in showAccountDetails.
                                                                                                            i = R.id.txtStatementAmountDue;
                                                                                                            BindableText statementAmountDueText = (BindableText) statementLayout.findViewById(R.id.txtStatementAmountDue);
                                                                                                            if (statementAmountDueText != null) {
                                                                                                                i = R.id.txtStatementAmountOverdue;
                                                                                                                BindableText statementAmountOverdueText = (BindableText) statementLayout.findViewById(R.id.txtStatementAmountOverdue);
                                                                                                                if (statementAmountOverdueText != null) {
                                                                                                                    // The overdue title is a separate required view from
                                                                                                                    // the overdue amount, so each must exist on its own.
                                                                                                                    i = R.id.txtStatementAmountOverdueTitle;
                                                                                                                    BindableText statementAmountOverdueTitle = (BindableText) statementLayout.findViewById(R.id.txtStatementAmountOverdueTitle);
                                                                                                                    if (statementAmountOverdueTitle != null) {
                                                                                                                        i = R.id.txtStatementClosingBalance;
                                                                                                                        BindableText statementClosingBalanceText = (BindableText) statementLayout.findViewById(R.id.txtStatementClosingBalance);
                                                                                                                        if (statementClosingBalanceText != null) {
                                                                                                                            i = R.id.txtStatementFormat;
                                                                                                                            BindableText statementFormatText = (BindableText) statementLayout.findViewById(R.id.txtStatementFormat);
                                                                                                                            if (statementFormatText != null) {
                                                                                                                                i = R.id.txtStatementMinDue;
                                                                                                                                BindableText statementMinDueText = (BindableText) statementLayout.findViewById(R.id.txtStatementMinDue);
                                                                                                                                if (statementMinDueText != null) {
                                                                                                                                    i = R.id.txtStatementPaymentDueDate;
                                                                                                                                    BindableText statementPaymentDueDateText = (BindableText) statementLayout.findViewById(R.id.txtStatementPaymentDueDate);
                                                                                                                                    if (statementPaymentDueDateText != null) {
                                                                                                                                        i = R.id.txtStatementPeriod;
                                                                                                                                        BindableText statementPeriodText = (BindableText) statementLayout.findViewById(R.id.txtStatementPeriod);
                                                                                                                                        if (statementPeriodText != null) {
                                                                                                                                            // R.id.view is the last statement lookup. Once it is
                                                                                                                                            // found, the statement group can be built.
                                                                                                                                            i = R.id.view;
                                                                                                                                            View statementDivider = statementLayout.findViewById(R.id.view);
                                                                                                                                            if (statementDivider != null) {
                                                                                                                                                // statementContainer fills the first two slots. The
                                                                                                                                                // order of the remaining arguments must follow the
                                                                                                                                                // StatementSummaryBinding constructor.
                                                                                                                                                StatementSummaryBinding statementSummary = new StatementSummaryBinding(statementContainer, statementContainer, (StatusTextView) statementAmountDueLabel, (StatusTextView) statementClosingBalanceLabel, (StatusTextView) statementFormatLabel, (StatusTextView) statementLastPeriodLabel, (StatusTextView) statementMinPayDueLabel, (StatusTextView) statementPaymentDueDateLabel, (StatusTextView) statementSummaryTitle, (StatusTextView) statementAmountDueText, (StatusTextView) statementAmountOverdueText, (StatusTextView) statementAmountOverdueTitle, (StatusTextView) statementClosingBalanceText, (StatusTextView) statementFormatText, (StatusTextView) statementMinDueText, (StatusTextView) statementPaymentDueDateText, (StatusTextView) statementPeriodText, statementDivider);
                                                                                                                                                // The credit limit section is found under the
                                                                                                                                                // percentRelativeLayout id. If it is missing, i
                                                                                                                                                // still holds R.id.view, and the jump after this
                                                                                                                                                // block swaps in the container's id.
                                                                                                                                                View creditLimitLayout = root.findViewById(R.id.percentRelativeLayout);
                                                                                                                                                if (creditLimitLayout != null) {
                                                                                                                                                    // From here on, a missing credit limit child reaches
                                                                                                                                                    // the throw after the credit limit block, which uses
                                                                                                                                                    // creditLimitLayout's resources.
                                                                                                                                                    i = R.id.of_account_credit_limit;
                                                                                                                                                    BindableText creditLimitLabel = (BindableText) creditLimitLayout.findViewById(R.id.of_account_credit_limit);
                                                                                                                                                    if (creditLimitLabel != null) {
                                                                                                                                                        i = R.id.of_account_limit_increase_title;
                                                                                                                                                        BindableText limitIncreaseTitle = (BindableText) creditLimitLayout.findViewById(R.id.of_account_limit_increase_title);
                                                                                                                                                        if (limitIncreaseTitle != null) {
                                                                                                                                                            // The container cast comes after the two label
                                                                                                                                                            // lookups, so a missing label is reported before a
                                                                                                                                                            // container class mismatch could be.
                                                                                                                                                            BindableContainer creditLimitContainer = (BindableContainer) creditLimitLayout;
                                                                                                                                                            i = R.id.txtCreditLimit;
                                                                                                                                                            BindableText creditLimitText = (BindableText) creditLimitLayout.findViewById(R.id.txtCreditLimit);
                                                                                                                                                            if (creditLimitText != null) {
                                                                                                                                                                // view3 serves as this section's divider and, like
                                                                                                                                                                // the other dividers, stays an uncast View.
                                                                                                                                                                i = R.id.view3;
                                                                                                                                                                View creditLimitDivider = creditLimitLayout.findViewById(R.id.view3);
                                                                                                                                                                if (creditLimitDivider != null) {
                                                                                                                                                                    // creditLimitContainer is passed in two positions.
                                                                                                                                                                    // The only field the activity reads from this group
                                                                                                                                                                    // is creditLimitValue, which it fills in
                                                                                                                                                                    // showAccountDetails.
                                                                                                                                                                    IconLabel iconLabel = new IconLabel(creditLimitContainer, creditLimitLabel, limitIncreaseTitle, creditLimitContainer, creditLimitText, creditLimitDivider);
                                                                                                                                                                    // The interest section is found under
                                                                                                                                                                    // percentRelativeLayout2. If it is missing, i holds
                                                                                                                                                                    // view3 until the jump after this block replaces it.
                                                                                                                                                                    View interestLayout = root.findViewById(R.id.percentRelativeLayout2);
                                                                                                                                                                    if (interestLayout != null) {
                                                                                                                                                                        // From here on, a missing interest child reaches the
                                                                                                                                                                        // throw after the interest block.
                                                                                                                                                                        i = R.id.of_account_cash_advance_interest;
                                                                                                                                                                        BindableText cashAdvanceInterestLabel = (BindableText) interestLayout.findViewById(R.id.of_account_cash_advance_interest);
                                                                                                                                                                        if (cashAdvanceInterestLabel != null) {
                                                                                                                                                                            i = R.id.of_account_information_title;
                                                                                                                                                                            BindableText informationTitle = (BindableText) interestLayout.findViewById(R.id.of_account_information_title);
                                                                                                                                                                            if (informationTitle != null) {
                                                                                                                                                                                i = R.id.of_account_installment_interest;
                                                                                                                                                                                BindableText installmentInterestLabel = (BindableText) interestLayout.findViewById(R.id.of_account_installment_interest);
                                                                                                                                                                                if (installmentInterestLabel != null) {
                                                                                                                                                                                    i = R.id.of_account_revolving_interest;
                                                                                                                                                                                    BindableText revolvingInterestLabel = (BindableText) interestLayout.findViewById(R.id.of_account_revolving_interest);
                                                                                                                                                                                    if (revolvingInterestLabel != null) {
                                                                                                                                                                                        // The interest container is cast after the four
                                                                                                                                                                                        // label lookups and before the three value lookups.
                                                                                                                                                                                        BindableContainer interestContainer = (BindableContainer) interestLayout;
                                                                                                                                                                                        // The three value texts that follow are read by the
                                                                                                                                                                                        // activity as interest.cashAdvanceInterest,
                                                                                                                                                                                        // installmentInterest and revolvingInterest. Each
                                                                                                                                                                                        // falls back to noValue when its model string is
                                                                                                                                                                                        // null.
                                                                                                                                                                                        i = R.id.txtCashAdvanceInterest;
                                                                                                                                                                                        BindableText cashAdvanceInterestText = (BindableText) interestLayout.findViewById(R.id.txtCashAdvanceInterest);
                                                                                                                                                                                        if (cashAdvanceInterestText != null) {
                                                                                                                                                                                            i = R.id.txtInstallmentInterest;
                                                                                                                                                                                            BindableText installmentInterestText = (BindableText) interestLayout.findViewById(R.id.txtInstallmentInterest);
                                                                                                                                                                                            if (installmentInterestText != null) {
                                                                                                                                                                                                i = R.id.txtRevolvingInterest;
                                                                                                                                                                                                BindableText revolvingInterestText = (BindableText) interestLayout.findViewById(R.id.txtRevolvingInterest);
                                                                                                                                                                                                if (revolvingInterestText != null) {
                                                                                                                                                                                                    i = R.id.view4;
                                                                                                                                                                                                    View interestDivider = interestLayout.findViewById(R.id.view4);
                                                                                                                                                                                                    if (interestDivider != null) {
                                                                                                                                                                                                        // interestContainer again fills two positions. The
                                                                                                                                                                                                        // positional order must match the TitledCard
                                                                                                                                                                                                        // constructor, or the three interest values land in
                                                                                                                                                                                                        // the wrong views.
                                                                                                                                                                                                        TitledCard interest = new TitledCard(interestContainer, cashAdvanceInterestLabel, informationTitle, installmentInterestLabel, revolvingInterestLabel, interestContainer, cashAdvanceInterestText, installmentInterestText, revolvingInterestText, interestDivider);
                                                                                                                                                                                                        // The cash advance section is found under
                                                                                                                                                                                                        // percentRelativeLayout3. If it is missing, i still
                                                                                                                                                                                                        // holds view4 from the interest divider until the
                                                                                                                                                                                                        // jump below replaces it.
                                                                                                                                                                                                        View cashAdvanceLayout = root.findViewById(R.id.percentRelativeLayout3);
                                                                                                                                                                                                        if (cashAdvanceLayout != null) {
                                                                                                                                                                                                            // From here on, a missing cash advance child reaches
                                                                                                                                                                                                            // the throw immediately after the cash advance
                                                                                                                                                                                                            // block.
                                                                                                                                                                                                            i = R.id.of_account_cash_advance_available;
                                                                                                                                                                                                            BindableText cashAdvanceAvailableLabel = (BindableText) cashAdvanceLayout.findViewById(R.id.of_account_cash_advance_available);
                                                                                                                                                                                                            if (cashAdvanceAvailableLabel != null) {
                                                                                                                                                                                                                i = R.id.of_account_cash_advance_balance;
                                                                                                                                                                                                                BindableText cashAdvanceBalanceLabel = (BindableText) cashAdvanceLayout.findViewById(R.id.of_account_cash_advance_balance);
                                                                                                                                                                                                                if (cashAdvanceBalanceLabel != null) {
                                                                                                                                                                                                                    i = R.id.of_account_cash_advance_status;
                                                                                                                                                                                                                    BindableText cashAdvanceStatusLabel = (BindableText) cashAdvanceLayout.findViewById(R.id.of_account_cash_advance_status);
                                                                                                                                                                                                                    if (cashAdvanceStatusLabel != null) {
                                                                                                                                                                                                                        i = R.id.of_account_cash_advance_title;
                                                                                                                                                                                                                        BindableText cashAdvanceTitle = (BindableText) cashAdvanceLayout.findViewById(R.id.of_account_cash_advance_title);
                                                                                                                                                                                                                        if (cashAdvanceTitle != null) {
                                                                                                                                                                                                                            // The container cast comes after the four label
                                                                                                                                                                                                                            // lookups, as in the interest section.
                                                                                                                                                                                                                            BindableContainer cashAdvanceContainer = (BindableContainer) cashAdvanceLayout;
                                                                                                                                                                                                                            i = R.id.txtCashAdvanceAvailable;
                                                                                                                                                                                                                            BindableText cashAdvanceAvailableText = (BindableText) cashAdvanceLayout.findViewById(R.id.txtCashAdvanceAvailable);
                                                                                                                                                                                                                            if (cashAdvanceAvailableText != null) {
                                                                                                                                                                                                                                i = R.id.txtCashAdvanceBalance;
                                                                                                                                                                                                                                BindableText cashAdvanceBalanceText = (BindableText) cashAdvanceLayout.findViewById(R.id.txtCashAdvanceBalance);
                                                                                                                                                                                                                                if (cashAdvanceBalanceText != null) {
                                                                                                                                                                                                                                    i = R.id.txtCashAdvanceStatus;
                                                                                                                                                                                                                                    BindableText cashAdvanceStatusText = (BindableText) cashAdvanceLayout.findViewById(R.id.txtCashAdvanceStatus);
                                                                                                                                                                                                                                    if (cashAdvanceStatusText != null) {
                                                                                                                                                                                                                                        // This is the only group here with no divider. The
                                                                                                                                                                                                                                        // activity hides and shows cashAdvance.container and
                                                                                                                                                                                                                                        // writes its available, balance and status fields.
                                                                                                                                                                                                                                        SummaryCard cashAdvance = new SummaryCard(cashAdvanceContainer, cashAdvanceAvailableLabel, cashAdvanceBalanceLabel, cashAdvanceStatusLabel, cashAdvanceTitle, cashAdvanceContainer, cashAdvanceAvailableText, cashAdvanceBalanceText, cashAdvanceStatusText);
                                                                                                                                                                                                                                        // The root must be a ScrollView or this cast fails.
                                                                                                                                                                                                                                        // The six groups go to ScrollSectionsBinding in the
                                                                                                                                                                                                                                        // order they were built, and this return is the
                                                                                                                                                                                                                                        // method's only normal exit.
                                                                                                                                                                                                                                        return (ViewBinding) new ScrollSectionsBinding((ScrollView) root, priceRow, actionRow, statementSummary, iconLabel, interest, cashAdvance);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Reached only when a cash advance child is missing.
                                                                                                                                                                                                            // For example, if only txtCashAdvanceBalance is
                                                                                                                                                                                                            // absent, i holds that id and the message ends with
                                                                                                                                                                                                            // its resource name, in Android's package:type/name
                                                                                                                                                                                                            // form.
                                                                                                                                                                                                            String resourceName = cashAdvanceLayout.getResources().getResourceName(i);
                                                                                                                                                                                                            // The message prefix is fixed, so every missing-view
                                                                                                                                                                                                            // failure from this factory reads the same apart
                                                                                                                                                                                                            // from the resource name.
                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Reached when the cash advance container itself is
                                                                                                                                                                                                        // missing. i still holds view4, so it is replaced
                                                                                                                                                                                                        // with the container's id before the jump.
                                                                                                                                                                                                        i = R.id.percentRelativeLayout3;
                                                                                                                                                                                                        // The jump leaves the labelled block and skips every
                                                                                                                                                                                                        // section throw in between, landing on the
                                                                                                                                                                                                        // root-level throw at the end of the method.
                                                                                                                                                                                                        break lookup;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when an interest child is missing. i names
                                                                                                                                                                        // that child because it was assigned just before the
                                                                                                                                                                        // lookup that failed.
                                                                                                                                                                        String resourceName = interestLayout.getResources().getResourceName(i);
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                    }
                                                                                                                                                                    // Reached when the interest container is missing. i
                                                                                                                                                                    // is replaced because it held view3 from the credit
                                                                                                                                                                    // limit section.
                                                                                                                                                                    i = R.id.percentRelativeLayout2;
                                                                                                                                                                    // Jumps to the root-level throw, which names
                                                                                                                                                                    // percentRelativeLayout2.
                                                                                                                                                                    break lookup;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Reached when a credit limit child is missing. For
                                                                                                                                                    // example, a missing txtCreditLimit leaves i at that
                                                                                                                                                    // id, and its resource name is reported.
                                                                                                                                                    String resourceName = creditLimitLayout.getResources().getResourceName(i);
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                }
                                                                                                                                                // Reached when the credit limit container is
                                                                                                                                                // missing. i held R.id.view from the statement
                                                                                                                                                // section and now takes the container's id.
                                                                                                                                                i = R.id.percentRelativeLayout;
                                                                                                                                                // Jumps to the root-level throw, which names
                                                                                                                                                // percentRelativeLayout.
                                                                                                                                                break lookup;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached when any of the sixteen statement lookups
                                                                                // fails. Only the first missing id is named, even if
                                                                                // several statement views are absent.
                                                                                String resourceName = statementLayout.getResources().getResourceName(i);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            }
                                                                            // Reached when the statement container is missing. i
                                                                            // held txtCashbackStatus and now takes the
                                                                            // container's id.
                                                                            i = R.id.layoutContainerStatementSummary;
                                                                            // Jumps to the root-level throw, which names
                                                                            // layoutContainerStatementSummary.
                                                                            break lookup;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when a cashback child is missing. i names
                                            // whichever of the nine cashback lookups failed first.
                                            String resourceName = cashbackLayout.getResources().getResourceName(i);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                        // Reached when the cashback container is missing. i held
                                        // view2 from the autopay section and now takes the
                                        // container's id.
                                        i = R.id.layoutContainerCashback;
                                        // Jumps to the root-level throw, which names
                                        // layoutContainerCashback.
                                        break lookup;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when an autopay child is missing. i names the first of the six autopay
                // lookups that returned null.
                String resourceName = autopayLayout.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached in two ways. Either the autopay container is missing, with i still set from its
        // first assignment, or a later container is missing and a jump has just set i to that
        // container's id.
        String resourceName = root.getResources().getResourceName(i);
        // For example, with no cashback container in the layout, this throws with "Missing
        // required view with ID: " followed by the resource name of layoutContainerCashback.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
