/*
 * Parcelable row model for a spinner: a hint, the list of option strings and a position.
 * writeToParcel and CREATOR carry the three values in the same order, and equality, hashing and
 * the row id all depend on the whole option list.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class SpinnerItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<SpinnerItem> CREATOR;

    final String hintText;
    final List<String> items;
    final int position;

    private SpinnerItem(byte b) {
        // The no-arg path uses Kotlin's shared empty list, so a default item has no options and
        // position 0.
        this("", EmptyList.INSTANCE, 0);
    }

    static {
        CREATOR = new android.os.Parcelable.Creator<SpinnerItem>() {
            @Override
            public final SpinnerItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // A list written as null reads back as null and then fails the constructor's
                // non-null check on items.
                return new SpinnerItem(parcel.readString(), parcel.createStringArrayList(), parcel.readInt());
            }

            @Override
            public final SpinnerItem[] newArray(int size) {
                return new SpinnerItem[size];
            }
        };
    }

    public SpinnerItem(String hintText, List<String> items, int position) {
        Intrinsics.checkNotNullParameter(hintText, "");
        Intrinsics.checkNotNullParameter(items, "");
        this.hintText = hintText;
        this.items = items;
        this.position = position;
    }

    public SpinnerItem() {
        this((byte) 0);
    }

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.SPINNER_ITEM;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpinnerItem)) return false;
        SpinnerItem spinnerItem = (SpinnerItem) other;
        if (!Intrinsics.areEqual((Object) this.hintText, (Object) spinnerItem.hintText)) return false;
        // List equality compares elements in order, so the same options in a different order make
        // the items unequal.
        if (!Intrinsics.areEqual(this.items, spinnerItem.items)) return false;
        if (this.position != spinnerItem.position) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hint "A" (hash 65), an empty list (hash 1) and position 2 give (65*31+1)*31+2 =
        // 62498.
        return (((this.hintText.hashCode() * 31) + this.items.hashCode()) * 31) + this.position;
    }

    @Override
    public final String toString() {
        return "SpinnerItem(hintText=" + this.hintText + ", items=" + this.items + ", position=" + this.position + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.hintText);
        parcel.writeStringList(this.items);
        parcel.writeInt(this.position);
    }
}
