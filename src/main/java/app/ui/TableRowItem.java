/*
 * Holds the two cell texts, divider flag, font size and top margin of one table row in a list, and
 * carries them across a Parcel. The value methods compare and hash all five fields. getUniqueId
 * reuses that hash, so two rows with equal contents get the same id. writeToParcel and the nested
 * Creator must keep the same field order: two strings, the divider flag as an int, then the two
 * ints.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class TableRowItem implements ListItem, Parcelable {
    /**
     * Set in the static block at the end; Android finds this public static field by name when it
     * rebuilds a row from a Parcel.
     */
    public static final Parcelable.Creator<TableRowItem> CREATOR;
    final String textFirstCell;
    final String textSecondCell;
    final boolean hasDivider;
    final int fontSize;
    final int topMarginDimen;

    @Override // app.ui.ListItem
    public final long getUniqueId() {
        // The id is the int hash widened to long, so it changes whenever any field changes, and
        // equal rows share it.
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    @Override // app.ui.ListItem
    public final ListItemType getViewType() {
        return ListItemType.TABLE_ROW_ITEM;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public TableRowItem(String textFirstCell, String textSecondCell, boolean hasDivider, int fontSize, int topMarginDimen) {
        // Both cell texts must be non-null; the check throws on null, and this covers rows rebuilt
        // by the Creator too.
        Intrinsics.checkNotNullParameter(textFirstCell, "");
        Intrinsics.checkNotNullParameter(textSecondCell, "");
        this.textFirstCell = textFirstCell;
        this.textSecondCell = textSecondCell;
        this.hasDivider = hasDivider;
        this.fontSize = fontSize;
        this.topMarginDimen = topMarginDimen;
    }

    // Empty row with the default font size and top margin dimension resources.
    private TableRowItem(byte b) {
        this("", "", false, 2131165356, 2131165407);
    }

    public TableRowItem() {
        // The byte argument only selects the private defaulting constructor; its value is never
        // read.
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowItem)) {
            return false;
        }
        TableRowItem tableRowItem = (TableRowItem) other;
        // All five fields must match: the strings by content, the flag and the ints by value.
        if (!Intrinsics.areEqual((Object) this.textFirstCell, (Object) tableRowItem.textFirstCell) || !Intrinsics.areEqual((Object) this.textSecondCell, (Object) tableRowItem.textSecondCell) || this.hasDivider != tableRowItem.hasDivider || this.fontSize != tableRowItem.fontSize || this.topMarginDimen != tableRowItem.topMarginDimen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.textFirstCell.hashCode();
        int secondHashCode = this.textSecondCell.hashCode();
        boolean divider = this.hasDivider;
        if (divider) {
            divider = true;
        }
        // Each field is folded in with the multiplier 31, and overflow wraps as int arithmetic
        // does. For the empty row both strings hash to 0 and the flag adds 0, so the result
        // reduces to fontSize * 31 + topMarginDimen.
        return (((((((hashCode * 31) + secondHashCode) * 31) + (divider ? 1 : 0)) * 31) + this.fontSize) * 31) + this.topMarginDimen;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TableRowItem(textFirstCell=").append(this.textFirstCell).append(", textSecondCell=").append(this.textSecondCell).append(", hasDivider=").append(this.hasDivider).append(", fontSize=").append(this.fontSize).append(", topMarginDimen=");
        builder.append(this.topMarginDimen);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.textFirstCell);
        parcel.writeString(this.textSecondCell);
        // The boolean goes in as 1 or 0, and the Creator reads it back as "not zero".
        parcel.writeInt(this.hasDivider ? 1 : 0);
        parcel.writeInt(this.fontSize);
        parcel.writeInt(this.topMarginDimen);
    }

    private static final class Creator implements Parcelable.Creator<TableRowItem> {
        @Override // android.os.Parcelable.Creator
        public final TableRowItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are evaluated left to right, so the reads run in the order writeToParcel
            // wrote the fields; swapping any two reads would put a value in the wrong field.
            return new TableRowItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final TableRowItem[] newArray(int size) {
            return new TableRowItem[size];
        }
    }

    static {
        CREATOR = new Creator();
    }
}
