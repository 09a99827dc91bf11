/*
 * Parcelable row model for a button row, holding the label and an enabled flag. It matches
 * SingleButtonItem field for field but reports SINGLE_TRANSPARENT_BUTTON_ITEM, so the two are told
 * apart by view type. The parcel holds the text then an int flag, and CREATOR reads them back in
 * that same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SingleTransparentButtonItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<SingleTransparentButtonItem> CREATOR;

    final String text;
    final boolean enabled;

    /**
     * Private default path for the public no-arg constructor: an empty label and a disabled
     * button.
     */
    private SingleTransparentButtonItem(byte b) {
        this("", false);
    }

    static {
        CREATOR = new Parcelable.Creator<SingleTransparentButtonItem>() {
            @Override
            public final SingleTransparentButtonItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Reads must follow writeToParcel's order; any non-zero int counts as enabled, and
                // a null string fails the non-null check.
                return new SingleTransparentButtonItem(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final SingleTransparentButtonItem[] newArray(int size) {
                return new SingleTransparentButtonItem[size];
            }
        };
    }

    public SingleTransparentButtonItem(String text, boolean enabled) {
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
        this.enabled = enabled;
    }

    public SingleTransparentButtonItem() {
        this((byte) 0);
    }

    @Override
    public final long getUniqueId() {
        // The id is the hash, so equal items share an id even when they are distinct objects.
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.SINGLE_TRANSPARENT_BUTTON_ITEM;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SingleTransparentButtonItem)) return false;
        SingleTransparentButtonItem item = (SingleTransparentButtonItem) other;
        if (!Intrinsics.areEqual((Object) this.text, (Object) item.text)) return false;
        if (this.enabled != item.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as SingleButtonItem, the text hash times 31 plus 1 when enabled, so an
        // equal label and flag give the same number in both classes.
        int hashCode = this.text.hashCode();
        boolean z = this.enabled;
        int i = 0;
        if (z) i = 1;
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "SingleTransparentButtonItem(text=" + this.text + ", enabled=" + this.enabled + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.text);
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
