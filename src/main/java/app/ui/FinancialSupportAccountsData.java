/*
 * Holds the accounts list that Gson fills from the "ListOfAccounts" JSON key; two instances are
 * equal when their lists are equal.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialSupportAccountsData {

    @SerializedName("ListOfAccounts")
    public List<FinancialSupportAccount> accounts;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinancialSupportAccountsData)) return false;

        FinancialSupportAccountsData that = (FinancialSupportAccountsData) other;

        // Intrinsics.areEqual also counts two null lists as equal, so two objects that both lack
        // the key compare equal.
        if (!Intrinsics.areEqual(this.accounts, that.accounts)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "FinancialSupportAccountsData(" +
                "accounts=" + accounts + ")";
    }
}
