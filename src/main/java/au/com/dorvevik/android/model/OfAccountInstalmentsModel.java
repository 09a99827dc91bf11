/*
 * Holds a list of OfInstalmentPlan entries, a plan count and an arrears flag, and carries them
 * between Android components as a Parcelable. writeToParcel writes the typed list, then the count,
 * then the flag as 1 or 0. readFromParcel must read them back in that same order. CREATOR rebuilds
 * each instance through the Parcel constructor, and the list elements come back through
 * OfInstalmentPlan.CREATOR.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Model class encapsulates list of instalments for a selected account.
 */

public class OfAccountInstalmentsModel implements Parcelable {

  public ArrayList<OfInstalmentPlan> instalmentList = new ArrayList<>();
  public int numberOfPlans;
  public boolean isAccountInArrears;

  public OfAccountInstalmentsModel() {
    // Passing null makes readFromParcel skip every read, so a new model has an empty list, zero
    // plans and no arrears.
    this(null);
  }

  public OfAccountInstalmentsModel(Parcel in) {
    readFromParcel(in);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(instalmentList);
    dest.writeInt(numberOfPlans);
    dest.writeInt(isAccountInArrears ? 1 : 0);
  }

  private void readFromParcel(Parcel in) {
    if (null != in
    ) {
      in.readTypedList(instalmentList, OfInstalmentPlan.CREATOR);
      numberOfPlans = in.readInt();
      // Only a stored 1 reads as true; writeToParcel writes 1 or 0.
      isAccountInArrears = in.readInt() == 1;
    }
  }

  public static final Parcelable.Creator<OfAccountInstalmentsModel> CREATOR =
      new Parcelable.Creator<OfAccountInstalmentsModel>() {
        @Override
        public OfAccountInstalmentsModel createFromParcel(Parcel source) {
          return new OfAccountInstalmentsModel(source);
        }

        @Override
        public OfAccountInstalmentsModel[] newArray(int size) {
          return new OfAccountInstalmentsModel[size];
        }

      };
}
