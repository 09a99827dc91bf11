/*
 * Holds an accounts summary parsed by Gson: a list of AccountOptions under "AccountList", a
 * customer flag and an annual fee. Each field is mapped from the JSON key in its @SerializedName.
 * toString renders only the account list.
 */
package au.com.dorvevik.android.of.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OoAccountsSummary {
  @SerializedName("AccountList")
  private ArrayList<AccountOptions> accountList;

  public ArrayList<AccountOptions> getAccountList() {
    return accountList;
  }

  public void setAccountList(ArrayList<AccountOptions> accountList) {
    this.accountList = accountList;
  }

  public boolean isOrangeAdvantageCustomer() {
    return isOrangeAdvantageCustomer;
  }

  public void setOrangeAdvantageCustomer(boolean orangeAdvantageCustomer) {
    isOrangeAdvantageCustomer = orangeAdvantageCustomer;
  }

  /**
   * Declared after its accessors. Gson maps it by the annotation, so its position doesn't matter,
   * and a missing key leaves it false.
   */
  @SerializedName("IsOrangeAdvantageCustomer")
  private boolean isOrangeAdvantageCustomer;

  @SerializedName("AchAnnualFee")
  private double achAnnualFee;

  @Override
  public String toString() {
    String accountOptions = "";
    // A null list is treated as empty, giving "OoAccountsSummary{AccountList=}" instead of an
    // exception. Entries are joined with no separator.
    for (AccountOptions options : accountList != null ? accountList : new ArrayList<AccountOptions>()) {
      accountOptions += options.toString();
    }
    return "OoAccountsSummary{" +
        "AccountList=" + accountOptions +
        '}';
  }

  public double getAchAnnualFee() {
    return achAnnualFee;
  }

  public void setAchAnnualFee(double achAnnualFee) {
    this.achAnnualFee = achAnnualFee;
  }
}
