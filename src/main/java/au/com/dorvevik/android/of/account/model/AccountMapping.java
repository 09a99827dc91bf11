/*
 * A Parcelable pairing of one source account with a list of target accounts and an auto-pay flag.
 * writeToParcel writes the source, then the list, then the flag as 1 or 0. The Parcel constructor,
 * used by CREATOR, reads them back in that same order.
 */
package au.com.dorvevik.android.of.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AccountMapping implements Parcelable {

  public TransferEligibleAccount fromAccount;
  /**
   * Starts empty for the no-arg constructor, but the Parcel constructor replaces it with whatever
   * was written. A null list therefore comes back as null.
   */
  public ArrayList<TransferEligibleAccount> toAccounts = new ArrayList<>();
  public boolean isAutoPayON;

  @Override
  public String toString() {
    return "AccountMapping{" +
        "FromAccount=" + fromAccount +
        ", ToAccounts=" + toAccounts +
        ", isAutoPayON=" + isAutoPayON +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.fromAccount, flags);
    dest.writeList(this.toAccounts);
    dest.writeInt(isAutoPayON ? 1 : 0);
  }

  public AccountMapping() {
  }

  public AccountMapping(Parcel in) {
    this.fromAccount = in.readParcelable(TransferEligibleAccount.class.getClassLoader());
    this.toAccounts = in.readArrayList(AccountMapping.class.getClassLoader());
    this.isAutoPayON = in.readInt() == 1;
  }

  public static final Parcelable.Creator<AccountMapping> CREATOR = new Parcelable.Creator<AccountMapping>() {
    @Override
    public AccountMapping createFromParcel(Parcel source) {
      return new AccountMapping(source);
    }

    @Override
    public AccountMapping[] newArray(int size) {
      return new AccountMapping[size];
    }
  };
}
