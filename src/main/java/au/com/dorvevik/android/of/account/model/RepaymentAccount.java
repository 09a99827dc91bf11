/*
 * A repayment account: the inherited transfer-account fields plus a payment option code read from
 * the JSON key "PaymentOption". The two is-methods interpret that code. The parcel form appends
 * the code after whatever AccountTransferModel writes.
 */
package au.com.dorvevik.android.of.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.model.AccountTransferModel;

import com.google.gson.annotations.SerializedName;

public class RepaymentAccount extends AccountTransferModel implements Parcelable{
  @SerializedName("PaymentOption")
  private String paymentOption;

  public RepaymentAccount() {
  }

  public String getPaymentOption() {
    return paymentOption;
  }

  public void setPaymentOption(String paymentOption) {
    this.paymentOption = paymentOption;
  }

  /**
   * The match ignores case, so "F" or "f" counts as full. A null option gives false instead of
   * throwing because the literal is the receiver. Any other value, such as "X", is neither full
   * nor minimum.
   */
  public boolean isFullPayment() {
    return "F".equalsIgnoreCase(paymentOption);
  }

  public boolean isMinimumPayment() {
    return "M".equalsIgnoreCase(paymentOption);
  }

  @Override
  public String toString() {
    return "RepaymentAccount{" +
        "AccountNameDisplay='" + accountNameDisplay + '\'' +
        ", AccountNumber='" + accountNumber + '\'' +
        ", BSB='" + bsb + '\'' +
        ", AccountStatus='" + accountStatus + '\'' +
        ", PaymentOption='" + paymentOption + '\'' +
        ", CurrentBalance=" + currentBalance +
        ", AvailableBalance=" + availableBalance +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Superclass fields go first and the option last. The Parcel constructor matches this by calling
   * super(in) before readString.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.paymentOption);
  }

  public RepaymentAccount(Parcel in) {
    super(in);
    this.paymentOption = in.readString();
  }

  /**
   * Rebuilds the subclass, so a parcelled RepaymentAccount keeps its payment option.
   */
  public static final Parcelable.Creator<RepaymentAccount> CREATOR = new Parcelable.Creator<RepaymentAccount>() {
    @Override
    public RepaymentAccount createFromParcel(Parcel source) {
      return new RepaymentAccount(source);
    }

    @Override
    public RepaymentAccount[] newArray(int size) {
      return new RepaymentAccount[size];
    }
  };
}
