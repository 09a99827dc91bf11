/*
 * Carries a text block's text, header, color value, FontProp and icon value through a Parcel, and
 * compares by value in equals and hashCode. The Creator reads text, header, color, the nested
 * FontProp through its own CREATOR, and then icon, which is exactly the order writeToParcel writes
 * them. The FontProp's own fields therefore sit in the middle of the stream.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewProp implements Parcelable {
    public static final Parcelable.Creator<TextViewProp> CREATOR = new Creator();
    public final String text;
    final String header;
    final int color;
    final FontProp font;
    final int icon;

    private static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The nested FontProp is read in place, so if its write and read ever differ in
            // length, icon is read from the wrong position.
            return new TextViewProp(parcel.readString(), parcel.readString(), parcel.readInt(), FontProp.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TextViewProp[size];
        }
    }

    public TextViewProp(String text, String header, int color, FontProp font, int icon) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(header, "");
        // text, header and font must be non-null; the flag constructor supplies empty strings and
        // a new FontProp when the matching bits are set.
        Intrinsics.checkNotNullParameter(font, "");
        this.text = text;
        this.header = header;
        this.color = color;
        this.font = font;
        this.icon = icon;
    }

    // Each set bit in flags replaces the matching argument with its default value.
    public TextViewProp(String text, String header, int color, FontProp font, int icon, int flags) {
        // Bits 1, 2, 4, 8 and 16 set text, header, color, font and icon to their defaults; for
        // example, flags 2 keeps everything but header, which becomes an empty string.
        this((flags & 1) != 0 ? "" : text, (flags & 2) != 0 ? "" : header, (flags & 4) != 0 ? 2131099916 : color, (flags & 8) != 0 ? new FontProp((byte) 0) : font, (flags & 16) != 0 ? 0 : icon);
    }

    public TextViewProp() {
        // Flags 31 set all five bits, so the null text, header and font are replaced before the
        // main constructor checks them.
        this(null,
                null,
                0,
                null,
                0,
                31);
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
        if (!(obj instanceof TextViewProp)) {
            return false;
        }
        TextViewProp other = (TextViewProp) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.header, (Object) other.header)) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, other.font)) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((((((this.text.hashCode() * 31) + this.header.hashCode()) * 31) + this.color) * 31) + this.font.hashCode()) * 31) + this.icon;
    }

    @Override
    public final String toString() {
        return "TextViewProp(text=" + this.text + ", header=" + this.header + ", color=" + this.color + ", font=" + this.font + ", icon=" + this.icon + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.text);
        parcel.writeString(this.header);
        parcel.writeInt(this.color);
        this.font.writeToParcel(parcel, flags);
        parcel.writeInt(this.icon);
    }
}
