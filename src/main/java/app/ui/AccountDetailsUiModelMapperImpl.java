/*
 * Turns an AccountDetails record into the display strings of an AccountDetailsUiModel, taking
 * labels from a ResourceResolver and number and date text from Formatting. The fallback text is
 * looked up once at construction and reused on every map call. Statement-bound values (period,
 * closing balance, due date, amount due, minimum repayment and amount overdue) switch to that
 * fallback whenever hasStatement is false. Credit limit, interest rates and cashback amounts are
 * always formatted.
 */
package app.ui;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsUiModelMapperImpl implements AccountDetailsUiModelMapper {
    private final ResourceResolver resources;
    private final String defaultText;

    @Inject
    public AccountDetailsUiModelMapperImpl(ResourceResolver resources) {
        Intrinsics.checkNotNullParameter(resources, "");
        this.resources = resources;
        // Resolved a single time here; each map call reuses this string for every missing value.
        this.defaultText = resources.getString(2131887462);
    }

    @Override // app.ui.AccountDetailsUiModelMapper
    public final AccountDetailsUiModel map(AccountDetails accountDetails) {
        Intrinsics.checkNotNullParameter(accountDetails, "");
        String defaultText = this.defaultText;
        // A statementFormat of 1 picks one label, and every other code, including 0, picks the
        // second.
        String statementFormat = this.resources.getString(accountDetails.statementFormat == 1 ? 2131887429 : 2131887428);
        // Statement values fall back to the default text when there is no statement
        boolean hasStatement = accountDetails.hasStatement;
        String startDate = accountDetails.statementStartDate;
        String endDate = accountDetails.statementEndDate;
        // Three outcomes. No statement gives the fallback text, and a statement with either date
        // null gives a single space. Otherwise both dates are converted from the yyyy_MM_dd
        // pattern to dd_MM_yy and joined by " to" and a line break, so the period shows on two
        // lines.
        String lastStatementPeriod = !hasStatement ? this.defaultText : (startDate == null || endDate == null) ? " " : ((Object) Formatting.convertDateFormat(startDate, Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MM_yy)) + " to\n" + ((Object) Formatting.convertDateFormat(endDate, Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MM_yy));
        boolean showClosingBalance = accountDetails.hasStatement;
        Number closingBalanceValue = accountDetails.closingBalance;
        // Uses the fallback when there is no statement or no balance value, and otherwise formats
        // the number as currency; amount due and minimum repayment below follow the same rule.
        String closingBalance = showClosingBalance ? closingBalanceValue == null ? this.defaultText : Formatting.formatCurrency(closingBalanceValue.doubleValue()) : this.defaultText;
        // Unlike the amounts, the due date gets no null fallback of its own here; the model
        // accepts a null due date.
        String dueDate = accountDetails.hasStatement ? Formatting.convertDateFormat(accountDetails.dueDate, Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MM_yy) : this.defaultText;
        boolean showAmountDue = accountDetails.hasStatement;
        Number amountDueValue = accountDetails.amountDue;
        String amountDue = showAmountDue ? amountDueValue == null ? this.defaultText : Formatting.formatCurrency(amountDueValue.doubleValue()) : this.defaultText;
        boolean showMinimumRepayment = accountDetails.hasStatement;
        Number minimumRepaymentValue = accountDetails.minimumRepayment;
        String minimumRepayment = showMinimumRepayment ? minimumRepaymentValue == null ? this.defaultText : Formatting.formatCurrency(minimumRepaymentValue.doubleValue()) : this.defaultText;
        String amountOverdue = accountDetails.hasStatement ? Formatting.formatCurrency(accountDetails.amountOverdue) : this.defaultText;
        String autopayName = accountDetails.autopayAccountName;
        String autopayBsb = accountDetails.autopayBsb;
        String autopayAccountNumber = accountDetails.autopayAccountNumber;
        // Builds three lines: the account name, the BSB label and number, and the account-number
        // label and number. If any of the three parts is null, the whole value stays null.
        String autopayAccount = (autopayName == null || autopayBsb == null || autopayAccountNumber == null) ? null : autopayName + '\n' + this.resources.getString(2131887379) + ' ' + ((Object) autopayBsb) + '\n' + this.resources.getString(2131887380) + ' ' + ((Object) autopayAccountNumber);
        int autopayPreferenceCode = accountDetails.autopayPreference;
        // Code 1 and code 2 each map to their own label, and any other code maps to a third one.
        String autopayPreference = autopayPreferenceCode != 1 ? autopayPreferenceCode != 2 ? this.resources.getString(2131887383) : this.resources.getString(2131887381) : this.resources.getString(2131887382);
        String creditLimit = Formatting.formatCurrency(accountDetails.creditLimit);
        // Throws if formatting yields null, since the model rejects a null creditLimit.
        Intrinsics.checkNotNullExpressionValue(creditLimit, "");
        // Rates get a trailing percent sign. The Boolean cashadvanceStatus is three-way: TRUE and
        // FALSE pick two different labels, and null gives null. Null cash advance amounts also
        // stay null, which matches the model's nullable fields.
        return new AccountDetailsUiModel(defaultText, statementFormat, lastStatementPeriod, closingBalance, dueDate, amountDue, minimumRepayment, amountOverdue, autopayAccount, autopayPreference, creditLimit, Intrinsics.stringPlus(Formatting.formatNumber(accountDetails.revolvingInterest), (Object) "%"), Intrinsics.stringPlus(Formatting.formatNumber(accountDetails.cashadvanceInterest), (Object) "%"), Intrinsics.stringPlus(Formatting.formatNumber(accountDetails.instalmentInterest), (Object) "%"), Intrinsics.areEqual(accountDetails.cashadvanceStatus, Boolean.TRUE) ? this.resources.getString(2131887365) : Intrinsics.areEqual(accountDetails.cashadvanceStatus, Boolean.FALSE) ? this.resources.getString(2131887364) : null, accountDetails.cashadvanceUsed != null ? Formatting.formatCurrency(accountDetails.cashadvanceUsed.doubleValue()) : null, accountDetails.cashadvanceAvailable != null ? Formatting.formatCurrency(accountDetails.cashadvanceAvailable.doubleValue()) : null, accountDetails.cashbackStatus ? this.resources.getString(2131886406) : this.resources.getString(2131886407), Formatting.formatCurrency(accountDetails.cashbackPaidinLastStatementPeriod), Formatting.formatCurrency(accountDetails.cashbackPaidinFytd));
    }
}
