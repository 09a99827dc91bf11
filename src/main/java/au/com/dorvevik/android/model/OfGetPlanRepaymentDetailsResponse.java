/*
 * Holds a plan's current balance, amount due and autopay BankAccount. Gson fills it from JSON, and
 * it travels between components as a Parcelable. writeToParcel writes the two doubles and then the
 * nested parcelable, and the Parcel constructor must read them in exactly that order. CREATOR
 * builds every unparcelled instance through that constructor.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OfGetPlanRepaymentDetailsResponse implements Parcelable {

  @SerializedName("CurrentBalance") private double currentBalance;

  @SerializedName("AmountDue") private double amountDue;

  @SerializedName("AutoPayAccount") private BankAccount autoPayAccount;

  /**
   * This is the only constructor, and it expects a non-null Parcel because it reads from it
   * unconditionally.
   */
  public OfGetPlanRepaymentDetailsResponse(Parcel in) {
    this.currentBalance = in.readDouble();
    this.amountDue = in.readDouble();
    // BankAccount's class loader lets the nested object's creator be found. A null account written
    // by writeToParcel comes back as null.
    this.autoPayAccount = in.readParcelable(BankAccount.class.getClassLoader());
  }

  public double getCurrentBalance() {
    return currentBalance;
  }

  public void setCurrentBalance(double currentBalance) {
    this.currentBalance = currentBalance;
  }

  public double getAmountDue() {
    return amountDue;
  }

  public void setAmountDue(double amountDue) {
    this.amountDue = amountDue;
  }

  public BankAccount getAutoPayAccount() {
    return autoPayAccount;
  }

  public void setAutoPayAccount(BankAccount autoPayAccount) {
    this.autoPayAccount = autoPayAccount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(currentBalance);
    dest.writeDouble(amountDue);
    // The flags are passed through so the nested BankAccount is written under the same flags as
    // this object.
    dest.writeParcelable(autoPayAccount,flags);
  }

  public static final Creator<OfGetPlanRepaymentDetailsResponse> CREATOR =
      new Creator<OfGetPlanRepaymentDetailsResponse>() {
        @Override
        public OfGetPlanRepaymentDetailsResponse createFromParcel(Parcel source) {
          return new OfGetPlanRepaymentDetailsResponse(source);
        }

        @Override
        public OfGetPlanRepaymentDetailsResponse[] newArray(int size) {
          return new OfGetPlanRepaymentDetailsResponse[size];
        }
      };
}
