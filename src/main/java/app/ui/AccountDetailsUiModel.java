/*
 * Holds the finished display strings for an account details screen as twenty final String fields,
 * plus eleven alias fields that point at the same values. The constructor is the only place any
 * value is set. It rejects null for fifteen parameters and accepts null for dueDate,
 * autopayAccount, cashadvanceStatus, cashadvanceUsed and cashadvanceAvailable. It then assigns the
 * primary fields and their aliases. equals, hashCode and toString read only the twenty primary
 * fields, in constructor order, and null-guard exactly the five nullable ones, so two models are
 * equal when every primary text matches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsUiModel {
    public final String amountDue;
    public final String amountOverdue;
    /**
     * May be null; the mapper leaves it null when any part of the autopay account is missing, and
     * hashCode counts a null here as 0.
     */
    public final String autopayAccount;
    public final String autopayPreference;
    /**
     * Nullable, as are cashadvanceStatus and cashadvanceUsed; the constructor runs no null check
     * on any of the three.
     */
    public final String cashadvanceAvailable;
    public final String cashadvanceInterest;
    public final String cashadvanceStatus;
    public final String cashadvanceUsed;
    public final String cashbackPaidinFytd;
    public final String cashbackPaidinLastStatementPeriod;
    public final String cashbackStatus;
    public final String closingBalance;
    public final String creditLimit;
    /**
     * Fallback text for missing values; the constructor also stores it under noValue.
     */
    public final String defaultText;
    /**
     * Nullable: the constructor runs no null check on it, unlike the statement amounts next to it.
     */
    public final String dueDate;
    public final String instalmentInterest;
    public final String lastStatementPeriod;
    public final String minimumRepayment;
    public final String revolvingInterest;
    public final String statementFormat;

    /**
     * Parameters come in screen order, not in the alphabetical order of the field declarations, so
     * positional callers must follow this list. For example, cashadvanceStatus, cashadvanceUsed
     * and cashadvanceAvailable come right before cashbackStatus here.
     */
    public AccountDetailsUiModel(String defaultText, String statementFormat, String lastStatementPeriod, String closingBalance, String dueDate, String amountDue, String minimumRepayment, String amountOverdue, String autopayAccount, String autopayPreference, String creditLimit, String revolvingInterest, String cashadvanceInterest, String instalmentInterest, String cashadvanceStatus, String cashadvanceUsed, String cashadvanceAvailable, String cashbackStatus, String cashbackPaidinLastStatementPeriod, String cashbackPaidinFytd) {
        // Fifteen checks, one per non-null parameter, so a null argument throws before any field
        // is set; the five parameters without a check are the nullable ones.
        Intrinsics.checkNotNullParameter(defaultText, "");
        Intrinsics.checkNotNullParameter(statementFormat, "");
        Intrinsics.checkNotNullParameter(lastStatementPeriod, "");
        Intrinsics.checkNotNullParameter(closingBalance, "");
        Intrinsics.checkNotNullParameter(amountDue, "");
        Intrinsics.checkNotNullParameter(minimumRepayment, "");
        Intrinsics.checkNotNullParameter(amountOverdue, "");
        Intrinsics.checkNotNullParameter(autopayPreference, "");
        Intrinsics.checkNotNullParameter(creditLimit, "");
        Intrinsics.checkNotNullParameter(revolvingInterest, "");
        Intrinsics.checkNotNullParameter(cashadvanceInterest, "");
        Intrinsics.checkNotNullParameter(instalmentInterest, "");
        Intrinsics.checkNotNullParameter(cashbackStatus, "");
        Intrinsics.checkNotNullParameter(cashbackPaidinLastStatementPeriod, "");
        Intrinsics.checkNotNullParameter(cashbackPaidinFytd, "");
        // Primary fields: the only values that equals, hashCode and toString read.
        this.defaultText = defaultText;
        this.statementFormat = statementFormat;
        this.lastStatementPeriod = lastStatementPeriod;
        this.closingBalance = closingBalance;
        this.dueDate = dueDate;
        this.amountDue = amountDue;
        this.minimumRepayment = minimumRepayment;
        this.amountOverdue = amountOverdue;
        this.autopayAccount = autopayAccount;
        this.autopayPreference = autopayPreference;
        this.creditLimit = creditLimit;
        this.revolvingInterest = revolvingInterest;
        this.cashadvanceInterest = cashadvanceInterest;
        this.instalmentInterest = instalmentInterest;
        this.cashadvanceStatus = cashadvanceStatus;
        this.cashadvanceUsed = cashadvanceUsed;
        this.cashadvanceAvailable = cashadvanceAvailable;
        this.cashbackStatus = cashbackStatus;
        this.cashbackPaidinLastStatementPeriod = cashbackPaidinLastStatementPeriod;
        this.cashbackPaidinFytd = cashbackPaidinFytd;
        // Each alias receives the same reference as its primary field, so an alias can never
        // differ from the value that equals compares. For instance, account is autopayAccount and
        // may therefore be null.
        this.noValue = defaultText;
        this.account = autopayAccount;
        this.preferenceLabel = autopayPreference;
        this.paidFytd = cashbackPaidinFytd;
        this.paidLastStatement = cashbackPaidinLastStatementPeriod;
        this.creditLimitValue = creditLimit;
        this.cashAdvanceInterest = cashadvanceInterest;
        this.installmentInterest = instalmentInterest;
        this.cashAdvanceAvailable = cashadvanceAvailable;
        this.cashAdvanceBalance = cashadvanceUsed;
        this.cashAdvanceStatus = cashadvanceStatus;
    }

    /**
     * Compares the twenty primary fields in constructor order and returns false at the first
     * mismatch. Intrinsics.areEqual treats two nulls as equal, so two models with no due date
     * still match; the aliases need no check because they mirror the primaries.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDetailsUiModel)) {
            return false;
        }
        AccountDetailsUiModel other = (AccountDetailsUiModel) obj;
        if (!Intrinsics.areEqual((Object) this.defaultText, (Object) other.defaultText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.statementFormat, (Object) other.statementFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastStatementPeriod, (Object) other.lastStatementPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.closingBalance, (Object) other.closingBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dueDate, (Object) other.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.amountDue, (Object) other.amountDue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.minimumRepayment, (Object) other.minimumRepayment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.amountOverdue, (Object) other.amountOverdue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.autopayAccount, (Object) other.autopayAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.autopayPreference, (Object) other.autopayPreference)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.creditLimit, (Object) other.creditLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.revolvingInterest, (Object) other.revolvingInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cashadvanceInterest, (Object) other.cashadvanceInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.instalmentInterest, (Object) other.instalmentInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cashadvanceStatus, (Object) other.cashadvanceStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cashadvanceUsed, (Object) other.cashadvanceUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cashadvanceAvailable, (Object) other.cashadvanceAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cashbackStatus, (Object) other.cashbackStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cashbackPaidinLastStatementPeriod, (Object) other.cashbackPaidinLastStatementPeriod)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.cashbackPaidinFytd, (Object) other.cashbackPaidinFytd);
    }

    /**
     * Folds the twenty primary hashes with the usual multiply-by-31 chain, in the same order that
     * equals uses, so equal models get equal hashes. Each nullable field adds 0 when null instead
     * of throwing.
     */
    @Override
    public final int hashCode() {
        int defaultTextHash = this.defaultText.hashCode();
        int statementFormatHash = this.statementFormat.hashCode();
        int lastStatementPeriodHash = this.lastStatementPeriod.hashCode();
        int closingBalanceHash = this.closingBalance.hashCode();
        String dueDate = this.dueDate;
        int dueDateHash = dueDate == null ? 0 : dueDate.hashCode();
        int amountDueHash = this.amountDue.hashCode();
        int minimumRepaymentHash = this.minimumRepayment.hashCode();
        int amountOverdueHash = this.amountOverdue.hashCode();
        String autopayAccount = this.autopayAccount;
        int autopayAccountHash = autopayAccount == null ? 0 : autopayAccount.hashCode();
        int autopayPreferenceHash = this.autopayPreference.hashCode();
        int creditLimitHash = this.creditLimit.hashCode();
        int revolvingInterestHash = this.revolvingInterest.hashCode();
        int cashadvanceInterestHash = this.cashadvanceInterest.hashCode();
        int instalmentInterestHash = this.instalmentInterest.hashCode();
        String cashadvanceStatus = this.cashadvanceStatus;
        int cashadvanceStatusHash = cashadvanceStatus == null ? 0 : cashadvanceStatus.hashCode();
        String cashadvanceUsed = this.cashadvanceUsed;
        int cashadvanceUsedHash = cashadvanceUsed == null ? 0 : cashadvanceUsed.hashCode();
        String cashadvanceAvailable = this.cashadvanceAvailable;
        // Start of the chain, worked: if the defaultText hash were 1 and the statementFormat hash
        // 2, the running value would be 1 * 31 + 2 = 33. That value is multiplied by 31 before the
        // next hash is added, and int overflow simply wraps.
        return ((((((((((((((((((defaultTextHash * 31 + statementFormatHash) * 31 + lastStatementPeriodHash) * 31
                + closingBalanceHash) * 31 + dueDateHash) * 31 + amountDueHash) * 31 + minimumRepaymentHash) * 31
                + amountOverdueHash) * 31 + autopayAccountHash) * 31 + autopayPreferenceHash) * 31 + creditLimitHash) * 31
                + revolvingInterestHash) * 31 + cashadvanceInterestHash) * 31 + instalmentInterestHash) * 31
                + cashadvanceStatusHash) * 31 + cashadvanceUsedHash) * 31
                + (cashadvanceAvailable != null ? cashadvanceAvailable.hashCode() : 0)) * 31 + this.cashbackStatus.hashCode()) * 31
                + this.cashbackPaidinLastStatementPeriod.hashCode()) * 31 + this.cashbackPaidinFytd.hashCode();
    }

    /**
     * Lists the primary fields in constructor order and leaves the aliases out. The five nullable
     * ones carry a leading underscore in their labels and print as null when absent.
     */
    @Override
    public final String toString() {
        return "AccountDetailsUiModel(defaultText=" + this.defaultText + ", statementFormat=" + this.statementFormat + ", lastStatementPeriod=" + this.lastStatementPeriod + ", closingBalance=" + this.closingBalance + ", _dueDate=" + this.dueDate + ", amountDue=" + this.amountDue + ", minimumRepayment=" + this.minimumRepayment + ", amountOverdue=" + this.amountOverdue + ", _autopayAccount=" + this.autopayAccount + ", autopayPreference=" + this.autopayPreference + ", creditLimit=" + this.creditLimit + ", revolvingInterest=" + this.revolvingInterest + ", cashadvanceInterest=" + this.cashadvanceInterest + ", instalmentInterest=" + this.instalmentInterest + ", _cashadvanceStatus=" + this.cashadvanceStatus + ", _cashadvanceUsed=" + this.cashadvanceUsed + ", _cashadvanceAvailable=" + this.cashadvanceAvailable + ", cashbackStatus=" + this.cashbackStatus + ", cashbackPaidinLastStatementPeriod=" + this.cashbackPaidinLastStatementPeriod + ", cashbackPaidinFytd=" + this.cashbackPaidinFytd + ')';
    }

    /* The same texts under the names the account details screen reads. */
    public final String noValue, account, preferenceLabel, paidFytd, paidLastStatement, creditLimitValue;
    /**
     * cashAdvanceBalance takes the value of cashadvanceUsed, and the other four mirror their
     * like-named primaries; equals and hashCode read none of these five.
     */
    public final String cashAdvanceInterest, installmentInterest, cashAdvanceAvailable, cashAdvanceBalance, cashAdvanceStatus;
}
