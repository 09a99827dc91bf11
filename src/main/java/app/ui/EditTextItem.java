/*
 * An immutable list row describing a text-entry field: its text, optional error, font-size
 * dimension id, hint, optional maximum length, password flag, optional info icon and info code. It
 * is parcelable. Each nullable Integer is written as a presence int (0 or 1), followed by the
 * value only when present. copyWithText builds a new item with new text and every other field
 * kept. equals and hashCode cover all eight fields, and the hash also serves as the row id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextItem implements ListItem, Parcelable {
    public static final Parcelable.Creator<EditTextItem> CREATOR = new Parcelable.Creator<EditTextItem>() {
        @Override
        public final EditTextItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            String readString3 = parcel.readString();
            // For each nullable Integer, a leading 0 means null and nothing more is read;
            // otherwise the next int is the value. Example: a maxLength of 20 arrives as 1, 20,
            // while null arrives as a single 0.
            Integer num = null;
            Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The password flag travels as an int, and any non-zero value reads as true.
            boolean z = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                num = Integer.valueOf(parcel.readInt());
            }
            return new EditTextItem(readString, readString2, readInt, readString3, valueOf, z, num, parcel.readString());
        }

        @Override
        public final EditTextItem[] newArray(int i) {
            return new EditTextItem[i];
        }
    };
    final String errorText;
    final int fontSize;
    final String hintText;
    public final String infoCode;
    final Integer infoIcon;
    /**
     * Null means this item sets no maximum length.
     */
    public final Integer maxLength;
    final boolean passwordFlag;
    final String text;

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return (long) hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.EDIT_TEXT_ITEM;
    }

    /**
     * Only the text changes. errorText, maxLength, passwordFlag, infoIcon and the rest are copied
     * as they are, so an existing error stays on the copy.
     */
    public static EditTextItem copyWithText(EditTextItem editTextItem, String str) {
        boolean z = editTextItem.passwordFlag;
        Integer num = editTextItem.infoIcon;
        String str2 = editTextItem.infoCode;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(editTextItem.hintText, "");
        Intrinsics.checkNotNullParameter(str2, "");
        return new EditTextItem(str, editTextItem.errorText, editTextItem.fontSize, editTextItem.hintText, editTextItem.maxLength, z, num, str2);
    }

    public EditTextItem() {
        // The default is empty text and hint, no error, no length limit, the password flag set to
        // true, no info icon and the fixed default info code.
        this("", null, 2131165355, "", null, true, null, "E29");
    }

    public EditTextItem(String str, String str2, int i, String str3, Integer num, boolean z, Integer num2, String str4) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        this.text = str;
        this.errorText = str2;
        this.fontSize = i;
        this.hintText = str3;
        this.maxLength = num;
        this.passwordFlag = z;
        this.infoIcon = num2;
        this.infoCode = str4;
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
        if (!(obj instanceof EditTextItem)) {
            return false;
        }
        EditTextItem editTextItem = (EditTextItem) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) editTextItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.errorText, (Object) editTextItem.errorText)) {
            return false;
        }
        if (this.fontSize != editTextItem.fontSize) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hintText, (Object) editTextItem.hintText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxLength, editTextItem.maxLength)) {
            return false;
        }
        if (this.passwordFlag != editTextItem.passwordFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoIcon, editTextItem.infoIcon)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.infoCode, (Object) editTextItem.infoCode);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String str = this.errorText;
        int i = 0;
        // A null errorText, maxLength or infoIcon each adds 0. The password flag adds 1 or 0
        // before the next multiplication by 31.
        int hashCode2 = (str != null ? str.hashCode() : 0) + hashCode;
        int i2 = ((((hashCode2 * 31) + this.fontSize) * 31) + this.hintText.hashCode()) * 31;
        Integer num = this.maxLength;
        int hashCode3 = num != null ? num.hashCode() : 0;
        int i3 = this.passwordFlag ? 1 : 0;
        int i4 = (((i2 + hashCode3) * 31) + i3) * 31;
        Integer num2 = this.infoIcon;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return ((i4 + i) * 31) + this.infoCode.hashCode();
    }

    @Override
    public final String toString() {
        return "EditTextItem(text=" + this.text + ", errorText=" + this.errorText + ", fontSize=" + this.fontSize + ", hintText=" + this.hintText + ", maxLength=" + this.maxLength + ", passwordFlag=" + this.passwordFlag + ", infoIcon=" + this.infoIcon + ", infoCode=" + this.infoCode + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // This write order must stay text, errorText, fontSize, hintText, maxLength, passwordFlag,
        // infoIcon, infoCode so that it matches CREATOR's reads.
        parcel.writeString(this.text);
        parcel.writeString(this.errorText);
        parcel.writeInt(this.fontSize);
        parcel.writeString(this.hintText);
        Integer num = this.maxLength;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeInt(this.passwordFlag ? 1 : 0);
        Integer num2 = this.infoIcon;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeString(this.infoCode);
    }
}
