/*
 * Immutable value holding an amount, an available instalment balance, a non-null list of term
 * details and an optional list of names, with value equality and Parcelable support for passing
 * between Android components. writeToParcel and Creator.createFromParcel must keep the same field
 * order: amount, balance, the term count followed by each term, then the names list. Adding a
 * field means changing both, plus equals, hashCode and toString.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InstalmentTermsModel implements Parcelable {
  public static final Parcelable.Creator<InstalmentTermsModel> CREATOR = (Parcelable.Creator) new
      Creator();

  final double amount;

  final double availableInstalmentBalance;

  /**
   * May be null: hashCode adds 0 for it, and Parcel's string-list methods write and read back a
   * null list.
   */
  final List<String> names;

  final List<InstalmentTermDetailModel> terms;

  public InstalmentTermsModel(double amount, double availableInstalmentBalance,
      List<InstalmentTermDetailModel> terms, List<String> names) {
    Intrinsics.checkNotNull(terms, "");
    this.amount = amount;
    this.availableInstalmentBalance = availableInstalmentBalance;
    this.terms = terms;
    this.names = names;
  }

  public final int hashCode() {
    // Folds the fields in with the usual multiply-by-31 steps in the order amount, balance, terms,
    // names; with names null the last step adds 0.
    int _hashCode = ((((Double.hashCode(amount) * 31) + Double.hashCode(availableInstalmentBalance))
        * 31) + terms.hashCode()) * 31;
    List<String> list = names;
    return _hashCode + (list != null ? list.hashCode() : 0);
  }

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InstalmentTermsModel)) {
      return false;
    }
    InstalmentTermsModel instalmentTermsModel = (InstalmentTermsModel) obj;
    // Doubles are compared as boxed values, so two NaN amounts count as equal while 0.0 and -0.0
    // do not, in step with Double.hashCode.
    return Intrinsics.areEqual(Double.valueOf(amount), Double.valueOf(instalmentTermsModel.amount)) && Intrinsics.areEqual(Double.valueOf(availableInstalmentBalance), Double.valueOf(instalmentTermsModel.availableInstalmentBalance)) && Intrinsics.areEqual(terms, instalmentTermsModel.terms) && Intrinsics.areEqual(names, instalmentTermsModel.names);
  }

  public final String toString() {
    return "InstalmentTermsModel(amount=" + amount + ", availableInstalmentBalance=" + availableInstalmentBalance + ", terms=" + terms + ", names=" + names + ')';
  }

  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNull(parcel, "");
    parcel.writeDouble(amount);
    parcel.writeDouble(availableInstalmentBalance);
    List<InstalmentTermDetailModel> list = terms;
    // The count goes first so createFromParcel knows how many terms to read before the names list.
    parcel.writeInt(list.size());
    for (InstalmentTermDetailModel instalmentTermDetailModel : list) {
      // Each term writes its own fields in place; every element is dereferenced, so the list must
      // hold no null entries.
      instalmentTermDetailModel.writeToParcel(parcel, i);
    }
    parcel.writeStringList(names);
  }

  private static final class Creator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNull(parcel, "");
      double _amount = parcel.readDouble();
      double _availableInstalmentBalance = parcel.readDouble();
      int _size = parcel.readInt();
      ArrayList _termsArrayList = new ArrayList(_size);
      // Reads back exactly _size terms with InstalmentTermDetailModel's own creator; a count of 0
      // gives an empty list.
      for (int i = 0; i != _size; i++) {
        _termsArrayList.add(InstalmentTermDetailModel.CREATOR.createFromParcel(parcel));
      }
      return new InstalmentTermsModel(_amount, _availableInstalmentBalance, _termsArrayList, parcel.createStringArrayList());
    }

    public final Object[] newArray(int i) {
      return new InstalmentTermsModel[i];
    }
  }
}
