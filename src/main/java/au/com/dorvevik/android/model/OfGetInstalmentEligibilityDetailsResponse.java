/*
 * Gson target for an instalment eligibility check. It holds four booleans and an available
 * balance, each copied from its JSON key with no derived logic, so absent keys leave false and
 * 0.0.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

public class OfGetInstalmentEligibilityDetailsResponse {

  @SerializedName("IsFirstInstalment") private boolean isFirstInstalment;
  @SerializedName("IsInstalmentsLimitReached") private boolean isInstalmentsLimitReached;
  /**
   * The key is "IsAccountInArrear", singular, unlike "IsAccountInArrears" in the plans reply. If
   * the string does not match what this API sends, the flag silently stays false.
   */
  @SerializedName("IsAccountInArrear") private boolean isAccountInArrear;
  @SerializedName("IsBalanceAvailableForInstalment") private boolean isBalanceAvailableForInstalment;
  /**
   * The available balance is a double, unlike the float amounts in the plan records of the plans
   * reply.
   */
  @SerializedName("AvailableInstalmentBalance") private double availableInstalmentBalance;

  public boolean isFirstInstalment() {
    return isFirstInstalment;
  }

  public void setFirstInstalment(boolean firstInstalment) {
    isFirstInstalment = firstInstalment;
  }

  public boolean isInstalmentsLimitReached() {
    return isInstalmentsLimitReached;
  }

  public void setInstalmentsLimitReached(boolean instalmentsLimitReached) {
    isInstalmentsLimitReached = instalmentsLimitReached;
  }

  public boolean isAccountInArrear() {
    return isAccountInArrear;
  }

  public void setAccountInArrear(boolean accountInArrear) {
    isAccountInArrear = accountInArrear;
  }

  public boolean isBalanceAvailableForInstalment() {
    return isBalanceAvailableForInstalment;
  }

  public void setBalanceAvailableForInstalment(boolean balanceAvailableForInstalment) {
    isBalanceAvailableForInstalment = balanceAvailableForInstalment;
  }

  public double getAvailableInstalmentBalance() {
    return availableInstalmentBalance;
  }

  public void setAvailableInstalmentBalance(double availableInstalmentBalance) {
    this.availableInstalmentBalance = availableInstalmentBalance;
  }
}
