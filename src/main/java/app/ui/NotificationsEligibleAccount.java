/*
 * Immutable value holding one account's name, number, notification status, category and product
 * type. The constructor rejects null for every string, so equals, hashCode and toString can treat
 * the strings as non-null. equals and hashCode use all five fields in the same order, which keeps
 * them consistent with each other.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsEligibleAccount {
    final String accountName;
    final String accountNumber;
    final boolean notificationsStatus;
    final String category;
    final String productType;

    /**
     * Kotlin's null check throws before any field is set. notificationsStatus is a primitive, so
     * it needs no check.
     */
    public NotificationsEligibleAccount(String accountName, String accountNumber, boolean notificationsStatus, String category, String productType) {
        Intrinsics.checkNotNull(accountName, "");
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(category, "");
        Intrinsics.checkNotNull(productType, "");
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.notificationsStatus = notificationsStatus;
        this.category = category;
        this.productType = productType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof NotificationsEligibleAccount)) {
            return false;
        }

        final NotificationsEligibleAccount other = (NotificationsEligibleAccount) o;

        boolean areSame;

        // Fields are compared in declaration order, and the first mismatch ends the comparison.
        areSame = Intrinsics.areEqual((Object) this.accountName, (Object) other.accountName);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.accountNumber, (Object) other.accountNumber);
        if (!areSame) {
            return false;
        }

        areSame = (this.notificationsStatus == other.notificationsStatus);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.category, (Object) other.category);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.productType, (Object) other.productType);
        return areSame;
    }

    @Override
    public final int hashCode() {
        // hashCode can be called on the strings directly only because the constructor forbids
        // null.
        int result = this.accountName.hashCode();
        result = result * 31 + this.accountNumber.hashCode();
        int result1 = result * 31;
        // The flag adds 1 for true and 0 for false, and the extra check leaves that unchanged. Two
        // more fields are folded in after it, so true raises the total by 1*31*31 = 961 compared
        // with false.
        int i = this.notificationsStatus ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        result = result1 + i;
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.productType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NotificationsEligibleAccount(accountName=" + this.accountName + ", accountNumber=" + this.accountNumber + ", notificationsStatus=" + this.notificationsStatus + ", category=" + this.category + ", productType=" + this.productType + ")";
    }

    /** The account's product category, under the name the notification screens read it by. */
    public final String getProductCategory() {
        return category;
    }
}
