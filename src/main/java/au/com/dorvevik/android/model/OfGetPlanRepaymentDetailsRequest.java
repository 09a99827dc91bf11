/*
 * Request body naming an account and one plan, serialised by Gson as "AccountNumber" and
 * "InstalmentId".
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class OfGetPlanRepaymentDetailsRequest implements IBaseRequestInterface{

  @SerializedName("AccountNumber") private String accountNumber;

  /**
   * The id is an int, the same type as Identifier in the plans reply. Left unset, it is sent as 0.
   */
  @SerializedName("InstalmentId") private int instalmentId;

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public int getInstalmentId() {
    return instalmentId;
  }

  public void setInstalmentId(int instalmentId) {
    this.instalmentId = instalmentId;
  }

}
