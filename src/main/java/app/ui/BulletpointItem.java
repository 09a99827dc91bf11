/*
 * An immutable list row that holds bullet text and a font-size dimension resource id, made
 * parcelable so it can travel in bundles. The parcel order is text, then fontSize: writeToParcel
 * writes in that order and CREATOR reads it back the same way, so the two must change together.
 * equals and hashCode both use both fields, and getUniqueId reuses the hash as the row id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BulletpointItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<BulletpointItem> CREATOR = new Parcelable.Creator<BulletpointItem>() {
        @Override
        public final BulletpointItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // readString returns null only if null was written, and the constructor's check would
            // reject that. writeToParcel always writes text, which the constructor guarantees is
            // non-null.
            return new BulletpointItem(parcel.readString(), parcel.readInt());
        }

        @Override
        public final BulletpointItem[] newArray(int i) {
            return new BulletpointItem[i];
        }
    };
    final int fontSize;
    final String text;

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        // Example: empty text with fontSize f gives 0*31+f = f. Two empty items with different
        // sizes therefore get different ids, but distinct items can still collide.
        return (long) hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.BULLET_POINT_ITEM;
    }

    public BulletpointItem() {
        // The default is empty text with the same default dimension id that DatePickerItem,
        // EditTextItem and FontProp use.
        this("", 2131165355);
    }

    public BulletpointItem(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "");
        this.text = str;
        this.fontSize = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletpointItem)) {
            return false;
        }
        BulletpointItem bulletpointItem = (BulletpointItem) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) bulletpointItem.text)) {
            return false;
        }
        return this.fontSize == bulletpointItem.fontSize;
    }

    @Override
    public final int hashCode() {
        return (this.text.hashCode() * 31) + this.fontSize;
    }

    @Override
    public final String toString() {
        return "BulletpointItem(text=" + this.text + ", fontSize=" + this.fontSize + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.text);
        parcel.writeInt(this.fontSize);
    }
}
