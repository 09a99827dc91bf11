/*
 * Describes one table cell's text and styling and carries it through a Parcel. writeToParcel and
 * the Creator must keep the same field order: text, bold, hasSubText, paddingTop, fontSize,
 * textColor, with booleans stored as 1 or 0. The flag constructor and the no-argument constructor
 * fill unset fields with fixed defaults, and equals and hashCode cover all six fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class TableRowChild implements Parcelable {
    public static final Parcelable.Creator<TableRowChild> CREATOR = new Creator();
    final int fontSize;
    final int paddingTop;
    final String text;
    final int textColor;
    final boolean bold;
    final boolean hasSubText;

    private static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are evaluated left to right, so each read lines up with the matching write
            // in writeToParcel; reordering either side shifts every later field.
            return new TableRowChild(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TableRowChild[size];
        }
    }

    public TableRowChild(String text, boolean bold, boolean hasSubText, int paddingTop, int fontSize, int textColor) {
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
        this.bold = bold;
        this.hasSubText = hasSubText;
        this.paddingTop = paddingTop;
        this.fontSize = fontSize;
        this.textColor = textColor;
    }

    // Each set bit in flags replaces the matching argument with its default value.
    public TableRowChild(String text, boolean bold, boolean hasSubText, int paddingTop, int fontSize, int textColor, int flags) {
        // Bits 1, 2, 4, 8, 16 and 32 stand for text, bold, hasSubText, paddingTop, fontSize and
        // textColor; for example, flags 8 keeps every argument except paddingTop, which becomes
        // 10.
        this((flags & 1) != 0 ? "" : text, (flags & 2) != 0 ? false : bold, (flags & 4) != 0 ? false : hasSubText, (flags & 8) != 0 ? 10 : paddingTop, (flags & 16) != 0 ? 2131165356 : fontSize, (flags & 32) != 0 ? 2131099916 : textColor);
    }

    public TableRowChild() {
        // Flags 63 set all six bits, so the null text is replaced by an empty string before the
        // main constructor's null check runs.
        this(null,
                false,
                false,
                0,
                0,
                0,
                63);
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
        if (!(obj instanceof TableRowChild)) {
            return false;
        }
        TableRowChild other = (TableRowChild) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) other.text)) {
            return false;
        }
        if (this.bold != other.bold) {
            return false;
        }
        if (this.hasSubText != other.hasSubText) {
            return false;
        }
        if (this.paddingTop != other.paddingTop) {
            return false;
        }
        if (this.fontSize != other.fontSize) {
            return false;
        }
        if (this.textColor != other.textColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        int i = this.bold ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // This is a 31-multiplier chain in which int overflow wraps; for empty text, both booleans
        // false and paddingTop 10, the value before textColor is added is (310 + fontSize) * 31.
        result = ((((result * 31) + i) * 31 + (this.hasSubText ? 1 : 0)) * 31 + this.paddingTop) * 31 + this.fontSize;
        return (result * 31) + this.textColor;
    }

    @Override
    public final String toString() {
        return "TableRowChild(text=" + this.text + ", bold=" + this.bold + ", hasSubText=" + this.hasSubText + ", paddingTop=" + this.paddingTop + ", fontSize=" + this.fontSize + ", textColor=" + this.textColor + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.text);
        // Booleans travel as 1 or 0 ints, and the reader treats any nonzero value as true.
        parcel.writeInt(this.bold ? 1 : 0);
        parcel.writeInt(this.hasSubText ? 1 : 0);
        parcel.writeInt(this.paddingTop);
        parcel.writeInt(this.fontSize);
        parcel.writeInt(this.textColor);
    }
}
