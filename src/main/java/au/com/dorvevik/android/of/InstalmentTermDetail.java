/*
 * Carries the figures of one instalment term with plain getters and setters: its length in months
 * and years, the monthly amount, interest rate and totals, several dates kept as strings, and the
 * number of edits remaining. It implements Parcelable so it can be passed between Android
 * components. writeToParcel writes each field in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package au.com.dorvevik.android.of;

import android.os.Parcel;
import android.os.Parcelable;

public class InstalmentTermDetail implements Parcelable {

  /**
   * Month and year lengths are stored independently; nothing here derives one from the other.
   */
  private int instalmentTermMonthLength;
  private int instalmentTermYearLength;
  private double monthlyInstalmentAmount;
  private String firstRepaymentDueDate;
  private float interestRate;
  private double totalInterestCharges;
  private double totalAmountToBeRepaid;
  /**
   * The create and start dates default to an empty string, while endDate and firstRepaymentDueDate
   * stay null until set. A parcel round trip keeps whichever value is held.
   */
  private String createDate = "";
  private String endDate;
  private String startDate = "";
  private int numberOfEditsRemaining = 0;

  /**
   * Used by the Android framework to rebuild instances from a Parcel and to allocate typed arrays
   * of them.
   */
  public static final Parcelable.Creator<InstalmentTermDetail> CREATOR
      = new Parcelable.Creator<InstalmentTermDetail>() {
    public InstalmentTermDetail createFromParcel(Parcel in) {
      return new InstalmentTermDetail(in);
    }

    public InstalmentTermDetail[] newArray(int size) {
      return new InstalmentTermDetail[size];
    }
  };

  public InstalmentTermDetail() {

  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering a
   * field on one side without the other misaligns every value read after it.
   */
  public InstalmentTermDetail(Parcel in) {
    this.instalmentTermMonthLength = in.readInt();
    this.instalmentTermYearLength = in.readInt();
    this.monthlyInstalmentAmount = in.readDouble();
    this.firstRepaymentDueDate = in.readString();
    this.interestRate = in.readFloat();
    this.totalInterestCharges = in.readDouble();
    this.totalAmountToBeRepaid = in.readDouble();
    this.createDate = in.readString();
    this.endDate = in.readString();
    this.startDate = in.readString();
    this.numberOfEditsRemaining = in.readInt();

  }

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {
    dest.writeInt(this.instalmentTermMonthLength);
    dest.writeInt(this.instalmentTermYearLength);
    dest.writeDouble(this.monthlyInstalmentAmount);
    dest.writeString(this.firstRepaymentDueDate);
    dest.writeFloat(this.interestRate);
    dest.writeDouble(this.totalInterestCharges);
    dest.writeDouble(this.totalAmountToBeRepaid);
    dest.writeString(this.createDate);
    dest.writeString(this.endDate);
    dest.writeString(this.startDate);
    dest.writeInt(this.numberOfEditsRemaining);
  }

  public int getInstalmentTermMonthLength() {
    return instalmentTermMonthLength;
  }

  public void setInstalmentTermMonthLength(int instalmentTermMonthLength) {
    this.instalmentTermMonthLength = instalmentTermMonthLength;
  }

  public int getInstalmentTermYearLength() {
    return instalmentTermYearLength;
  }

  public void setInstalmentTermYearLength(int instalmentTermYearLength) {
    this.instalmentTermYearLength = instalmentTermYearLength;
  }

  public double getMonthlyInstalmentAmount() {
    return monthlyInstalmentAmount;
  }

  public void setMonthlyInstalmentAmount(double monthlyInstalmentAmount) {
    this.monthlyInstalmentAmount = monthlyInstalmentAmount;
  }

  public String getFirstRepaymentDueDate() {
    return firstRepaymentDueDate;
  }

  public void setFirstRepaymentDueDate(String firstRepaymentDueDate) {
    this.firstRepaymentDueDate = firstRepaymentDueDate;
  }

  public float getInterestRate() {
    return interestRate;
  }

  public void setInterestRate(float interestRate) {
    this.interestRate = interestRate;
  }

  public double getTotalInterestCharges() {
    return totalInterestCharges;
  }

  public void setTotalInterestCharges(double totalInterestCharges) {
    this.totalInterestCharges = totalInterestCharges;
  }

  public double getTotalAmountToBeRepaid() {
    return totalAmountToBeRepaid;
  }

  public void setTotalAmountToBeRepaid(double totalAmountToBeRepaid) {
    this.totalAmountToBeRepaid = totalAmountToBeRepaid;
  }

  public String getCreateDate() {
    return createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  /**
   * The class never changes this count by itself; only the setter or a parcel sets it.
   */
  public int getNumberOfEditsRemaining() {
    return numberOfEditsRemaining;
  }

  public void setNumberOfEditsRemaining(int numberOfEditsRemaining) {
    this.numberOfEditsRemaining = numberOfEditsRemaining;
  }
}
