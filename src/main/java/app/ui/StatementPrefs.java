/*
 * The statement-preference payload read by Gson: accounts, available products, email and mailing
 * addresses and an SMS-exempt flag. equals compares all five fields, and toString prints them
 * under the label StatementPrefsResponse.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StatementPrefs {
   @SerializedName("Accounts")
   public ArrayList<Account> accounts;
   @SerializedName("AvailableProducts")
   public ArrayList<AvailableProduct> availableProducts;
   @SerializedName("EmailAddress")
   public String emailAddress;
   @SerializedName("IsSmsExempt")
   private boolean isSmsExempt;
   @SerializedName("MailingAddress")
   private String mailingAddress;

   /**
    * Checks the fields in the order accounts, products, email, SMS flag, then mailing address,
    * returning false at the first mismatch; the lists compare element by element using each
    * element's own equals.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatementPrefs)) {
         return false;
      } else {
         StatementPrefs prefs = (StatementPrefs)other;
         if (!Intrinsics.areEqual(this.accounts, prefs.accounts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.availableProducts, prefs.availableProducts)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.emailAddress, (Object)prefs.emailAddress)) {
            return false;
         } else {
            boolean otherSmsExempt = prefs.isSmsExempt;
            return this.isSmsExempt == otherSmsExempt && Intrinsics.areEqual((Object)this.mailingAddress, (Object)prefs.mailingAddress);
         }
      }
   }

   /**
    * Never returns: it throws NullPointerException, so instances can't serve as keys in hash-based
    * collections even though equals is defined.
    */
   public final int hashCode() {
      this.accounts.hashCode();
      this.availableProducts.hashCode();
      // hashing is not supported for this type
      throw null;
   }

   public final String toString() {
      return (new StringBuilder("StatementPrefsResponse(accounts=")).append(this.accounts).append(", availableProducts=").append(this.availableProducts).append(", emailAddress=").append(this.emailAddress).append(", isSmsExempt=").append(this.isSmsExempt).append(", mailingAddress=").append(this.mailingAddress).append(')').toString();
   }
}
