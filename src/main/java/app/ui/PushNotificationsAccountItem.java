/*
 * Immutable row model for one account's push-notification setting: three required strings, an
 * opaque data payload and two optional dimension resource ids that
 * PushNotificationsAccountViewHolder applies as padding. Equality and hashing cover all six
 * fields, and the row id is taken from the hash, so two rows with equal fields share an id.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationsAccountItem implements ListItem {

    final String accountName;
    final String accountNumber;
    final String notificationsStatus;
    public final Object data;
    /**
     * Dimension resource id, or null; the view holder uses it as the container's top padding, not
     * as a margin.
     */
    final Integer topMargin;
    /**
     * Dimension resource id, or null; the view holder applies it as left padding to both the name
     * and the number views.
     */
    final Integer leftMargin;

    public PushNotificationsAccountItem(String accountName, String accountNumber, String notificationsStatus, Object data, Integer topMargin, Integer leftMargin) {
        // Each of the three strings must be non-null; Kotlin's check throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(accountName, "");
        Intrinsics.checkNotNullParameter(accountNumber, "");
        Intrinsics.checkNotNullParameter(notificationsStatus, "");
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.notificationsStatus = notificationsStatus;
        this.data = data;
        this.topMargin = topMargin;
        this.leftMargin = leftMargin;
    }

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.PUSH_NOTIFICATIONS_ACCOUNT_ITEM;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushNotificationsAccountItem)) return false;
        PushNotificationsAccountItem pushNotificationsAccountItem = (PushNotificationsAccountItem) other;
        if (!Intrinsics.areEqual((Object) this.accountName, (Object) pushNotificationsAccountItem.accountName)) return false;
        if (!Intrinsics.areEqual((Object) this.accountNumber, (Object) pushNotificationsAccountItem.accountNumber)) return false;
        if (!Intrinsics.areEqual((Object) this.notificationsStatus, (Object) pushNotificationsAccountItem.notificationsStatus)) return false;
        if (!Intrinsics.areEqual(this.data, pushNotificationsAccountItem.data)) return false;
        if (!Intrinsics.areEqual(this.topMargin, pushNotificationsAccountItem.topMargin)) return false;
        if (!Intrinsics.areEqual(this.leftMargin, pushNotificationsAccountItem.leftMargin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null nullable fields add 0. Example: names "A", "B", "C" (hashes 65, 66, 67) with data
        // and both margins null give ((65*31+66)*31+67)*31*31*31 = 1923843198; larger sums wrap on
        // int overflow.
        int hashCode = this.accountName.hashCode();
        int hashCode2 = this.accountNumber.hashCode();
        int hashCode3 = this.notificationsStatus.hashCode();
        Object obj = this.data;
        int i = 0;
        int hashCode4 = obj != null ? obj.hashCode() : 0;
        Integer num = this.topMargin;
        int hashCode5 = num != null ? num.hashCode() : 0;
        Integer num2 = this.leftMargin;
        if (num2 != null) i = num2.hashCode();
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + i;
    }

    @Override
    public final String toString() {
        return "PushNotificationsAccountItem(accountName=" + this.accountName + ", accountNumber=" + this.accountNumber + ", notificationsStatus=" + this.notificationsStatus + ", data=" + this.data + ", topMargin=" + this.topMargin + ", leftMargin=" + this.leftMargin + ')';
    }
}
