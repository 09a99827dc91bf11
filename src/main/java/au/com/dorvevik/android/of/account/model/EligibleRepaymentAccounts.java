/*
 * Wraps the list of account mappings from a JSON response; Gson fills it from the
 * "AccountMappings" key. It moves between components as a Parcelable. The list is written with
 * writeList, which stores each AccountMapping through its own writeToParcel, and is read back with
 * readArrayList.
 */
package au.com.dorvevik.android.of.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EligibleRepaymentAccounts implements Parcelable{
  @SerializedName("AccountMappings")
  private ArrayList<AccountMapping> accountMappings;

  /**
   * Gson uses this no-arg constructor, so when the key is absent the list stays empty rather than
   * null.
   */
  public EligibleRepaymentAccounts() {
    accountMappings = new ArrayList<>();
  }

  public ArrayList<AccountMapping> getAccountMappings() {
    return accountMappings;
  }

  public void setAccountMappings(ArrayList<AccountMapping> accountMappings) {
    this.accountMappings = accountMappings;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(this.accountMappings);
  }

  public EligibleRepaymentAccounts(Parcel in) {
    // Replaces the empty default, so a null list that was written reads back as null.
    this.accountMappings = in.readArrayList(null);
  }

  public static final Parcelable.Creator<EligibleRepaymentAccounts> CREATOR = new Parcelable.Creator<EligibleRepaymentAccounts>() {
    @Override
    public EligibleRepaymentAccounts createFromParcel(Parcel source) {
      return new EligibleRepaymentAccounts(source);
    }

    @Override
    public EligibleRepaymentAccounts[] newArray(int size) {
      return new EligibleRepaymentAccounts[size];
    }
  };
}
