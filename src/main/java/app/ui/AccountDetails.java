/*
 * Carries one card account's details as final public fields that the constructor fills once and
 * nothing changes afterwards. The constructor takes each value under its source name, stores it
 * under the field name the screen reads, and derives balance from the used cash advance with null
 * read as zero.
 */
package app.ui;

/**
 * One card account's details as the account details screen shows them: its last statement, the
 * autopay that repays it, its limit and interest rates, its cash advance and its cashback. Boxed
 * fields are null where the server sent no such section.
 */
public class AccountDetails extends AccountDetailsData {
    public final int statementFormat;
    public final boolean hasStatement;
    public final String statementStartDate;
    public final String statementEndDate;
    public final Double closingBalance;
    public final String dueDate;
    public final Double amountDue;
    public final Double minimumRepayment;
    /**
     * Primitive, unlike closingBalance and amountDue, so an absent overdue amount can't be told
     * from 0.0.
     */
    public final double amountOverdue;
    public final String autopayAccountName;
    public final String autopayBsb;
    public final String autopayAccountNumber;
    public final int autopayPreference;
    public final double creditLimit;
    public final float revolvingInterest;
    public final float cashadvanceInterest;
    public final float instalmentInterest;
    /**
     * Boxed, so it can be null; testing it directly in an if unboxes it and throws
     * NullPointerException on null, so check for null first.
     */
    public final Boolean cashadvanceStatus;
    public final Double cashadvanceUsed;
    public final Double cashadvanceAvailable;
    public final boolean cashbackStatus;
    public final double cashbackPaidinLastStatementPeriod;
    public final double cashbackPaidinFytd;
    /** The cash advance balance, 0 without a cash advance section. */
    public final double balance;

    /** The arguments in the order of the cached AccountDetailsModel's fields. */
    public AccountDetails(int statementFormat, String lastStatementFromDate, String lastStatementToDate,
            Double closingBalance, String repaymentDueDate, Double amountDue, Double minimumRepayment,
            double overDueAmount, boolean isStatementGenerated, String repaymentAccountName,
            String repaymentAccountBsb, String repaymentAccountNumber, int repaymentPreference,
            double creditLimit, float revolvingInterest, float cashAdvanceInterest, float instalmentInterest,
            Boolean isCashAdvanceEnabled, Double availableCashAdvance, Double usedCashAdvance,
            boolean isCashbackEnabled, double cashbackPaidInLastStatementPeriod, double cashbackPaidInFye) {
        this.statementFormat = statementFormat;
        this.statementStartDate = lastStatementFromDate;
        this.statementEndDate = lastStatementToDate;
        this.closingBalance = closingBalance;
        this.dueDate = repaymentDueDate;
        this.amountDue = amountDue;
        this.minimumRepayment = minimumRepayment;
        this.amountOverdue = overDueAmount;
        // The statement flag arrives as the ninth argument, after the overdue amount, not next to
        // the statement dates.
        this.hasStatement = isStatementGenerated;
        this.autopayAccountName = repaymentAccountName;
        this.autopayBsb = repaymentAccountBsb;
        this.autopayAccountNumber = repaymentAccountNumber;
        this.autopayPreference = repaymentPreference;
        this.creditLimit = creditLimit;
        this.revolvingInterest = revolvingInterest;
        this.cashadvanceInterest = cashAdvanceInterest;
        this.instalmentInterest = instalmentInterest;
        this.cashadvanceStatus = isCashAdvanceEnabled;
        // The parameters list the available cash advance before the used one, the reverse of the
        // field order, and both are Double, so a call that swaps them still compiles.
        this.cashadvanceAvailable = availableCashAdvance;
        this.cashadvanceUsed = usedCashAdvance;
        this.cashbackStatus = isCashbackEnabled;
        this.cashbackPaidinLastStatementPeriod = cashbackPaidInLastStatementPeriod;
        this.cashbackPaidinFytd = cashbackPaidInFye;
        // Unboxes usedCashAdvance: 250.0 gives a balance of 250.0 and null gives 0.0, so reading
        // balance never unboxes a null, while cashadvanceUsed keeps the null.
        this.balance = usedCashAdvance == null ? 0.0 : usedCashAdvance;
    }
}
