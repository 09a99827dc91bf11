/*
 * An immutable list item that holds an optional top margin plus start, sub and end text; it is
 * shown as a TEXT_VIEW_WITH_SUB_TEXT_ITEM row. Equality covers all four fields, and it is
 * Parcelable. writeToParcel and createFromParcel must keep the same field order. getUniqueId comes
 * from hashCode, so items with equal fields report the same id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class TextViewWithSubAndEndTextItem implements ListItem, Parcelable {

    public static final Parcelable.Creator<TextViewWithSubAndEndTextItem> CREATOR = new Creator();
    final Integer layoutMarginTop;
    final String startText;
    final String subText;
    final String endText;

    private static final class Creator implements Parcelable.Creator<TextViewWithSubAndEndTextItem> {

        @Override
        public final TextViewWithSubAndEndTextItem createFromParcel(Parcel parcel) {
            // The first int is a presence flag: 0 means no margin, and any other value means the
            // margin int follows.
            Integer layoutMarginTop = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Java evaluates arguments left to right, so the three reads fill startText, subText
            // and endText in the order they were written.
            return new TextViewWithSubAndEndTextItem(layoutMarginTop, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final TextViewWithSubAndEndTextItem[] newArray(int size) {
            return new TextViewWithSubAndEndTextItem[size];
        }
    }

    @Override
    public final long getUniqueId() {

        // The int hash widened to long, so items with equal fields report the same id.
        return hashCode();
    }

    public TextViewWithSubAndEndTextItem(Integer num, String str, String str2) {
        // Builds an item with an empty sub text.
        this(num, str, "", str2);
    }

    public TextViewWithSubAndEndTextItem(Integer num, String str, String str2, String str3) {
        super();
        layoutMarginTop = num;
        startText = str;
        subText = str2;
        endText = str3;
    }

    @Override
    public final ListItemType getViewType() {

        return ListItemType.TEXT_VIEW_WITH_SUB_TEXT_ITEM;
    }


    @Override
    public final int describeContents() {

        return 0;
    }


    @Override
    public final boolean equals(Object obj) {

        // Every field is compared with Objects.equals, so two null values count as equal.
        boolean result = true;

        if (this == obj) {
            return result;
        }

        if (!(obj instanceof TextViewWithSubAndEndTextItem)) {
            return false;
        }


        TextViewWithSubAndEndTextItem object =  (TextViewWithSubAndEndTextItem) obj;

        if (!Objects.equals(layoutMarginTop, object.layoutMarginTop)) {
            return false;
        }

        if (!Objects.equals(startText, object.startText)) {
            return false;
        }

        if (!Objects.equals(subText, object.subText)) {
            return false;
        }

        if (!Objects.equals(endText, object.endText)) {
            return false;
        }

        return result;
    }

    @Override
    public final int hashCode() {

        Integer i = layoutMarginTop;

        int result = 0;

        if (i == null) {
            result = 0;
        } else {
            result = i.hashCode();
        }

        // The usual 31-multiplier fold: with a null margin it becomes ((31·h(start) + h(sub))·31 +
        // h(end)), where a null endText counts as 0.
        return ((result * 31 + startText.hashCode()) * 31 + subText.hashCode()) * 31 + ((endText == null) ? 0 : endText.hashCode());
    }


    @Override
    public final String toString() {

        return "TextViewWithSubAndEndTextItem(layoutMarginTop=" + layoutMarginTop + ", startText=" + startText + ", subText=" + subText + ", endText=" + (Object) endText + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        // Writes the presence flag so createFromParcel can restore a null margin as null rather
        // than as 0.
        if (layoutMarginTop == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(layoutMarginTop.intValue());
        }
        parcel.writeString(startText);
        parcel.writeString(subText);
        parcel.writeString(endText);
    }
}
