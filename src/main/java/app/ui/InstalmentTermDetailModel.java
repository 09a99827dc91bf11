/*
 * Immutable parcelable record of one instalment option: term length in months and years, monthly
 * amount, interest rate and charges, total repayable, and four dates kept as strings. The
 * repository builds it from API data and stores it inside a terms model, and the mapper copies it
 * into InstalmentTermDetails. The Parcel constructor must read fields in the same order and with
 * the same types that writeToParcel writes. equals and hashCode cover every field and allow the
 * strings to be null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class InstalmentTermDetailModel implements Parcelable {

    /**
     * Package-private so the mapper can read the fields directly.
     */
    final int months;
    final int years;
    final double monthlyAmount;
    final String firstRepaymentDate;
    /**
     * The only float field: it is parcelled with writeFloat and readFloat, hashed with
     * floatToIntBits and compared with Float.compare, so changing its type means updating all of
     * these together.
     */
    final float interestRate;
    final double interestCharges;
    final double totalAmount;
    final String createDate;
    final String endDate;
    final String startDate;

    public InstalmentTermDetailModel(
            int months,
            int years,
            double monthlyAmount,
            String firstRepaymentDate,
            float interestRate,
            double interestCharges,
            double totalAmount,
            String createDate,
            String endDate,
            String startDate
    ) {
        this.months = months;
        this.years = years;
        this.monthlyAmount = monthlyAmount;
        this.firstRepaymentDate = firstRepaymentDate;
        this.interestRate = interestRate;
        this.interestCharges = interestCharges;
        this.totalAmount = totalAmount;
        this.createDate = createDate;
        this.endDate = endDate;
        this.startDate = startDate;
    }

    /**
     * Reads mirror writeToParcel one for one; a mismatch in order or type, such as readDouble
     * where a float was written, shifts every later field.
     */
    private InstalmentTermDetailModel(Parcel in) {

        this.months = in.readInt();
        this.years = in.readInt();
        this.monthlyAmount = in.readDouble();
        // readString returns null where a null was written, so the date fields may be null after a
        // round trip.
        this.firstRepaymentDate = in.readString();
        this.interestRate = in.readFloat();
        this.interestCharges = in.readDouble();
        this.totalAmount = in.readDouble();
        this.createDate = in.readString();
        this.endDate = in.readString();
        this.startDate = in.readString();

    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier hash; for example months 12 and years 1 give 12*31+1 = 373 before
        // the amount bits are folded in.
        int result = months;
        result = result * 31 + years;
        long monthlyAmountBits = Double.doubleToLongBits(monthlyAmount);
        result = result * 31 + (int) (monthlyAmountBits ^ (monthlyAmountBits >>> 32));
        // Null strings contribute 0, which matches Objects.equals treating two nulls as equal.
        result = result * 31 + (firstRepaymentDate == null ? 0 : firstRepaymentDate.hashCode());
        result = result * 31 + Float.floatToIntBits(interestRate);
        long interestChargesBits = Double.doubleToLongBits(interestCharges);
        result = result * 31 + (int) (interestChargesBits ^ (interestChargesBits >>> 32));
        long totalAmountBits = Double.doubleToLongBits(totalAmount);
        result = result * 31 + (int) (totalAmountBits ^ (totalAmountBits >>> 32));
        result = result * 31 + (createDate == null ? 0 : createDate.hashCode());
        result = result * 31 + (endDate == null ? 0 : endDate.hashCode());
        return result * 31 + (startDate == null ? 0 : startDate.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalmentTermDetailModel)) {
            return false;
        }
        InstalmentTermDetailModel other = (InstalmentTermDetailModel) o;
        // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as unequal to
        // -0.0, consistent with the bit-based hash.
        return months == other.months
                && years == other.years
                && Double.compare(monthlyAmount, other.monthlyAmount) == 0
                && Objects.equals(firstRepaymentDate, other.firstRepaymentDate)
                && Float.compare(interestRate, other.interestRate) == 0
                && Double.compare(interestCharges, other.interestCharges) == 0
                && Double.compare(totalAmount, other.totalAmount) == 0
                && Objects.equals(createDate, other.createDate)
                && Objects.equals(endDate, other.endDate)
                && Objects.equals(startDate, other.startDate);
    }

    @Override
    public String toString() {
        return "InstalmentTermDetailModel(months=" + months
                + ", years=" + years
                + ", monthlyAmount=" + monthlyAmount
                + ", firstRepaymentDate=" + firstRepaymentDate
                + ", interestRate=" + interestRate
                + ", interestCharges=" + interestCharges
                + ", totalAmount=" + totalAmount
                + ", createDate=" + createDate
                + ", endDate=" + endDate
                + ", startDate=" + startDate
                + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(months);
        dest.writeInt(years);
        dest.writeDouble(monthlyAmount);
        dest.writeString(firstRepaymentDate);
        dest.writeFloat(interestRate);
        dest.writeDouble(interestCharges);
        dest.writeDouble(totalAmount);
        dest.writeString(createDate);
        dest.writeString(endDate);
        dest.writeString(startDate);
    }

    public static final Creator<InstalmentTermDetailModel> CREATOR = new Creator
        <InstalmentTermDetailModel>() {
        @Override
        public InstalmentTermDetailModel createFromParcel(Parcel in) {
            return new InstalmentTermDetailModel(in);
        }

        @Override
        public InstalmentTermDetailModel[] newArray(int size) {
            return new InstalmentTermDetailModel[size];
        }
    };
}
