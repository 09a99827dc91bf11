/*
 * Holds one snapshot of credit account and statement figures as immutable public fields and passes
 * it between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, turning null Doubles into 0.0 and a null Boolean into a 0 byte. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. equals and hashCode compare and
 * hash all 23 fields in the same sequence, so equal objects share a hash, and toString lists every
 * field by name.
 */
package au.com.dorvevik.android.data.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsModel implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a static field named CREATOR; this one is an
     * instance of the nested class with the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * Boxed fields (Double, Boolean) may be null, while primitive ones always hold a value, and
     * the difference shapes writeToParcel, equals and hashCode.
     */
    public final Double amountDue;
    public final float cashAdvanceInterest;
    public final double cashbackPaidInFye;
    public final double cashbackPaidInLastStatementPeriod;
    public final Double closingBalance;
    public final double creditLimit;
    public final float instalmentInterest;
    public final boolean isCashbackEnabled;
    public final Boolean isCashAdvanceEnabled;
    public final boolean isStatementGenerated;
    public final String lastStatementFromDate;
    public final String lastStatementToDate;
    public final Double availableCashAdvance;
    public final Double minimumRepayment;
    public final double overDueAmount;
    public final Double usedCashAdvance;
    public final float revolvingInterest;
    public final String repaymentAccountBsb;
    public final int repaymentPreference;
    public final String repaymentAccountNumber;
    public final String repaymentDueDate;
    public final String repaymentAccountName;
    public final int statementFormat;

    /**
     * Stores every argument as given with no validation, so nullable arguments stay null.
     */
    public AccountDetailsModel(int statementFormat, String lastStatementFromDate, String lastStatementToDate, Double closingBalance, String repaymentDueDate, Double amountDue, Double minimumRepayment, double overDueAmount, boolean isStatementGenerated, String repaymentAccountName, String repaymentAccountBsb, String repaymentAccountNumber, int repaymentPreference, double creditLimit, float revolvingInterest, float cashAdvanceInterest, float instalmentInterest, Boolean isCashAdvanceEnabled, Double availableCashAdvance, Double usedCashAdvance, boolean isCashbackEnabled, double cashbackPaidInLastStatementPeriod, double cashbackPaidInFye) {
        this.statementFormat = statementFormat;
        this.lastStatementFromDate = lastStatementFromDate;
        this.lastStatementToDate = lastStatementToDate;
        this.closingBalance = closingBalance;
        this.repaymentDueDate = repaymentDueDate;
        this.amountDue = amountDue;
        this.minimumRepayment = minimumRepayment;
        this.overDueAmount = overDueAmount;
        this.isStatementGenerated = isStatementGenerated;
        this.repaymentAccountName = repaymentAccountName;
        this.repaymentAccountBsb = repaymentAccountBsb;
        this.repaymentAccountNumber = repaymentAccountNumber;
        this.repaymentPreference = repaymentPreference;
        this.creditLimit = creditLimit;
        this.revolvingInterest = revolvingInterest;
        this.cashAdvanceInterest = cashAdvanceInterest;
        this.instalmentInterest = instalmentInterest;
        this.isCashAdvanceEnabled = isCashAdvanceEnabled;
        this.availableCashAdvance = availableCashAdvance;
        this.usedCashAdvance = usedCashAdvance;
        this.isCashbackEnabled = isCashbackEnabled;
        this.cashbackPaidInLastStatementPeriod = cashbackPaidInLastStatementPeriod;
        this.cashbackPaidInFye = cashbackPaidInFye;
    }

    public AccountDetailsModel(Parcel parcel) {
        // Java evaluates these arguments left to right, so each read lines up with the matching
        // write in writeToParcel, and reordering either side shifts every later value. Nullable
        // amounts were written as 0.0 and the cash advance flag as a byte, so they come back as
        // Double 0.0 and Boolean false, never null.
        this(checkedParcel(parcel).readInt(), parcel.readString(), parcel.readString(), Double.valueOf(parcel.readDouble()), parcel.readString(), Double.valueOf(parcel.readDouble()), Double.valueOf(parcel.readDouble()), parcel.readDouble(), parcel.readByte() != (byte) 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readDouble(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), Boolean.valueOf(parcel.readByte() != 0), Double.valueOf(parcel.readDouble()), Double.valueOf(parcel.readDouble()), parcel.readByte() != (byte) 0, parcel.readDouble(), parcel.readDouble());
    }

    // Checks the parcel before the delegating constructor starts reading from it.
    private static Parcel checkedParcel(Parcel parcel) {
        Intrinsics.checkNotNull(parcel, "");
        return parcel;
    }

    @Override
    public final int hashCode() {
        int i;
        // Uses the 31-multiplier scheme: it starts from statementFormat, then for each field
        // multiplies by 31 and adds that field's hash, with null counting as 0. For example,
        // statementFormat 2 with a null lastStatementFromDate gives 2 * 31 + 0 = 62 after the
        // first step.
        int result = this.statementFormat;
        String str = this.lastStatementFromDate;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        str = this.lastStatementToDate;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        Double d = this.closingBalance;
        if (d != null) {
            i = d.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        str = this.repaymentDueDate;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        d = this.amountDue;
        if (d != null) {
            i = d.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        d = this.minimumRepayment;
        if (d != null) {
            i = d.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        // Folding the 64 bits from doubleToLongBits into 32, by XORing the high half onto the low
        // half, gives the same value as Double.hashCode, which keeps the hash in step with the
        // boxed comparison in equals.
        long c = Double.doubleToLongBits(this.overDueAmount);
        result = (result * 31) + ((int) (c ^ (c >>> 32)));
        // Primitive booleans count as 1 or 0 here rather than as Boolean.hashCode values; the hash
        // only has to agree with equals, and it does.
        int hashCode = this.isStatementGenerated ? 1 : 0;
        result = (result * 31) + hashCode;
        str = this.repaymentAccountName;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        str = this.repaymentAccountBsb;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        result = (result * 31) + i;
        str = this.repaymentAccountNumber;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        // Continues the same chain in one expression: account number, repaymentPreference,
        // creditLimit, the three interest rates, then the three nullable cash advance fields, each
        // null adding 0.
        result = (((((((((((((((((result * 31) + i) * 31) + this.repaymentPreference) * 31) + Double.valueOf(this.creditLimit).hashCode()) * 31) + Float.valueOf(this.revolvingInterest).hashCode()) * 31) + Float.valueOf(this.cashAdvanceInterest).hashCode()) * 31) + Float.valueOf(this.instalmentInterest).hashCode()) * 31) + (this.isCashAdvanceEnabled != null ? this.isCashAdvanceEnabled.hashCode() : 0)) * 31) + (this.availableCashAdvance != null ? this.availableCashAdvance.hashCode() : 0)) * 31) + (this.usedCashAdvance != null ? this.usedCashAdvance.hashCode() : 0);
        int isCashbackEnabled = this.isCashbackEnabled ? 1 : 0;
        result = (result * 31) + isCashbackEnabled;
        c = Double.doubleToLongBits(this.cashbackPaidInLastStatementPeriod);
        result = (result * 31) + ((int) (c ^ (c >>> 32)));
        c = Double.doubleToLongBits(this.cashbackPaidInFye);
        // Returns straight from the last step; overDueAmount and both cashback doubles use the
        // same bit fold.
        return (result * 31) + ((int) (c ^ (c >>> 32)));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "");
        // Default for usedCashAdvance, used when that field is null further down.
        double d = 0.0;
        parcel.writeInt(this.statementFormat);
        parcel.writeString(this.lastStatementFromDate);
        parcel.writeString(this.lastStatementToDate);
        Number closingBalance = this.closingBalance;
        // Nullable amounts have no presence flag in this format: null is written as 0.0, and on
        // reading it cannot be told apart from a real zero.
        parcel.writeDouble(closingBalance == null ? 0.0d : closingBalance.doubleValue());
        parcel.writeString(this.repaymentDueDate);
        Number number = this.amountDue;
        if (number == null) {
            number = Double.valueOf(0.0d);
        }
        parcel.writeDouble(number.doubleValue());
        number = this.minimumRepayment;
        if (number == null) {
            number = Double.valueOf(0.0d);
        }
        parcel.writeDouble(number.doubleValue());
        parcel.writeDouble(this.overDueAmount);
        // Booleans travel as single bytes, 1 for true and 0 for false, matching the readByte() !=
        // 0 tests in the Parcel constructor.
        parcel.writeByte(this.isStatementGenerated ? (byte) 1 : (byte) 0);
        parcel.writeString(this.repaymentAccountName);
        parcel.writeString(this.repaymentAccountBsb);
        parcel.writeString(this.repaymentAccountNumber);
        parcel.writeInt(this.repaymentPreference);
        parcel.writeDouble(this.creditLimit);
        parcel.writeFloat(this.revolvingInterest);
        parcel.writeFloat(this.cashAdvanceInterest);
        parcel.writeFloat(this.instalmentInterest);
        Boolean bool = this.isCashAdvanceEnabled;
        // Null and false both become byte 0, so a null flag reads back as Boolean.FALSE.
        parcel.writeByte(bool == null ? (byte) 0 : bool.booleanValue() ? (byte) 1 : (byte) 0);
        Double d2 = this.availableCashAdvance;
        parcel.writeDouble(d2 == null ? 0.0d : d2.doubleValue());
        d2 = this.usedCashAdvance;
        if (d2 != null) {
            d = d2.doubleValue();
        }
        parcel.writeDouble(d);
        parcel.writeByte(this.isCashbackEnabled ? (byte) 1 : (byte) 0);
        parcel.writeDouble(this.cashbackPaidInLastStatementPeriod);
        // cashbackPaidInFye is written last, matching the final read in the Parcel constructor.
        parcel.writeDouble(this.cashbackPaidInFye);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, including the repayment account name, BSB and
        // number in full.
        return "AccountDetailsModel(statementFormat=" + this.statementFormat + ", lastStatementFromDate=" + this.lastStatementFromDate + ", lastStatementToDate=" + this.lastStatementToDate + ", closingBalance=" + this.closingBalance + ", repaymentDueDate=" + this.repaymentDueDate + ", amountDue=" + this.amountDue + ", minimumRepayment=" + this.minimumRepayment + ", overDueAmount=" + this.overDueAmount + ", isStatementGenerated=" + this.isStatementGenerated + ", repaymentAccountName=" + this.repaymentAccountName + ", repaymentAccountBsb=" + this.repaymentAccountBsb + ", repaymentAccountNumber=" + this.repaymentAccountNumber + ", repaymentPreference=" + this.repaymentPreference + ", creditLimit=" + this.creditLimit + ", revolvingInterest=" + this.revolvingInterest + ", cashAdvanceInterest=" + this.cashAdvanceInterest + ", instalmentInterest=" + this.instalmentInterest + ", isCashAdvanceEnabled=" + this.isCashAdvanceEnabled + ", availableCashAdvance=" + this.availableCashAdvance + ", usedCashAdvance=" + this.usedCashAdvance + ", isCashbackEnabled=" + this.isCashbackEnabled + ", cashbackPaidInLastStatementPeriod=" + this.cashbackPaidInLastStatementPeriod + ", cashbackPaidInFye=" + this.cashbackPaidInFye + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; anything that is not an AccountDetailsModel,
        // null included, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDetailsModel)) {
            return false;
        }
        AccountDetailsModel accountDetailsModel = (AccountDetailsModel) other;
        if (this.statementFormat != accountDetailsModel.statementFormat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastStatementFromDate, accountDetailsModel.lastStatementFromDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastStatementToDate, accountDetailsModel.lastStatementToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingBalance, accountDetailsModel.closingBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repaymentDueDate, accountDetailsModel.repaymentDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountDue, accountDetailsModel.amountDue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumRepayment, accountDetailsModel.minimumRepayment)) {
            return false;
        }
        // Primitive doubles and floats are boxed so the test follows Double.equals and
        // Float.equals: NaN equals NaN and 0.0 differs from -0.0, the same outcomes as the
        // bit-based hash.
        if (!Intrinsics.areEqual(Double.valueOf(this.overDueAmount), Double.valueOf(accountDetailsModel.overDueAmount))) {
            return false;
        }
        if (this.isStatementGenerated != accountDetailsModel.isStatementGenerated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repaymentAccountName, accountDetailsModel.repaymentAccountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repaymentAccountBsb, accountDetailsModel.repaymentAccountBsb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repaymentAccountNumber, accountDetailsModel.repaymentAccountNumber)) {
            return false;
        }
        if (this.repaymentPreference != accountDetailsModel.repaymentPreference) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.creditLimit), Double.valueOf(accountDetailsModel.creditLimit))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.revolvingInterest), Float.valueOf(accountDetailsModel.revolvingInterest))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.cashAdvanceInterest), Float.valueOf(accountDetailsModel.cashAdvanceInterest))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.instalmentInterest), Float.valueOf(accountDetailsModel.instalmentInterest))) {
            return false;
        }
        // areEqual treats two nulls as equal and null against a value as unequal.
        if (!Intrinsics.areEqual(this.isCashAdvanceEnabled, accountDetailsModel.isCashAdvanceEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableCashAdvance, accountDetailsModel.availableCashAdvance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usedCashAdvance, accountDetailsModel.usedCashAdvance)) {
            return false;
        }
        if (this.isCashbackEnabled != accountDetailsModel.isCashbackEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.cashbackPaidInLastStatementPeriod), Double.valueOf(accountDetailsModel.cashbackPaidInLastStatementPeriod))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.cashbackPaidInFye), Double.valueOf(accountDetailsModel.cashbackPaidInFye))) {
            return false;
        }
        // Reached only when all 23 fields match.
        return true;
    }

    /**
     * Implements the raw Parcelable.Creator, so createFromParcel is typed as Object, though the
     * instance it returns is always an AccountDetailsModel.
     */
    public static final class CREATOR implements Parcelable.Creator {
        /**
         * Private, so the only instance is the static CREATOR field above.
         */
        private CREATOR() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            // The null check runs here and again in the Parcel constructor through checkedParcel.
            return new AccountDetailsModel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            // Elements start as null.
            return new AccountDetailsModel[size];
        }
    }
}
