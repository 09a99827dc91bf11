/*
 * Parcelable row model for a single button: its label and whether it can be pressed. The parcel
 * holds the text and then an int flag, and CREATOR reads them back in that order, so both sides
 * must change together. Ids come from the hash of the two fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SingleButtonItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<SingleButtonItem> CREATOR;

    final boolean enabled;

    public final String text;

    /**
     * The byte parameter only separates this from the public no-arg constructor; it gives an empty
     * label and a disabled button.
     */
    private SingleButtonItem(byte b) {
        this("", false);
    }

    static {
        CREATOR = new Parcelable.Creator<SingleButtonItem>() {
            @Override
            public final SingleButtonItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Any non-zero int reads as enabled; a null string read from the parcel fails the
                // constructor's non-null check.
                return new SingleButtonItem(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final SingleButtonItem[] newArray(int i) {
                return new SingleButtonItem[i];
            }
        };
    }

    public SingleButtonItem(String text, boolean enabled) {
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
        this.enabled = enabled;
    }

    public SingleButtonItem() {
        this((byte) 0);
    }

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.SINGLE_BUTTON_ITEM;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SingleButtonItem)) return false;
        SingleButtonItem singleButtonItem = (SingleButtonItem) other;
        if (!Intrinsics.areEqual((Object) this.text, (Object) singleButtonItem.text)) return false;
        if (this.enabled != singleButtonItem.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: text "A" (hash 65) with enabled true gives 65*31+1 = 2016; with enabled false
        // it gives 2015.
        int hashCode = this.text.hashCode();
        boolean z = this.enabled;
        int i = 0;
        if (z) i = 1;
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "SingleButtonItem(text=" + this.text + ", enabled=" + this.enabled + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.text);
        // The boolean is stored as 1 or 0 to match the != 0 test in CREATOR.
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
