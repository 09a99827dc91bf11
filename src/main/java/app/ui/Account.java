/*
 * Carries one account's number, nickname and product code, filled by Gson from the JSON keys named
 * in the annotations and passed between Android components as a Parcelable. writeToParcel and the
 * CREATOR write and read the three strings in the same fixed order, and value equality covers all
 * three fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Account implements Parcelable {
   @SerializedName("AccountNumber")
   public final String accountNumber;
   /**
    * Rebuilds an Account by reading three strings in the order writeToParcel wrote them; a null
    * string fails the constructor's non-null checks.
    */
   public static final Creator<Account> CREATOR = new Creator() {
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         return new Account(parcel.readString(), parcel.readString(), parcel.readString());
      }
      public final Object[] newArray(int size) {
         return new Account[size];
      }
   };
   @SerializedName("NickName")
   public final String nickName;
   @SerializedName("ProductAbbreviation")
   public final String productAbbreviation;

   public Account(String accountNumber, String nickName, String productAbbreviation) {
      super();
      Intrinsics.checkNotNullParameter(accountNumber, "");
      Intrinsics.checkNotNullParameter(nickName, "");
      Intrinsics.checkNotNullParameter(productAbbreviation, "");
      this.accountNumber = accountNumber;
      this.nickName = nickName;
      this.productAbbreviation = productAbbreviation;
   }

   /**
    * Returns 0 because the parcel holds only strings and no file descriptors.
    */
   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Account)) {
         return false;
      } else {
         Account account = (Account)other;
         return (Intrinsics.areEqual((Object)this.accountNumber, (Object)account.accountNumber))?(Intrinsics.areEqual((Object)this.nickName, (Object)account.nickName)?Intrinsics.areEqual((Object)this.productAbbreviation, (Object)account.productAbbreviation):false):false;
      }
   }

   public final int hashCode() {
      // Folds the three string hashes with multiplier 31 over the same fields equals compares;
      // with hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
      return (this.accountNumber.hashCode() * 31 + this.nickName.hashCode()) * 31 + this.productAbbreviation.hashCode();
   }

   public final String toString() {
      return (new StringBuilder("Account(accountNumber=")).append(this.accountNumber).append(", nickName=").append(this.nickName).append(", productAbbreviation=").append(this.productAbbreviation).append(')').toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "");
      // The write order here must stay in step with the read order in CREATOR, or fields come back
      // swapped.
      parcel.writeString(this.accountNumber);
      parcel.writeString(this.nickName);
      parcel.writeString(this.productAbbreviation);
   }
}
