/*
 * Describes a list text row: its HTML text, an optional icon resource id, a dimension resource id
 * for the font size and a bold flag. In Parcel form it writes the text, then a 0 or 1 presence
 * marker that is followed by the icon only when one exists, then fontSize and isBold; the Creator
 * reads them back in that order. getUniqueId reuses the content hash, so rows with equal fields
 * share an id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<TextViewItem> CREATOR = new Creator();
    final String text;
    final Integer icon;
    final int fontSize;
    final boolean isBold;

    private static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Integer icon;
            Intrinsics.checkNotNullParameter(parcel, "");
            String text = parcel.readString();
            // A leading 0 marks a missing icon.
            if (parcel.readInt() == 0) {
                icon = null;
            } else {
                // The icon int is present only after a nonzero marker, and skipping this read
                // would misalign fontSize and isBold.
                icon = Integer.valueOf(parcel.readInt());
            }
            return new TextViewItem(text, icon, parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TextViewItem[size];
        }
    }

    public TextViewItem(String text, Integer icon, int fontSize, boolean isBold) {
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
        this.icon = icon;
        this.fontSize = fontSize;
        this.isBold = isBold;
    }

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    // Each set bit in flags replaces the matching argument with its default value.
    public TextViewItem(String text, int fontSize, boolean isBold, int flags) {
        // The icon is always null here, and bit 2 has no effect; bit 1 makes text an empty string,
        // bit 4 sets fontSize to a fixed value and bit 8 sets isBold to false.
        this((flags & 1) != 0 ? "" : text, (Integer) null, (flags & 4) != 0 ? 2131165355 : fontSize, (flags & 8) != 0 ? false : isBold);
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.TEXT_VIEW_ITEM;
    }

    public TextViewItem() {
        // Flags 15 set bits 1, 4 and 8 (bit 2 is ignored), which gives empty text, no icon, the
        // default font size and normal weight.
        this(null, 0, false, 15);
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
        if (!(obj instanceof TextViewItem)) {
            return false;
        }
        TextViewItem other = (TextViewItem) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (this.fontSize != other.fontSize) {
            return false;
        }
        if (this.isBold != other.isBold) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int result = this.text.hashCode();
        Integer num = this.icon;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // The fields are folded with a multiplier of 31; a null icon adds 0, so an item with no
        // icon and one whose icon hashes to 0 can be told apart only through equals.
        result = ((((result * 31) + i) * 31) + this.fontSize) * 31;
        i = this.isBold ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "TextViewItem(text=" + this.text + ", icon=" + this.icon + ", fontSize=" + this.fontSize + ", isBold=" + this.isBold + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.text);
        Integer num = this.icon;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeInt(this.fontSize);
        parcel.writeInt(this.isBold ? 1 : 0);
    }
}
