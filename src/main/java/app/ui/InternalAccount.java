/*
 * Holds one account's name, BSB, account number, card number and two balances, and passes them
 * between components as a Parcelable. The constructor rejects null strings, so every instance has
 * four non-null strings. writeToParcel writes the six fields in declaration order and CREATOR
 * reads them back in that order. equals and hashCode use all six fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InternalAccount implements Parcelable {
    public final String name;
    public final String bsb;
    public final String accountNumber;
    public final String cardNumber;
    public final double availableBalance;
    private final double currentBalance;

    public InternalAccount(String name, String bsb, String accountNumber, String cardNumber, double availableBalance, double currentBalance) {
        // Each check throws before any field is set, including when CREATOR reads a null string
        // from a parcel.
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(bsb, "");
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(cardNumber, "");
        this.name = name;
        this.bsb = bsb;
        this.accountNumber = accountNumber;
        this.cardNumber = cardNumber;
        this.availableBalance = availableBalance;
        this.currentBalance = currentBalance;
    }

    public int hashCode() {
        // String fields are hashed without null checks, which relies on the constructor's checks.
        int result = name.hashCode();
        result = 31 * result + bsb.hashCode();
        result = 31 * result + accountNumber.hashCode();
        result = 31 * result + cardNumber.hashCode();
        result = 31 * result + Double.hashCode(availableBalance);
        result = 31 * result + Double.hashCode(currentBalance);
        return result;
    }

    public boolean equals(Object obj) {
        // The cast runs before the identity check, and any object that is not an InternalAccount
        // gives null, so the method returns false below.
        InternalAccount acc = obj instanceof InternalAccount ? (InternalAccount) obj : null;
        if (this == obj) {
            return true;
        }
        if (acc == null) {
            return false;
        }
        if (!Intrinsics.areEqual(name, acc.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(bsb, acc.bsb)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountNumber, acc.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardNumber, acc.cardNumber)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This matches Double.hashCode above, so equal objects hash alike.
        if (Double.compare(availableBalance, acc.availableBalance) != 0) {
            return false;
        }
        if (Double.compare(currentBalance, acc.currentBalance) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "InternalAccount(name=" + name + ", bsb=" + bsb + ", accountNumber=" + accountNumber + ", cardNumber=" + cardNumber + ", availableBalance=" + availableBalance + ", currentBalance=" + currentBalance + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(name);
        parcel.writeString(bsb);
        parcel.writeString(accountNumber);
        parcel.writeString(cardNumber);
        // Balances follow the strings, so reordering any write needs the same change in CREATOR.
        parcel.writeDouble(availableBalance);
        parcel.writeDouble(currentBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InternalAccount> CREATOR = new Creator<InternalAccount>() {
        @Override
        public InternalAccount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            // Arguments run left to right, so the four readString calls give name, bsb, account
            // number and card number in write order, and the two readDouble calls then give the
            // balances.
            InternalAccount internalAccount = new InternalAccount(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble());
            return internalAccount;
        }

        @Override
        public InternalAccount[] newArray(int size) {
            return new InternalAccount[size];
        }
    };
}
