/*
 * Holds one instalment plan in public fields that callers read and write directly, and carries it
 * as a Parcelable. readFromParcel and writeToParcel both handle all 18 fields in the same order.
 * Booleans are written as 1 or 0 and read back by comparing with 1. OfAccountInstalmentsModel
 * parcels lists of these through CREATOR.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class holding the details of a single instalment plan
 */

public class OfInstalmentPlan implements Parcelable {

  public String createDate;
  public String name;
  public int status;
  public float currentBalance;
  public float monthlyInstalmentAmount;

  public int instalmentId;
  public String endDate;
  public String nextRepaymentDate;
  public int remainingPayments;
  public float totalInterestCharges;
  public float totalAmountTobePaid;
  public int termLengthInMonths;
  public int termlengthInYears;
  public int remainingEditCount;

  public boolean isEditable;
  public boolean isDeletable;
  public boolean isPayable;

  /**
   * Nothing in this class sets isExpanded. It is parcelled with the other fields, so its value
   * survives a round trip.
   */
  public boolean isExpanded;

  /**
   * All fields keep their defaults: null strings, zero numbers and false flags.
   */
  public OfInstalmentPlan() {
    // Empty constructor
  }

  public OfInstalmentPlan(Parcel in) {
    readFromParcel(in);
  }

  @Override
  public int describeContents() {

    return 0;
  }

  /**
   * The read order must mirror writeToParcel field for field. Swapping two same-typed reads, such
   * as endDate and nextRepaymentDate, would silently exchange their values.
   */
  private void readFromParcel(Parcel in) {
    createDate = in.readString();
    name = in.readString();
    status = in.readInt();
    currentBalance = in.readFloat();
    monthlyInstalmentAmount = in.readFloat();
    instalmentId = in.readInt();
    endDate = in.readString();
    nextRepaymentDate = in.readString();
    remainingPayments = in.readInt();
    totalInterestCharges = in.readFloat();
    totalAmountTobePaid = in.readFloat();
    termLengthInMonths = in.readInt();
    termlengthInYears = in.readInt();
    remainingEditCount = in.readInt();
    // Any stored int other than 1 reads as false, so 0 or 2 both give false.
    isEditable = in.readInt() == 1;
    isDeletable = in.readInt() == 1;
    isPayable = in.readInt() == 1;
    isExpanded = in.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(createDate);
    dest.writeString(name);
    dest.writeInt(status);
    dest.writeFloat(currentBalance);
    dest.writeFloat(monthlyInstalmentAmount);
    dest.writeInt(instalmentId);
    dest.writeString(endDate);
    dest.writeString(nextRepaymentDate);
    dest.writeInt(remainingPayments);
    dest.writeFloat(totalInterestCharges);
    dest.writeFloat(totalAmountTobePaid);
    dest.writeInt(termLengthInMonths);
    dest.writeInt(termlengthInYears);
    dest.writeInt(remainingEditCount);
    // Booleans are written as ints, 1 for true and 0 for false, to match the comparisons in
    // readFromParcel.
    dest.writeInt(isEditable ? 1 : 0);
    dest.writeInt(isDeletable ? 1 : 0);
    dest.writeInt(isPayable ? 1 : 0);
    dest.writeInt(isExpanded ? 1 : 0);
  }

  /**
   * OfAccountInstalmentsModel uses this creator in readTypedList to rebuild each plan in its list.
   */
  public static final Parcelable.Creator<OfInstalmentPlan> CREATOR =
      new Parcelable.Creator<OfInstalmentPlan>() {
        @Override
        public OfInstalmentPlan createFromParcel(Parcel source) {
          return new OfInstalmentPlan(source);
        }

        @Override
        public OfInstalmentPlan[] newArray(int size) {
          return new OfInstalmentPlan[size];
        }

      };
}
