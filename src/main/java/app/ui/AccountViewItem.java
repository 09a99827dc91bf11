/*
 * Holds one account's name, number, balance and available text as a list row of view type
 * ACCOUNT_VIEW_ITEM. Equality compares all four fields, and toString prints them in the same
 * order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewItem implements ListItem {
    /**
     * No initialiser or constructor sets these fields, so they stay null or 0.0 until code in this
     * package assigns them.
     */
    String accountAvailable;
    double accountBalance;
    String accountName;
    String accountNumber;

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return (long) hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.ACCOUNT_VIEW_ITEM;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountViewItem)) {
            return false;
        }
        AccountViewItem accountViewItem = (AccountViewItem) obj;
        if (!Intrinsics.areEqual((Object) this.accountName, (Object) accountViewItem.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountNumber, (Object) accountViewItem.accountNumber)) {
            return false;
        }
        // The balances are boxed, so the comparison uses Double.equals rather than ==. NaN
        // therefore equals NaN, while 0.0 and -0.0 count as different.
        if (!Intrinsics.areEqual(Double.valueOf(this.accountBalance), Double.valueOf(accountViewItem.accountBalance))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountAvailable, (Object) accountViewItem.accountAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountViewItem(accountName=");
        sb.append(this.accountName);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", accountBalance=");
        sb.append(this.accountBalance);
        sb.append(", accountAvailable=");
        sb.append(this.accountAvailable);
        sb.append(')');
        return sb.toString();
    }

    /** The account balance under the name the move-money row reads. */
    public final double getBalance() { return accountBalance; }
}
