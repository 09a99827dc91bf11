/*
 * Immutable snapshot of five instalment-eligibility values that can travel between Android
 * components as a Parcelable and also serves as a cache value. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR is how the platform rebuilds
 * an instance from a Parcel. Equality and hashing cover all five fields, so two snapshots with the
 * same flags and balance compare equal.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class EligibilityModel implements Parcelable {

    /**
     * Package-private fields with no getters, read directly by the mapper in the same package.
     */
    final boolean isFirst;
    final boolean isLimitReached;
    final boolean isInArrear;
    final boolean hasBalanceToCreateInstalment;
    final double availableBalanceForInstalment;

    public EligibilityModel(
        boolean isFirst,
        boolean isLimitReached,
        boolean isInArrear,
        boolean hasBalanceToCreateInstalment,
        double availableBalanceForInstalment
    ) {
        this.isFirst = isFirst;
        this.isLimitReached = isLimitReached;
        this.isInArrear = isInArrear;
        this.hasBalanceToCreateInstalment = hasBalanceToCreateInstalment;
        this.availableBalanceForInstalment = availableBalanceForInstalment;
    }

    private EligibilityModel(Parcel in) {
        // Each boolean arrives as an int, and any non-zero value reads as true; this order must
        // match writeToParcel, or values land in the wrong fields.
        this.isFirst = in.readInt() != 0;
        this.isLimitReached = in.readInt() != 0;
        this.isInArrear = in.readInt() != 0;
        this.hasBalanceToCreateInstalment = in.readInt() != 0;
        this.availableBalanceForInstalment = in.readDouble();
    }

    @Override
    public int hashCode() {
        // Example: isFirst true, the other flags false and balance 0.0 gives 1, then 31, 961,
        // 29791, and finally 29791*31 plus the folded bits of 0.0, which are 0, so 923521.
        int result = isFirst ? 1 : 0;
        result = result * 31 + (isLimitReached ? 1 : 0);
        result = result * 31 + (isInArrear ? 1 : 0);
        result = result * 31 + (hasBalanceToCreateInstalment ? 1 : 0);
        // Folds the 64 bits of the double into 32 by XOR-ing the high half with the low half,
        // which matches equals comparing the raw double values.
        long balanceBits = Double.doubleToLongBits(availableBalanceForInstalment);
        return result * 31 + (int) (balanceBits ^ (balanceBits >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EligibilityModel)) {
            return false;
        }
        EligibilityModel other = (EligibilityModel) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hash.
        return isFirst == other.isFirst
            && isLimitReached == other.isLimitReached
            && isInArrear == other.isInArrear
            && hasBalanceToCreateInstalment == other.hasBalanceToCreateInstalment
            && Double.compare(availableBalanceForInstalment, other.availableBalanceForInstalment) == 0;
    }

    @Override
    public String toString() {
        return "EligibilityModel(isFirst=" + isFirst
            + ", isLimitReached=" + isLimitReached
            + ", isInArrear=" + isInArrear
            + ", hasBalanceToCreateInstalment=" + hasBalanceToCreateInstalment
            + ", availableBalanceForInstalment=" + availableBalanceForInstalment
            + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as 1 or 0 ints, in the same order the Parcel constructor reads
        // them.
        dest.writeInt(isFirst ? 1 : 0);
        dest.writeInt(isLimitReached ? 1 : 0);
        dest.writeInt(isInArrear ? 1 : 0);
        dest.writeInt(hasBalanceToCreateInstalment ? 1 : 0);
        dest.writeDouble(availableBalanceForInstalment);
    }

    public static final Creator<EligibilityModel> CREATOR = new Creator
        <EligibilityModel>() {
        @Override
        public EligibilityModel createFromParcel(Parcel in) {
            return new EligibilityModel(in);
        }

        @Override
        public EligibilityModel[] newArray(int size) {
            return new EligibilityModel[size];
        }
    };

}
