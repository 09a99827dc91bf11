/*
 * Groups per-account settings (auto-pay, cash advance, account information and cash-back details)
 * and moves them between components as a Parcelable. The first three are Serializable nested
 * classes written with writeSerializable, so each is Java-serialized inside the parcel.
 * CashBackDetails writes its three doubles directly. writeToParcel and the private Parcel
 * constructor must keep the same four-step order. Because that constructor is private, code
 * outside the class rebuilds an instance from a parcel only through CREATOR.
 */
package au.com.dorvevik.android.of.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AccountOptions implements Parcelable {

  /**
   * A fresh instance has none of these four set, and a null part survives the parcel round trip as
   * null.
   */
  private AutoPayOption autoPay;
  private CashAdvanceOption cashAdvance;
  private AccountInformation accountInformation;
  private CashBackDetails cashBack;

  @Override
  public String toString() {
    // cashBack is left out of this text.
    return "AccountOptions{" +
        "AutoPay=" + autoPay +
        ", CashAdvance=" + cashAdvance +
        ", AccountInformation=" + accountInformation +
        '}';
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public AutoPayOption getAutoPay() {
    return autoPay;
  }

  public void setAutoPay(AutoPayOption autoPay) {
    this.autoPay = autoPay;
  }

  public CashAdvanceOption getCashAdvance() {
    return cashAdvance;
  }

  public void setCashAdvance(CashAdvanceOption cashAdvance) {
    this.cashAdvance = cashAdvance;
  }

  public AccountInformation getAccountInformation() {
    return accountInformation;
  }

  public void setAccountInformation(AccountInformation accountInformation) {
    this.accountInformation = accountInformation;
  }

  public CashBackDetails getCashBack() {
    return cashBack;
  }

  public void setCashBack(CashBackDetails cashBack) {
    this.cashBack = cashBack;
  }

  public AccountOptions() {
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each part is written as a Java serialization stream, so every object it references must be
    // Serializable too.
    dest.writeSerializable(this.autoPay);
    dest.writeSerializable(this.cashAdvance);
    dest.writeSerializable(this.accountInformation);
    // CashBackDetails is Parcelable, so it is written with writeParcelable.
    dest.writeParcelable(this.cashBack, flags);
  }

  /**
   * Reads must follow the write order: autoPay, cashAdvance, accountInformation, cashBack. If the types at a
   * position differ, the cast throws ClassCastException. A null written at a position reads back
   * as null.
   */
  private AccountOptions(Parcel in) {
    autoPay = (AutoPayOption) in.readSerializable();
    cashAdvance = (CashAdvanceOption) in.readSerializable();
    accountInformation =  (AccountInformation) in.readSerializable();
    // readParcelable needs this class loader to find CashBackDetails' CREATOR.
    cashBack = in.readParcelable(CashBackDetails.class.getClassLoader());
  }

  /**
   * Delegates to the private constructor, so outside code reads an instance only through CREATOR.
   */
  public static final Parcelable.Creator<AccountOptions> CREATOR = new Parcelable.Creator<AccountOptions>() {
    public AccountOptions createFromParcel(Parcel in) {
      return new AccountOptions(in);
    }

    public AccountOptions[] newArray(int size) {
      return new AccountOptions[size];
    }
  };

  /**
   * Static nested, so serializing it doesn't pull in an enclosing AccountOptions. It carries only
   * the on/off flag.
   */
  public static class AutoPayOption implements Serializable {
    private boolean isOn;

    public boolean isOn() {
      return isOn;
    }

    public void setOn(boolean on) {
      isOn = on;
    }

    @Override
    public String toString() {
      return "AutoPayOption{" +
          "IsOn=" + isOn +
          '}';
    }
  }

  /**
   * Unset doubles stay 0.0, so a limit that was never set reads as zero rather than as absent.
   */
  public static class CashAdvanceOption implements Serializable{
    private boolean isOn;
    private double limit;
    private double availableBalance;

    public boolean isOn() {
      return isOn;
    }

    public void setOn(boolean on) {
      isOn = on;
    }

    public double getLimit() {
      return limit;
    }

    public void setLimit(double limit) {
      this.limit = limit;
    }

    public double getAvailableBalance() {
      return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
      this.availableBalance = availableBalance;
    }

    @Override
    public String toString() {
      return "CashAdvanceOption{" +
          "IsOn=" + isOn +
          ", Limit=" + limit +
          ", AvailableBalance=" + availableBalance +
          '}';
    }
  }

  /**
   * All eight fields travel together through Java serialization when AccountOptions is parcelled.
   * Unset booleans are false and unset doubles are 0.0.
   */
  public static class AccountInformation implements Serializable{


    private String accountNumber;
    private double amountOverdue;
    private double cardLimit;
    private double overLimitAmount;
    private boolean isInArrears;
    private boolean isInHardship;
    private boolean isActivationFlow;
    private boolean isRewardsOptinTobeDisplayed;

    public double getAmountOverdue() {
      return amountOverdue;
    }

    public void setAmountOverdue(double amountOverdue) {
      this.amountOverdue = amountOverdue;
    }

    public double getCardLimit() {
      return cardLimit;
    }

    public void setCardLimit(double cardLimit) {
      this.cardLimit = cardLimit;
    }

    public double getOverLimitAmount() {
      return overLimitAmount;
    }

    public void setOverLimitAmount(double overLimitAmount) {
      this.overLimitAmount = overLimitAmount;
    }

    public boolean isInArrears() {
      return isInArrears;
    }

    public void setInArrears(boolean inArrears) {
      isInArrears = inArrears;
    }

    public boolean isInHardship() {
      return isInHardship;
    }

    public void setInHardship(boolean inHardship) {
      isInHardship = inHardship;
    }

    public String getAccountNumber() {
      return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
    }

    public boolean isActivationFlow() {
      return isActivationFlow;
    }

    public void setActivationFlow(boolean activationFlow) {
      isActivationFlow = activationFlow;
    }

    public boolean isRewardsOptinTobeDisplayed() {
      return isRewardsOptinTobeDisplayed;
    }

    public void setRewardsOptinTobeDisplayed(boolean rewardsOptinTobeDisplayed) {
      isRewardsOptinTobeDisplayed = rewardsOptinTobeDisplayed;
    }

    @Override
    public String toString() {
      // accountNumber isn't included in this text.
      return "AccountInformation{" +
          "AmountOverdue=" + amountOverdue +
          ", CardLimit=" + cardLimit +
          ", OverLimitAmount=" + overLimitAmount +
          ", IsInArrears=" + isInArrears +
          ", IsInHardship=" + isInHardship +
          ", IsActivationFlow=" + isActivationFlow +
          ", IsRewardsOptinTobeDisplayed=" + isRewardsOptinTobeDisplayed +
          '}';
    }
  }

  /**
   * Parcelable rather than Serializable, with its three doubles written and read by position.
   */
  public static class CashBackDetails implements Parcelable{
    private double annualFee;
    private double rate;
    private double monthlyCap;

    public double getAnnualFee() {
      return annualFee;
    }

    public void setAnnualFee(double annualFee) {
      this.annualFee = annualFee;
    }

    public double getRate() {
      return rate;
    }

    public void setRate(double rate) {
      this.rate = rate;
    }

    public double getMonthlyCap() {
      return monthlyCap;
    }

    public void setMonthlyCap(double monthlyCap) {
      this.monthlyCap = monthlyCap;
    }

    public CashBackDetails() {
    }

    /**
     * Reads annualFee, rate and monthlyCap in the order writeToParcel writes them. Swapping either
     * side would put, say, the rate into annualFee with no error, since all three are doubles.
     */
    public CashBackDetails(Parcel in) {
      annualFee = in.readDouble();
      rate = in.readDouble();
      monthlyCap = in.readDouble();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      parcel.writeDouble(annualFee);
      parcel.writeDouble(rate);
      parcel.writeDouble(monthlyCap);
    }

    /**
     * Parcel.readParcelable finds this field through the class loader that AccountOptions passes
     * and uses it to rebuild a CashBackDetails.
     */
    public static final Parcelable.Creator<CashBackDetails> CREATOR = new Parcelable.Creator<CashBackDetails>() {
      @Override
      public CashBackDetails createFromParcel(Parcel parcel) {
        return new CashBackDetails(parcel);
      }

      @Override
      public CashBackDetails[] newArray(int i) {
        return new CashBackDetails[i];
      }
    };

  }

}
