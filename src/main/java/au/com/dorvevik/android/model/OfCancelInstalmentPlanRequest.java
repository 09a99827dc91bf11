/*
 * Request body for cancelling an instalment plan, serialised by Gson under the keys
 * "AccountNumber" and "InstalmentId". Both values are strings, and any field left unset stays
 * null.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Model class encapsulates request to cancel an active instalment plan.
 */
public class OfCancelInstalmentPlanRequest implements IBaseRequestInterface {

  @SerializedName("AccountNumber")
  private String accountNumber;

  /**
   * This id is a String, while the plans reply gives Identifier as an int, so callers must convert
   * it.
   */
  @SerializedName("InstalmentId")
  private String instalmentId;

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public String getInstalmentId() {
    return instalmentId;
  }

  public void setInstalmentId(String instalmentId) {
    this.instalmentId = instalmentId;
  }

}
