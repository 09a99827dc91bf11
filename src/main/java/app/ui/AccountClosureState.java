/*
 * Immutable value object holding what AccountClosureViewModel.buildState computes for the closure
 * screen. It carries three formatted currency texts, five view visibility codes, the paying
 * account and the next-button flag. Equality, hashing and the text form cover all ten fields, so
 * two states built from the same inputs compare equal. The getters at the end hand the values back
 * to the screen.
 */
package app.ui;

import au.com.dorvevik.android.model.AccountTransferModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * View state of the PL account closure screen: formatted amounts, view visibilities and the selected account.
 *
 * @see AccountClosureViewModel
 */

public final class AccountClosureState {
    /**
     * Currency text produced by Formatting.formatCurrency; the constructor rejects null for this
     * field and the next two.
     */
    final String balance;
    final String interest;
    final String outstanding;
    /**
     * buildState only ever stores View.VISIBLE or View.GONE here and in the other four visibility
     * fields.
     */
    final int wavingTextVisibility;
    final int howToPayVisibility;
    final int accountTypeSpinnerVisibility;
    final int accountContainerVisibility;
    /**
     * The account that pays the closure; it may be null while none is chosen, and equals and
     * hashCode allow for that.
     */
    final AccountTransferModel account;
    final int goodNewsTextViewVisibility;
    final boolean nextButtonEnabled;

    public AccountClosureState(String balance, String interest, String outstanding, int wavingTextVisibility, int howToPayVisibility, int accountTypeSpinnerVisibility, int accountContainerVisibility, AccountTransferModel account, int goodNewsTextViewVisibility, boolean nextButtonEnabled) {
        // Kotlin's runtime check throws at once if any of the three texts is null, so later code
        // can use them without null checks; the account is not checked.
        Intrinsics.checkParameterIsNotNull(balance, "");
        Intrinsics.checkParameterIsNotNull(interest, "");
        Intrinsics.checkParameterIsNotNull(outstanding, "");

        this.balance = balance;
        this.interest = interest;
        this.outstanding = outstanding;
        this.wavingTextVisibility = wavingTextVisibility;
        this.howToPayVisibility = howToPayVisibility;
        this.accountTypeSpinnerVisibility = accountTypeSpinnerVisibility;
        this.accountContainerVisibility = accountContainerVisibility;
        this.account = account;
        this.goodNewsTextViewVisibility = goodNewsTextViewVisibility;
        this.nextButtonEnabled = nextButtonEnabled;

    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AccountClosureState)) {
            return false;
        }
        AccountClosureState other2 = (AccountClosureState)other;

        // Strings and the account are compared by value through Intrinsics.areEqual, which treats
        // two nulls as equal; the ints and the flag are compared with ==. A single differing field
        // makes the states unequal.
        if(Intrinsics.areEqual((Object)balance, (Object)other2.balance) && Intrinsics.areEqual((Object)interest, (Object)other2.interest) && Intrinsics.areEqual((Object)outstanding, (Object)other2.outstanding) && wavingTextVisibility == other2.wavingTextVisibility && howToPayVisibility == other2.howToPayVisibility && accountTypeSpinnerVisibility == other2.accountTypeSpinnerVisibility && accountContainerVisibility == other2.accountContainerVisibility && Intrinsics.areEqual(account, other2.account) && goodNewsTextViewVisibility == other2.goodNewsTextViewVisibility && nextButtonEnabled == other2.nextButtonEnabled) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, using 0 for a null account and
        // 1 or 0 for the flag, so it agrees with equals. Overflow simply wraps. Example: two
        // states that differ only in nextButtonEnabled get hash codes exactly 1 apart.
        int v1 = ((((((((balance.hashCode() * 0x1F + interest.hashCode()) * 0x1F + outstanding.hashCode()) * 0x1F + wavingTextVisibility) * 0x1F + howToPayVisibility) * 0x1F + accountTypeSpinnerVisibility) * 0x1F + accountContainerVisibility) * 0x1F + (account == null ? 0 : account.hashCode())) * 0x1F + goodNewsTextViewVisibility) * 0x1F + (nextButtonEnabled ? 1 : 0);
        return v1;
    }

    @Override
    public final String toString() {
        // Prints every field; the account appears through its own toString or as null.
        return "PLAccountClosureState(balance=" + balance + ", interest=" + interest + ", outstanding=" + outstanding + ", wavingTextVisibility=" + wavingTextVisibility + ", howToPayVisibility=" + howToPayVisibility + ", accountTypeSpinnerVisibility=" + accountTypeSpinnerVisibility + ", accountContainerVisibility=" + accountContainerVisibility + ", account=" + account + ", goodNewsTextViewVisibility=" + goodNewsTextViewVisibility + ", nextButtonEnabled=" + nextButtonEnabled + ")";
    }

    // The names the personal loan closure screen reads the state by.

    public final String getBalanceText() { return balance; }

    public final String getInterestText() { return interest; }

    public final String getOutstandingText() { return outstanding; }

    public final int getWavingVisibility() { return wavingTextVisibility; }

    public final int getHowToPayVisibility() { return howToPayVisibility; }

    public final int getAccountTypeVisibility() { return accountTypeSpinnerVisibility; }

    public final int getAccountVisibility() { return accountContainerVisibility; }

    /**
     * Returns the single paying account, which may be null.
     */
    public final AccountTransferModel getAccounts() { return account; }

    public final int getGoodNewsVisibility() { return goodNewsTextViewVisibility; }

    public final boolean isNextEnabled() { return nextButtonEnabled; }
}
