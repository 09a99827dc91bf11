/*
 * Value type for a code and name pair that Gson maps from the "Code" and "Name" keys. Equality and
 * hashing use both fields and handle nulls.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TravelDestination {
  @SerializedName("Code")
  private final String code;

  @SerializedName("Name")
  public final String name;

  public TravelDestination(String code, String name) {
    this.code = code;
    this.name = name;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TravelDestination)) {
      return false;
    }
    TravelDestination destination = (TravelDestination)other;
    if (!Intrinsics.areEqual(code, destination.code)) {
      return false;
    }

    if (!Intrinsics.areEqual(name, destination.name)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A null field counts as 0. For example, code "a" (97) and name "b" (98) give 97*31+98 = 3105.
    String str = code;
    int hash = 0;
    int temp = (str != null ? str.hashCode() : 0);
    str = name;
    if (str != null) {
      hash = str.hashCode();
    }
    temp = (temp * 31) + hash;
    return temp;
  }

  @Override
  public final String toString() {
    return "Destination(code=" + code + ", name=" + name + ')';
  }
}
