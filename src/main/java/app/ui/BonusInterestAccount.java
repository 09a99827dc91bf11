/*
 * Holds one account's number, name and two nomination flags (previous month and current month) as
 * an immutable value that can be passed through an Android Parcel. Equality, hashing and the text
 * form all use the same four fields, so two instances with equal fields act as the same key in
 * hash-based collections. Writing to a parcel and rebuilding through CREATOR must keep the same
 * field order: number, name, previous-month flag, then current-month flag.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BonusInterestAccount implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a parcel, so it has to
     * stay public and static.
     */
    public static final Parcelable.Creator<BonusInterestAccount> CREATOR = new Creator();
    final String accountName;
    final String accountNumber;
    final boolean isNominatedInCurrentMonth;
    final boolean isNominatedInPreviousMonth;

    public BonusInterestAccount(String accountNumber, String accountName, boolean isNominatedInPreviousMonth, boolean isNominatedInCurrentMonth) {
        // Both strings must be non-null; a null argument throws here, and this also catches a
        // parcel that yields a null string.
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(accountName, "");
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.isNominatedInPreviousMonth = isNominatedInPreviousMonth;
        this.isNominatedInCurrentMonth = isNominatedInCurrentMonth;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusInterestAccount)) {
            return false;
        }
        BonusInterestAccount bonusInterestAccount = (BonusInterestAccount) obj;
        if (!Intrinsics.areEqual((Object) this.accountNumber, (Object) bonusInterestAccount.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountName, (Object) bonusInterestAccount.accountName)) {
            return false;
        }
        if (this.isNominatedInPreviousMonth != bonusInterestAccount.isNominatedInPreviousMonth) {
            return false;
        }
        return this.isNominatedInCurrentMonth == bonusInterestAccount.isNominatedInCurrentMonth;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((numberHash * 31 + nameHash) * 31 + prev) * 31 + cur, with each
        // flag counted as 1 or 0; for example hashes 10 and 20 with prev true and cur false give
        // 330, then 10231, then 317161.
        int hashCode = this.accountNumber.hashCode();
        int hashCode2 = this.accountName.hashCode();
        boolean z = this.isNominatedInPreviousMonth;
        int i = 1;
        if (z) {
            z = true;
        }
        int i2 = z ? 1 : 0;
        int i4 = (hashCode * 31) + hashCode2;
        boolean z2 = this.isNominatedInCurrentMonth;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return (((i4 * 31) + i2) * 31) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BonusInterestAccount(accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", accountName=");
        sb.append(this.accountName);
        sb.append(", isNominatedInPreviousMonth=");
        sb.append(this.isNominatedInPreviousMonth);
        sb.append(", isNominatedInCurrentMonth=");
        sb.append(this.isNominatedInCurrentMonth);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNull(parcel, "");
        // A parcel carries no field names, so this write order must match the read order in
        // createFromParcel; each flag goes out as 1 or 0.
        parcel.writeString(this.accountNumber);
        parcel.writeString(this.accountName);
        parcel.writeInt(this.isNominatedInPreviousMonth ? 1 : 0);
        parcel.writeInt(this.isNominatedInCurrentMonth ? 1 : 0);
    }

    static final class Creator implements Parcelable.Creator<BonusInterestAccount> {
        @Override
        public final BonusInterestAccount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            String accountNumber = parcel.readString();
            String accountName = parcel.readString();
            // Any non-zero int reads back as true, so a 1 written by writeToParcel comes back as
            // true.
            boolean isNominatedInPreviousMonth = parcel.readInt() != 0;
            boolean isNominatedInCurrentMonth = parcel.readInt() != 0;
            return new BonusInterestAccount(accountNumber, accountName, isNominatedInPreviousMonth, isNominatedInCurrentMonth);
        }

        @Override
        public final BonusInterestAccount[] newArray(int size) {
            return new BonusInterestAccount[size];
        }
    }
}
