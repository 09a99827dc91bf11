/*
 * Holds one account as Gson reads it from JSON and as it is passed between Android components in a
 * Parcel. writeToParcel and CREATOR must keep the same field order, five Strings, then two
 * doubles, then one String, because a Parcel carries no field names. equals, hashCode and toString
 * cover all eight fields and allow null Strings throughout.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialSupportAccount implements Parcelable {
    /**
     * Reads values in the order writeToParcel wrote them and passes them straight to the
     * constructor, whose parameter order matches. Reordering either side silently shifts values
     * into the wrong fields.
     */
    public static final Parcelable.Creator<FinancialSupportAccount> CREATOR = new Parcelable.Creator<FinancialSupportAccount>() {
        @Override
        public FinancialSupportAccount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            return new FinancialSupportAccount(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString());
        }

        @Override
        public FinancialSupportAccount[] newArray(int size) {
            return new FinancialSupportAccount[size];
        }
    };
    @SerializedName("AccountName")
    public final String accountName;
    /**
     * Gson fills this field from the JSON key AccountId, not from a key named after the field.
     */
    @SerializedName("AccountId")
    public final String accountNumber;
    @SerializedName("AvailableBalance")
    public final double availableBalance;
    @SerializedName("BSB")
    public final String bsb;
    @SerializedName("CurrentBalance")
    public final double currentBalance;
    @SerializedName("ProductName")
    private final String productName;
    @SerializedName("ProductCategory")
    public final String productCategory;
    @SerializedName("PaymentPaused")
    private final String paymentPauseStatus;

    /**
     * No argument is checked, so every String may be null. hashCode and equals treat null as a
     * value, and Parcel's writeString accepts null as well.
     */
    public FinancialSupportAccount(String accountNumber, String accountName, String bsb, String productName, String productCategory, double currentBalance, double availableBalance, String paymentPauseStatus) {
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.bsb = bsb;
        this.productName = productName;
        this.productCategory = productCategory;
        this.currentBalance = currentBalance;
        this.availableBalance = availableBalance;
        this.paymentPauseStatus = paymentPauseStatus;
    }

    @Override
    public final int hashCode() {
        String accountNumber = this.accountNumber;
        int i = 0;
        int result = (accountNumber == null ? 0 : accountNumber.hashCode()) * 31;
        String accountName = this.accountName;
        int result2 = (result + (accountName == null ? 0 : accountName.hashCode())) * 31;
        String bsb = this.bsb;
        int result3 = (result2 + (bsb == null ? 0 : bsb.hashCode())) * 31;
        String productName = this.productName;
        int result4 = (result3 + (productName == null ? 0 : productName.hashCode())) * 31;
        String productCategory = this.productCategory;
        int result5 = (result4 + (productCategory == null ? 0 : productCategory.hashCode())) * 31;
        // Each double is hashed as Double.hashCode does it: the high and low 32-bit halves of its
        // bits are combined by XOR. For 0.0 the result is 0. For -0.0 only the sign bit is set,
        // giving 0x80000000, so the two values hash differently.
        long currentBits = Double.doubleToLongBits(this.currentBalance);
        int result6 = (result5 + (int) (currentBits ^ (currentBits >>> 32))) * 31;
        long availableBits = Double.doubleToLongBits(this.availableBalance);
        int result7 = (result6 + (int) (availableBits ^ (availableBits >>> 32))) * 31;
        String paymentPauseStatus = this.paymentPauseStatus;
        // A null paymentPauseStatus adds 0, matching how the null checks above handle the other
        // Strings.
        if (paymentPauseStatus != null) {
            i = paymentPauseStatus.hashCode();
        }
        return result7 + i;
    }

    @Override
    public final String toString() {
        String accountNumber = this.accountNumber;
        String accountName = this.accountName;
        String bsb = this.bsb;
        String productName = this.productName;
        String productCategory = this.productCategory;
        double currentBalance = this.currentBalance;
        double availableBalance = this.availableBalance;
        String paymentPauseStatus = this.paymentPauseStatus;
        return "FinancialSupportAccount(accountNumber=" + accountNumber + ", accountName=" + accountName + ", bsb=" + bsb + ", productName=" + productName + ", productCategory=" + productCategory + ", currentBalance=" + currentBalance + ", availableBalance=" + availableBalance + ", paymentPauseStatus=" + paymentPauseStatus + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinancialSupportAccount)) {
            return false;
        }
        FinancialSupportAccount financialSupportAccount = (FinancialSupportAccount) obj;
        // Balances are compared as boxed Double, whose equals compares bit patterns: 0.0 and -0.0
        // differ and NaN equals NaN. This keeps equals in step with the hash above.
        if (!Intrinsics.areEqual((Object) this.accountNumber, (Object) financialSupportAccount.accountNumber) || !Intrinsics.areEqual((Object) this.accountName, (Object) financialSupportAccount.accountName) || !Intrinsics.areEqual((Object) this.bsb, (Object) financialSupportAccount.bsb) || !Intrinsics.areEqual((Object) this.productName, (Object) financialSupportAccount.productName) || !Intrinsics.areEqual((Object) this.productCategory, (Object) financialSupportAccount.productCategory) || !Intrinsics.areEqual((Object) Double.valueOf(this.currentBalance), (Object) Double.valueOf(financialSupportAccount.currentBalance)) || !Intrinsics.areEqual((Object) Double.valueOf(this.availableBalance), (Object) Double.valueOf(financialSupportAccount.availableBalance)) || !Intrinsics.areEqual((Object) this.paymentPauseStatus, (Object) financialSupportAccount.paymentPauseStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel it, int flags) {
        // The write order here is the read order in CREATOR. A field added to one must be added to
        // the other at the same position.
        Intrinsics.checkNotNull(it, "");
        it.writeString(this.accountNumber);
        it.writeString(this.accountName);
        it.writeString(this.bsb);
        it.writeString(this.productName);
        it.writeString(this.productCategory);
        it.writeDouble(this.currentBalance);
        it.writeDouble(this.availableBalance);
        it.writeString(this.paymentPauseStatus);
    }
}
