/*
 * Gson-mapped record of one account's financial support details. Each field is read from the JSON
 * key named in its SerializedName annotation. The constructor checks nothing, so any field may be
 * null. equals, hashCode and toString all handle null for every field. equals and hashCode cover
 * the same seven fields in the same order, so equal objects get the same hash.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SupportTypeForAccount {
    @SerializedName("AccountId")
    private final String accountNumber;
    @SerializedName("BSB")
    private final String bsb;
    @SerializedName("AccountName")
    private final String accountName;
    @SerializedName("ProductType")
    private final String productType;
    @SerializedName("AssistanceType")
    private final String supportType;
    /**
     * Boxed Double, so the amount can be null rather than being forced to 0.
     */
    @SerializedName("RepaymentAmount")
    private final Double repaymentAmount;
    /**
     * The annotation value, not the field name, decides which JSON key is read. It must match the
     * incoming key exactly.
     */
    @SerializedName("Recurrance")
    private final String recurrance;

    public SupportTypeForAccount(String accountNumber, String bsb, String accountName, String productType, String supportType, Double repaymentAmount, String recurrance) {
        this.accountNumber = accountNumber;
        this.bsb = bsb;
        this.accountName = accountName;
        this.productType = productType;
        this.supportType = supportType;
        this.repaymentAmount = repaymentAmount;
        this.recurrance = recurrance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(o instanceof SupportTypeForAccount)) {
            return false;
        }

        final SupportTypeForAccount other = (SupportTypeForAccount) o;

        boolean areSame;

        // Intrinsics.areEqual counts two nulls as equal and a null against a value as different,
        // so absent fields compare without throwing.
        areSame = Intrinsics.areEqual((Object) this.accountNumber, (Object) other.accountNumber);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.bsb, (Object) other.bsb);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.accountName, (Object) other.accountName);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.productType, (Object) other.productType);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.supportType, (Object) other.supportType);
        if (!areSame) {
            return false;
        }

        // Double overload: compares the numeric values
        areSame = Intrinsics.areEqual(this.repaymentAmount, other.repaymentAmount);
        if (!areSame) {
            return false;
        }

        areSame = Intrinsics.areEqual((Object) this.recurrance, (Object) other.recurrance);
        return areSame;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, and the running total is multiplied by 31 before each next
        // field is added. For example, with only recurrance set, the result is just its hash,
        // because every earlier term is 0.
        int result = this.accountNumber != null ? this.accountNumber.hashCode() : 0;
        result = result * 31 + (this.bsb != null ? this.bsb.hashCode() : 0);
        result = result * 31 + (this.accountName != null ? this.accountName.hashCode() : 0);
        result = result * 31 + (this.productType != null ? this.productType.hashCode() : 0);
        result = result * 31 + (this.supportType != null ? this.supportType.hashCode() : 0);
        result = result * 31 + (this.repaymentAmount != null ? this.repaymentAmount.hashCode() : 0);
        result = result * 31 + (this.recurrance != null ? this.recurrance.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Every field is printed, and null fields appear as the text null.
        return "SupportTypeForAccount(accountNumber=" + this.accountNumber + ", bsb=" + this.bsb + ", accountName=" + this.accountName + ", productType=" + this.productType + ", supportType=" + this.supportType + ", repaymentAmount=" + this.repaymentAmount + ", recurrance=" + this.recurrance + ")";
    }
}
