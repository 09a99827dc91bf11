/*
 * Holds a table as an ordered map from one TableRowChild to another and carries it through a
 * Parcel. writeToParcel writes the entry count and then each key and value in iteration order. The
 * Creator reads them back in that same order into a LinkedHashMap, so the rebuilt table keeps its
 * row order. Equality, the hash and the list id all come from the map alone.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TableLayoutItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<TableLayoutItem> CREATOR = new Creator();
    final Map<TableRowChild, TableRowChild> rows;

    private static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            int size = parcel.readInt();
            Map map = new LinkedHashMap(size);
            int i = 0;
            // Each pass reads a key and then a value, because Java evaluates put's arguments left
            // to right; a count of 0 gives an empty table.
            while (i != size) {
                map.put(TableRowChild.CREATOR.createFromParcel(parcel), TableRowChild.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new TableLayoutItem(map);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TableLayoutItem[size];
        }
    }

    public TableLayoutItem(Map<TableRowChild, TableRowChild> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.rows = map;
    }

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        // The id is the content hash widened to long, so two tables with equal rows share one id.
        return hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.TABLE_LAYOUT_ITEM;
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
        if (!(obj instanceof TableLayoutItem)) {
            return false;
        }
        TableLayoutItem other = (TableLayoutItem) obj;
        if (!Intrinsics.areEqual(this.rows, other.rows)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode();
    }

    @Override
    public final String toString() {
        return "TableLayoutItem(rows=" + this.rows + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        Map<TableRowChild, TableRowChild> rows = this.rows;
        // The count goes first so the reader knows how many key and value pairs follow.
        parcel.writeInt(rows.size());
        for (Map.Entry entry : rows.entrySet()) {
            TableRowChild key = (TableRowChild) entry.getKey();
            TableRowChild value = (TableRowChild) entry.getValue();
            key.writeToParcel(parcel, flags);
            value.writeToParcel(parcel, flags);
        }
    }
}
