/*
 * Holds the edit-term details of one plan: current balance, interest rate, three dates kept as
 * strings and a list of InstalmentTermDetail options. Gson fills it from JSON, and it moves
 * between components as a Parcelable. The Parcel constructor reads double, string, float, string,
 * string and then the typed list, the exact order writeToParcel writes them. Any new field must be
 * added at the same position in both methods.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.of.InstalmentTermDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OfInstalmentEditTermsResponse implements Parcelable {

  @SerializedName("CurrentBalance") private double currentBalance;
  @SerializedName("FirstRepaymentDueDate") private String firstRepaymentDueDate;
  @SerializedName("InterestRate") private float interestRate;
  @SerializedName("CreateDate") private String createDate;
  @SerializedName("StartDate") private String startDate;
  /**
   * The list starts empty, so the Parcel constructor can fill it with readTypedList. Because Gson
   * creates instances through the no-argument constructor, the list also stays empty when the JSON
   * omits the key.
   */
  @SerializedName("InstalmentTerms")
  private ArrayList<InstalmentTermDetail> instalmentTerms = new ArrayList<>();

  public double getCurrentBalance() {
    return currentBalance;
  }

  public void setCurrentBalance(double currentBalance) {
    this.currentBalance = currentBalance;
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

  public String getCreateDate() {
    return createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public ArrayList<InstalmentTermDetail> getInstalmentTerms() {
    return instalmentTerms;
  }

  public void setInstalmentTerms(ArrayList<InstalmentTermDetail> instalmentTerms) {
    this.instalmentTerms = instalmentTerms;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Leaves every scalar at its default and instalmentTerms as an empty list, ready for Gson or for
   * the setters.
   */
  public OfInstalmentEditTermsResponse() {

  }

  public OfInstalmentEditTermsResponse(Parcel in) {
    this.currentBalance = in.readDouble();
    this.firstRepaymentDueDate = in.readString();
    this.interestRate = in.readFloat();
    this.createDate = in.readString();
    this.startDate = in.readString();
    // readTypedList fills the list from the field initialiser with elements built by
    // InstalmentTermDetail.CREATOR. This line must stay last because writeToParcel writes the list
    // last.
    in.readTypedList(instalmentTerms, InstalmentTermDetail.CREATOR);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(currentBalance);
    dest.writeString(firstRepaymentDueDate);
    dest.writeFloat(interestRate);
    dest.writeString(createDate);
    dest.writeString(startDate);
    // The typed list is written after all scalar fields to match the read order in the Parcel
    // constructor.
    dest.writeTypedList(instalmentTerms);
  }

  public static final Creator<OfInstalmentEditTermsResponse> CREATOR =
      new Creator<OfInstalmentEditTermsResponse>() {
        @Override public OfInstalmentEditTermsResponse createFromParcel(Parcel source) {
          return new OfInstalmentEditTermsResponse(source);
        }

        @Override public OfInstalmentEditTermsResponse[] newArray(int size) {
          return new OfInstalmentEditTermsResponse[size];
        }
      };
}
