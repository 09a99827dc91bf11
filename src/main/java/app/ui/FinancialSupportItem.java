/*
 * Holds one id/value pair that Gson fills from the "Id" and "Value" JSON keys, and writes itself
 * to a parcel as those two strings, id first. CREATOR reads them back in the same order, and
 * equals and hashCode cover both fields, nulls included.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialSupportItem implements Parcelable {

    @SerializedName("Id")
    private final String id;

    @SerializedName("Value")
    public final String value;

    public FinancialSupportItem(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinancialSupportItem)) return false;

        FinancialSupportItem item = (FinancialSupportItem) other;

        if (!Intrinsics.areEqual(this.id, item.id)) return false;
        if (!Intrinsics.areEqual(this.value, item.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With a null id and a value hashing to 7, the result is 0 × 31 + 7 = 7.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Item(id=" + id + ", value=" + value + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(this.id);
        parcel.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FinancialSupportItem> CREATOR = new Creator<FinancialSupportItem>() {
        @Override
        public FinancialSupportItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            // Java evaluates arguments left to right, so the first readString becomes the id and
            // the second the value, matching writeToParcel.
            return new FinancialSupportItem(parcel.readString(), parcel.readString());
        }

        @Override
        public FinancialSupportItem[] newArray(int size) {
            return new FinancialSupportItem[size];
        }
    };
}
