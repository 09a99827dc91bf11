/*
 * An immutable list row describing a read-only date field: its text, optional error text, a
 * font-size dimension id, hint text and a maximum length. It is parcelable with the fixed field
 * order text, errorText, fontSize, hintText, maxLength, which CREATOR and writeToParcel must
 * share. Equality covers all five fields. The hash combines them with the multiplier 31 and also
 * serves as the row id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<DatePickerItem> CREATOR = new Parcelable.Creator<DatePickerItem>() {
        @Override
        public final DatePickerItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The read order matches both the write order and the constructor's parameter order.
            // Reordering any one of these without the others would mix up the fields.
            return new DatePickerItem(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final DatePickerItem[] newArray(int i) {
            return new DatePickerItem[i];
        }
    };
    /**
     * errorText is the only nullable field. A null value reaches TextInputLayout.setError in
     * DatePickerViewHolder, which clears the error.
     */
    final String errorText;
    final int fontSize;
    final String hintText;
    /**
     * DatePickerViewHolder applies this limit only when it is above zero, so zero or a negative
     * value sets no limit.
     */
    final int maxLength;
    final String text;

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return (long) hashCode();
    }

    public DatePickerItem() {
        // The default is empty text, no error, the shared default size id, an empty hint and a
        // limit of 10 characters.
        this("", null, 2131165355, "", 10);
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.DATE_PICKER_ITEM;
    }

    public DatePickerItem(String str, String str2, int i, String str3, int i2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str3, "");
        this.text = str;
        this.errorText = str2;
        this.fontSize = i;
        this.hintText = str3;
        this.maxLength = i2;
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
        if (!(obj instanceof DatePickerItem)) {
            return false;
        }
        DatePickerItem datePickerItem = (DatePickerItem) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) datePickerItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.errorText, (Object) datePickerItem.errorText)) {
            return false;
        }
        if (this.fontSize != datePickerItem.fontSize) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hintText, (Object) datePickerItem.hintText)) {
            return false;
        }
        return this.maxLength == datePickerItem.maxLength;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        // A null errorText contributes 0. Example: empty text and hint, null error, fontSize f and
        // maxLength 10 hash to f*961+10.
        String str = this.errorText;
        return ((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.fontSize) * 31) + this.hintText.hashCode()) * 31) + this.maxLength;
    }

    @Override
    public final String toString() {
        return "DatePickerItem(text=" + this.text + ", errorText=" + this.errorText + ", fontSize=" + this.fontSize + ", hintText=" + this.hintText + ", maxLength=" + this.maxLength + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.text);
        parcel.writeString(this.errorText);
        parcel.writeInt(this.fontSize);
        parcel.writeString(this.hintText);
        parcel.writeInt(this.maxLength);
    }
}
