/*
 * Maps account details between layers. toModel flattens the nested API response into an
 * AccountDetailsModel and fills gaps with defaults, and toAccountDetails copies that model field
 * by field into CardAccountDetails. Through the AccountDetailsConverter interface, FetchCallback
 * uses both in turn, while the repository's cache read uses only the second. No state is kept
 * between calls.
 */
package app.ui;

import au.com.dorvevik.android.data.accountdetails.AccountDetailsModel;
import au.com.dorvevik.android.data.accountdetails.model.ApiAccountDetails;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * With no fields, one shared instance can serve every caller.
 */
@Singleton
public final class DefaultAccountDetailsConverter implements AccountDetailsConverter {

  @Inject
  public DefaultAccountDetailsConverter() {
  }

  /**
   * Each nested section of the response (account information, statement summary, auto pay, cash
   * advance, rewards) may be null, and a missing section yields defaults instead of an exception.
   */
  @Override
  public final AccountDetailsModel toModel(ApiAccountDetails apiModel) {
    Intrinsics.checkNotNullParameter(apiModel, "");

    // Defaults depend on the field's type: primitives fall back to 0, 0.0 or false, while Double,
    // Boolean and String fields fall back to null.
    int statementFormat = apiModel.getAccountInformation() != null ? apiModel.getAccountInformation().getStatementFormat() : 0;
    // The statement dates need both the summary and its last statement period, and if either is
    // missing, both dates are null.
    String lastStatementFromDate = apiModel.getStatementSummary() != null && apiModel.getStatementSummary().getLastStatementPeriod() != null ? apiModel.getStatementSummary().getLastStatementPeriod().getFromDate() : null;
    String lastStatementToDate = apiModel.getStatementSummary() != null && apiModel.getStatementSummary().getLastStatementPeriod() != null ? apiModel.getStatementSummary().getLastStatementPeriod().getToDate() : null;
    // With no summary, closingBalance, amountDue and minimumRepayment become null but
    // overDueAmount becomes 0.0, so only the first three can tell a missing value from zero.
    Double closingBalance = apiModel.getStatementSummary() != null ? apiModel.getStatementSummary().getStatementClosingBalance() : null;
    String repaymentDueDate = apiModel.getStatementSummary() != null ? apiModel.getStatementSummary().getPaymentDueDate() : null;
    Double amountDue = apiModel.getStatementSummary() != null ? apiModel.getStatementSummary().getAmountDue() : null;
    Double minimumRepayment = apiModel.getStatementSummary() != null ? apiModel.getStatementSummary().getMinRepaymentDue() : null;
    double overDueAmount = apiModel.getStatementSummary() != null ? apiModel.getStatementSummary().getAmountOverdue() : 0.0;
    // With no summary, the statement is reported as not generated.
    boolean isStatementGenerated = apiModel.getStatementSummary() != null ? apiModel.getStatementSummary().isStatementGenerated() : false;
    // The repayment account fields need both autoPay and its paidFrom, while repaymentPreference
    // below needs only autoPay and falls back to 0.
    String repaymentAccountName = apiModel.getAutoPay() != null && apiModel.getAutoPay().getPaidFrom() != null ? apiModel.getAutoPay().getPaidFrom().getAccountName() : null;
    String repaymentAccountBsb = apiModel.getAutoPay() != null && apiModel.getAutoPay().getPaidFrom() != null ? apiModel.getAutoPay().getPaidFrom().getBsb() : null;
    String repaymentAccountNumber = apiModel.getAutoPay() != null && apiModel.getAutoPay().getPaidFrom() != null ? apiModel.getAutoPay().getPaidFrom().getAccountNumber() : null;
    int repaymentPreference = apiModel.getAutoPay() != null ? apiModel.getAutoPay().getPreference() : 0;
    // Without account information, the credit limit and the three interest rates are all zero, and
    // statementFormat above is 0 too.
    double creditLimit = apiModel.getAccountInformation() != null ? apiModel.getAccountInformation().getCreditLimit() : 0.0;
    float revolvingInterest = apiModel.getAccountInformation() != null ? apiModel.getAccountInformation().getRevolvingInterest() : 0.0F;
    float cashAdvanceInterest = apiModel.getAccountInformation() != null ? apiModel.getAccountInformation().getCashAdvanceInterest() : 0.0F;
    float instalmentInterest = apiModel.getAccountInformation() != null ? apiModel.getAccountInformation().getInstalmentInterest() : 0.0F;
    // With no cash advance section, these three are null, so here null marks the section as
    // absent.
    Boolean isCashAdvanceEnabled = apiModel.getCashAdvance() != null ? apiModel.getCashAdvance().isCashAdvanceStatus() : null;
    Double availableCashAdvance = apiModel.getCashAdvance() != null ? apiModel.getCashAdvance().getCashAdvanceAvailable() : null;
    Double usedCashAdvance = apiModel.getCashAdvance() != null ? apiModel.getCashAdvance().getCashAdvanceBalance() : null;
    // Missing rewards read as cashback not opted in, with both cashback totals at 0.0.
    boolean isCashBackEnabled = apiModel.getRewards() != null ? apiModel.getRewards().isRewardOptIn() : false;
    double cashbackPaidInLastStatementPeriod = apiModel.getRewards() != null ? apiModel.getRewards().getCashBackPaidLastMonth() : 0.0;
    double cashbackPaidInFye = apiModel.getRewards() != null ? apiModel.getRewards().getCashBackPaidFYTD() : 0.0;
    // All 23 arguments are positional, in the model constructor's order, and swapping two of the
    // same type, such as the two date strings, still compiles.
    AccountDetailsModel accountDetailsModel = new AccountDetailsModel(statementFormat, lastStatementFromDate,
        lastStatementToDate, closingBalance, repaymentDueDate, amountDue, minimumRepayment, overDueAmount, isStatementGenerated, repaymentAccountName, repaymentAccountBsb, repaymentAccountNumber, repaymentPreference, creditLimit, revolvingInterest, cashAdvanceInterest, instalmentInterest, isCashAdvanceEnabled, availableCashAdvance, usedCashAdvance, isCashBackEnabled, cashbackPaidInLastStatementPeriod, cashbackPaidInFye);

    return accountDetailsModel;
  }

  /**
   * Copies each model field to CardAccountDetails unchanged, with no defaults or checks, so nulls
   * from toModel pass straight through.
   */
  @Override
  public final CardAccountDetails toAccountDetails(AccountDetailsModel model) {
    Intrinsics.checkNotNullParameter(model, "");
    int statementFormat = model.statementFormat;
    String lastStatementFromDate = model.lastStatementFromDate;
    String lastStatementToDate = model.lastStatementToDate;
    Double closingBalance = model.closingBalance;
    String repaymentDueDate = model.repaymentDueDate;
    Double amountDue = model.amountDue;
    Double minimumRepayment = model.minimumRepayment;
    double overDueAmount = model.overDueAmount;
    boolean isStatementGenerated = model.isStatementGenerated;
    String repaymentAccountName = model.repaymentAccountName;
    String repaymentAccountBsb = model.repaymentAccountBsb;
    String repaymentAccountNumber = model.repaymentAccountNumber;
    int repaymentPreference = model.repaymentPreference;
    double creditLimit = model.creditLimit;
    float revolvingInterest = model.revolvingInterest;
    float cashAdvanceInterest = model.cashAdvanceInterest;
    float instalmentInterest = model.instalmentInterest;
    Boolean isCashAdvanceEnabled = model.isCashAdvanceEnabled;
    Double availableCashAdvance = model.availableCashAdvance;
    Double usedCashAdvance = model.usedCashAdvance;
    boolean isCashbackEnabled = model.isCashbackEnabled;
    double cashbackPaidInLastStatementPeriod = model.cashbackPaidInLastStatementPeriod;
    double cashbackPaidInFye = model.cashbackPaidInFye;

    // Takes the same 23 positional arguments, in the order used for the model in toModel.
    return new CardAccountDetails(statementFormat, lastStatementFromDate, lastStatementToDate, closingBalance,
        repaymentDueDate, amountDue, minimumRepayment, overDueAmount, isStatementGenerated, repaymentAccountName, repaymentAccountBsb, repaymentAccountNumber, repaymentPreference, creditLimit, revolvingInterest, cashAdvanceInterest, instalmentInterest, isCashAdvanceEnabled, availableCashAdvance, usedCashAdvance, isCashbackEnabled, cashbackPaidInLastStatementPeriod, cashbackPaidInFye);
  }
}
