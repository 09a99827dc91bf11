/*
 * Holds three pay-anyone amounts (available, daily limit and temporary limit) as BigDecimal,
 * mapped by Gson under the serialized names and written to and read from a Parcel. The no-argument
 * constructor sets all three to zero. equals, hashCode and toString cover the three fields in the
 * same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PayAnyoneLimits implements Parcelable {
  public static final Parcelable.Creator<PayAnyoneLimits> CREATOR;

  @SerializedName("PayAnyoneAvailable")
  public BigDecimal payAnyoneAvailable;

  @SerializedName("PayAnyoneDailyLimit")
  public BigDecimal payAnyoneDailyLimit;

  @SerializedName("PayAnyoneTemporaryLimit")
  public BigDecimal payAnyoneTemporaryLimit;

  public PayAnyoneLimits(BigDecimal payAnyoneAvailable, BigDecimal payAnyoneDailyLimit, BigDecimal payAnyoneTemporaryLimit) {
    Intrinsics.checkNotNullParameter(payAnyoneAvailable, "");
    Intrinsics.checkNotNullParameter(payAnyoneDailyLimit, "");
    Intrinsics.checkNotNullParameter(payAnyoneTemporaryLimit, "");
    this.payAnyoneAvailable = payAnyoneAvailable;
    this.payAnyoneDailyLimit = payAnyoneDailyLimit;
    this.payAnyoneTemporaryLimit = payAnyoneTemporaryLimit;
  }

  /**
   * The byte argument is ignored; it only gives this zero-filling constructor a signature distinct
   * from the public ones.
   */
  private PayAnyoneLimits(byte b) {
    this(new BigDecimal(0.0), new BigDecimal(0.0), new BigDecimal(0.0));
  }

  public PayAnyoneLimits() {
    this((byte) 0);
  }

  public final int describeContents() {
    return 0;
  }

  /**
   * Compares with BigDecimal.equals, which also compares scale, so 1.0 and 1.00 are not equal.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PayAnyoneLimits)) {
      return false;
    }

    PayAnyoneLimits updatedlimits = (PayAnyoneLimits) other;

    if (!Intrinsics.areEqual(this.payAnyoneAvailable, updatedlimits.payAnyoneAvailable)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.payAnyoneDailyLimit, updatedlimits.payAnyoneDailyLimit)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.payAnyoneTemporaryLimit, updatedlimits.payAnyoneTemporaryLimit)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the field hashes as (a * 31 + b) * 31 + c, so hashes 1, 2 and 3 give 1026. Every
   * field must be non-null here.
   */
  public final int hashCode() {
    return ((int)this.payAnyoneAvailable.hashCode() * 31 +
        this.payAnyoneDailyLimit.hashCode()) * 31 + this.payAnyoneTemporaryLimit.hashCode();
  }

  public final String toString() {
    return new StringBuilder("UpdatedLimits(payAnyoneAvailable=").append(this.payAnyoneAvailable).append(", payAnyoneDailyLimit=").append(this.payAnyoneDailyLimit).append(", payAnyoneTemporaryLimit=").append(this.payAnyoneTemporaryLimit).append(')').toString();
  }

  /**
   * Writes the three amounts as Serializable in a fixed order that createFromParcel reads back in
   * the same order, so changing one means changing both.
   */
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "");
    parcel.writeSerializable(this.payAnyoneAvailable);
    parcel.writeSerializable(this.payAnyoneDailyLimit);
    parcel.writeSerializable(this.payAnyoneTemporaryLimit);
  }

  static {
    Parcelable.Creator creator = new Parcelable.Creator<PayAnyoneLimits>() {
      public final PayAnyoneLimits createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "");
        return new PayAnyoneLimits(((BigDecimal)parcel.readSerializable()), ((BigDecimal)parcel.readSerializable()), ((BigDecimal)parcel.readSerializable()));
      }

      // Returns an array of i null slots for the Parcel framework to fill.
      public final PayAnyoneLimits[] newArray(int i) {
        return new PayAnyoneLimits[i];
      }
    };
    CREATOR = (Parcelable.Creator)creator;
  }
}
