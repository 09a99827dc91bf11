/*
 * Holds twenty-three statement, repayment, interest, cash advance and cashback values as final
 * fields and gives them value semantics. The constructor stores every argument in declaration
 * order, and hashCode, equals and toString each walk the same fields in that same order. Two
 * instances are equal exactly when every field matches, with a null matching only a null. A new
 * field therefore has to be added to the constructor and to all three methods together.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object holding card statement, repayment, interest and cashback figures. Boxed fields
 * (Double, Boolean) can hold null for an absent value, while primitive fields always carry a
 * number or flag.
 */
public final class AccountDetailsValue {
    /**
     * Compared first in equals, so a differing statementFormat ends the comparison before any
     * string is examined.
     */
    public final int statementFormat;
    public final String lastStatementFromDate;
    public final String lastStatementToDate;
    public final Double closingBalance;
    public final String repaymentDueDate;
    public final Double amountDue;
    public final Double minimumRepayment;
    /**
     * overDueAmount, creditLimit and the cashback totals are primitive doubles, so unlike
     * closingBalance or amountDue they can never be null.
     */
    public final double overDueAmount;
    public final boolean isStatementGenerated;
    public final String repaymentAccountName;
    public final String repaymentAccountBsb;
    public final String repaymentAccountNumber;
    /**
     * Plain int: compared with == and added to the hash unchanged, so preference 3 contributes
     * exactly 3 at its step.
     */
    public final int repaymentPreference;
    public final double creditLimit;
    /**
     * The three rates are floats compared through Float.equals, so two NaN rates count as equal
     * while 0.0f and -0.0f count as different, and Float.hashCode follows the same rule.
     */
    public final float revolvingInterest;
    public final float cashAdvanceInterest;
    public final float instalmentInterest;
    /**
     * Null here is a third state beside true and false, and equals keeps it apart from both.
     */
    public final Boolean isCashAdvanceEnabled;
    public final Double availableCashAdvance;
    public final Double usedCashAdvance;
    public final boolean isCashbackEnabled;
    public final double cashbackPaidInLastStatementPeriod;
    /**
     * Last field in every walk: the final step of hashCode, the last equals test and the last
     * toString entry.
     */
    public final double cashbackPaidInFye;

    /**
     * Arguments are stored as given, with no validation. Callers decide what null means for the
     * boxed fields.
     */
    public AccountDetailsValue(int statementFormat, String lastStatementFromDate, String lastStatementToDate, Double closingBalance, String repaymentDueDate, Double amountDue, Double minimumRepayment, double overDueAmount, boolean isStatementGenerated, String repaymentAccountName, String repaymentAccountBsb, String repaymentAccountNumber, int repaymentPreference, double creditLimit, float revolvingInterest, float cashAdvanceInterest, float instalmentInterest, Boolean isCashAdvanceEnabled, Double availableCashAdvance, Double usedCashAdvance, boolean isCashbackEnabled, double cashbackPaidInLastStatementPeriod, double cashbackPaidInFye) {
        // Parameters follow field order exactly. Neighbours share types, such as the three
        // repayment account strings or the two cash advance Doubles, so a call that swaps two of
        // them compiles and stores the wrong values.
        this.statementFormat = statementFormat;
        this.lastStatementFromDate = lastStatementFromDate;
        this.lastStatementToDate = lastStatementToDate;
        this.closingBalance = closingBalance;
        this.repaymentDueDate = repaymentDueDate;
        this.amountDue = amountDue;
        this.minimumRepayment = minimumRepayment;
        this.overDueAmount = overDueAmount;
        this.isStatementGenerated = isStatementGenerated;
        this.repaymentAccountName = repaymentAccountName;
        this.repaymentAccountBsb = repaymentAccountBsb;
        this.repaymentAccountNumber = repaymentAccountNumber;
        this.repaymentPreference = repaymentPreference;
        this.creditLimit = creditLimit;
        this.revolvingInterest = revolvingInterest;
        this.cashAdvanceInterest = cashAdvanceInterest;
        this.instalmentInterest = instalmentInterest;
        this.isCashAdvanceEnabled = isCashAdvanceEnabled;
        this.availableCashAdvance = availableCashAdvance;
        this.usedCashAdvance = usedCashAdvance;
        this.isCashbackEnabled = isCashbackEnabled;
        this.cashbackPaidInLastStatementPeriod = cashbackPaidInLastStatementPeriod;
        // Stores the caller's references as they are; String, Double and Boolean are immutable, so
        // later changes by the caller cannot reach these fields.
        this.cashbackPaidInFye = cashbackPaidInFye;
    }

    /**
     * Starts from statementFormat and folds in each field in declaration order as result * 31 +
     * fieldHash. Null counts as 0 and booleans as 1 or 0. Example: statementFormat 2 and a null
     * lastStatementFromDate give 2 * 31 + 0 = 62. Int overflow wraps silently, which does no harm
     * to a hash.
     */
    @Override
    public final int hashCode() {
        int result = this.statementFormat;
        // String.hashCode depends only on the characters, so two separately built but equal date
        // strings contribute the same value at this step.
        result = result * 31 + (this.lastStatementFromDate == null ? 0 : this.lastStatementFromDate.hashCode());
        result = result * 31 + (this.lastStatementToDate == null ? 0 : this.lastStatementToDate.hashCode());
        result = result * 31 + (this.closingBalance == null ? 0 : this.closingBalance.hashCode());
        result = result * 31 + (this.repaymentDueDate == null ? 0 : this.repaymentDueDate.hashCode());
        result = result * 31 + (this.amountDue == null ? 0 : this.amountDue.hashCode());
        result = result * 31 + (this.minimumRepayment == null ? 0 : this.minimumRepayment.hashCode());
        // Double.hashCode mixes the upper and lower 32 bits of the value, so 0.0 adds 0 while -0.0
        // adds -2147483648. Equals compares through Double.equals and likewise treats the two
        // zeros as unequal.
        result = result * 31 + Double.hashCode(this.overDueAmount);
        result = result * 31 + (this.isStatementGenerated ? 1 : 0);
        result = result * 31 + (this.repaymentAccountName == null ? 0 : this.repaymentAccountName.hashCode());
        result = result * 31 + (this.repaymentAccountBsb == null ? 0 : this.repaymentAccountBsb.hashCode());
        result = result * 31 + (this.repaymentAccountNumber == null ? 0 : this.repaymentAccountNumber.hashCode());
        result = result * 31 + this.repaymentPreference;
        result = result * 31 + Double.hashCode(this.creditLimit);
        result = result * 31 + Float.hashCode(this.revolvingInterest);
        result = result * 31 + Float.hashCode(this.cashAdvanceInterest);
        result = result * 31 + Float.hashCode(this.instalmentInterest);
        // Boolean.hashCode, not the 1 or 0 used for the primitive flags: true adds 1231, false
        // 1237 and null 0, so all three states hash apart.
        result = result * 31 + (this.isCashAdvanceEnabled == null ? 0 : this.isCashAdvanceEnabled.hashCode());
        result = result * 31 + (this.availableCashAdvance == null ? 0 : this.availableCashAdvance.hashCode());
        // Unlike the balance in AccountDetails, a null usedCashAdvance stays null here and adds 0
        // to the hash.
        result = result * 31 + (this.usedCashAdvance == null ? 0 : this.usedCashAdvance.hashCode());
        result = result * 31 + (this.isCashbackEnabled ? 1 : 0);
        result = result * 31 + Double.hashCode(this.cashbackPaidInLastStatementPeriod);
        result = result * 31 + Double.hashCode(this.cashbackPaidInFye);
        // Example tail: with cashbackPaidInLastStatementPeriod and cashbackPaidInFye both 0.0, the
        // last two steps only multiply the running result by 31 twice, since each zero adds 0.
        return result;
    }

    /**
     * Must compare exactly the fields that hashCode folds in. Changing one without the other
     * breaks lookups in hash-based collections.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without looking at any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof AccountDetailsValue)) {
            return false;
        }
        // The class is final, so the instanceof test admits only AccountDetailsValue itself and
        // equals stays symmetric; no subclass can add fields that one side would ignore.
        AccountDetailsValue accountDetails2 = (AccountDetailsValue) obj;
        // Primitive doubles and floats are boxed so they are compared as objects, in step with the
        // Double.hashCode and Float.hashCode calls above.
        return this.statementFormat == accountDetails2.statementFormat && Intrinsics.areEqual(this.lastStatementFromDate, accountDetails2.lastStatementFromDate) && Intrinsics.areEqual(this.lastStatementToDate, accountDetails2.lastStatementToDate) && Intrinsics.areEqual(this.closingBalance, accountDetails2.closingBalance) && Intrinsics.areEqual(this.repaymentDueDate, accountDetails2.repaymentDueDate) && Intrinsics.areEqual(this.amountDue, accountDetails2.amountDue) && Intrinsics.areEqual(this.minimumRepayment, accountDetails2.minimumRepayment) && Intrinsics.areEqual(Double.valueOf(this.overDueAmount), Double.valueOf(accountDetails2.overDueAmount)) && this.isStatementGenerated == accountDetails2.isStatementGenerated && Intrinsics.areEqual(this.repaymentAccountName, accountDetails2.repaymentAccountName) && Intrinsics.areEqual(this.repaymentAccountBsb, accountDetails2.repaymentAccountBsb) && Intrinsics.areEqual(this.repaymentAccountNumber, accountDetails2.repaymentAccountNumber) && this.repaymentPreference == accountDetails2.repaymentPreference && Intrinsics.areEqual(Double.valueOf(this.creditLimit), Double.valueOf(accountDetails2.creditLimit)) && Intrinsics.areEqual(Float.valueOf(this.revolvingInterest), Float.valueOf(accountDetails2.revolvingInterest)) && Intrinsics.areEqual(Float.valueOf(this.cashAdvanceInterest), Float.valueOf(accountDetails2.cashAdvanceInterest)) && Intrinsics.areEqual(Float.valueOf(this.instalmentInterest), Float.valueOf(accountDetails2.instalmentInterest)) && Intrinsics.areEqual(this.isCashAdvanceEnabled, accountDetails2.isCashAdvanceEnabled) && Intrinsics.areEqual(this.availableCashAdvance, accountDetails2.availableCashAdvance) && Intrinsics.areEqual(this.usedCashAdvance, accountDetails2.usedCashAdvance) && this.isCashbackEnabled == accountDetails2.isCashbackEnabled && Intrinsics.areEqual(Double.valueOf(this.cashbackPaidInLastStatementPeriod), Double.valueOf(accountDetails2.cashbackPaidInLastStatementPeriod)) && Intrinsics.areEqual(Double.valueOf(this.cashbackPaidInFye), Double.valueOf(accountDetails2.cashbackPaidInFye));
    }

    /**
     * Each value follows its field name and a comma-space separator, in the same declaration order
     * as hashCode and equals.
     */
    @Override
    public final String toString() {
        // The label reads "AccountDetails", not the class name. Every field is printed, including
        // the repayment account name, BSB and number.
        StringBuilder sb = new StringBuilder("AccountDetails(statementFormat=");
        sb.append(this.statementFormat);
        sb.append(", lastStatementFromDate=").append(this.lastStatementFromDate);
        sb.append(", lastStatementToDate=").append(this.lastStatementToDate);
        // Boxed fields go through append(Object), so a null closingBalance prints as
        // closingBalance=null rather than throwing.
        sb.append(", closingBalance=").append(this.closingBalance);
        sb.append(", repaymentDueDate=").append(this.repaymentDueDate);
        sb.append(", amountDue=").append(this.amountDue);
        sb.append(", minimumRepayment=").append(this.minimumRepayment);
        // Primitive doubles print in Double.toString form, so an overdue amount of 1500 prints as
        // 1500.0.
        sb.append(", overDueAmount=").append(this.overDueAmount);
        sb.append(", isStatementGenerated=").append(this.isStatementGenerated);
        sb.append(", repaymentAccountName=").append(this.repaymentAccountName);
        sb.append(", repaymentAccountBsb=").append(this.repaymentAccountBsb);
        sb.append(", repaymentAccountNumber=").append(this.repaymentAccountNumber);
        sb.append(", repaymentPreference=").append(this.repaymentPreference);
        sb.append(", creditLimit=").append(this.creditLimit);
        sb.append(", revolvingInterest=").append(this.revolvingInterest);
        sb.append(", cashAdvanceInterest=").append(this.cashAdvanceInterest);
        sb.append(", instalmentInterest=").append(this.instalmentInterest);
        sb.append(", isCashAdvanceEnabled=").append(this.isCashAdvanceEnabled);
        sb.append(", availableCashAdvance=").append(this.availableCashAdvance);
        sb.append(", usedCashAdvance=").append(this.usedCashAdvance);
        sb.append(", isCashbackEnabled=").append(this.isCashbackEnabled);
        sb.append(", cashbackPaidInLastStatementPeriod=").append(this.cashbackPaidInLastStatementPeriod);
        sb.append(", cashbackPaidInFye=").append(this.cashbackPaidInFye);
        // Closes the parenthesis opened with the label in the StringBuilder constructor.
        sb.append(')');
        return sb.toString();
    }
}
