/*
 * Carries a credit card account's statement, repayment, limit, interest rate, cash advance and
 * cashback figures. It adds no state or behaviour of its own: its one constructor hands all 23
 * values to AccountDetails.
 */
package app.ui;

/**
 * A card account's details as the details converter builds them from the cached model.
 */
public final class CardAccountDetails extends AccountDetails {

    /**
     * The boxed Double and Boolean arguments can be passed as null. The overdue amount, credit
     * limit and cashback sums are primitive doubles, and the three rates are floats.
     */
    public CardAccountDetails(int statementFormat, String lastStatementFromDate, String lastStatementToDate,
            Double closingBalance, String repaymentDueDate, Double amountDue, Double minimumRepayment,
            double overDueAmount, boolean isStatementGenerated, String repaymentAccountName,
            String repaymentAccountBsb, String repaymentAccountNumber, int repaymentPreference,
            double creditLimit, float revolvingInterest, float cashAdvanceInterest, float instalmentInterest,
            Boolean isCashAdvanceEnabled, Double availableCashAdvance, Double usedCashAdvance,
            boolean isCashbackEnabled, double cashbackPaidInLastStatementPeriod, double cashbackPaidInFye) {
        // The order must match AccountDetails exactly. Neighbours share types (the date strings,
        // the Double amounts, the float rates), so a swap still compiles.
        super(statementFormat, lastStatementFromDate, lastStatementToDate, closingBalance, repaymentDueDate,
                amountDue, minimumRepayment, overDueAmount, isStatementGenerated, repaymentAccountName,
                repaymentAccountBsb, repaymentAccountNumber, repaymentPreference, creditLimit, revolvingInterest,
                cashAdvanceInterest, instalmentInterest, isCashAdvanceEnabled, availableCashAdvance, usedCashAdvance,
                isCashbackEnabled, cashbackPaidInLastStatementPeriod, cashbackPaidInFye);
    }
}
