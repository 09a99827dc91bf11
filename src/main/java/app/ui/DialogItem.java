/*
 * Immutable, value-compared description of one dialog row: text, optional start and end icons, end
 * text, styling, margins, gravities and an optional spannable. Equality and the hash use every
 * field, and the hash also serves as the row's list id. The row is Parcelable. writeToParcel and
 * CREATOR must use the same field order and encoding. Each nullable Integer is a 0/1 presence flag
 * followed by its value only when the flag is 1. Booleans are 0/1 ints, icons go through
 * writeSerializable, and the spannable goes through writeValue.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import au.com.dorvevik.android.data.account.reward.model.IconItem;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DialogItem implements ListItem, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * in one method must change the same way in the other, or every later read is shifted.
     */
    public static final Parcelable.Creator<DialogItem> CREATOR = new Parcelable.Creator<DialogItem>() {
        @Override
        public DialogItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            // A flag of 0 means null and is not followed by a value; a top margin of 8 is stored
            // as the two ints 1 and 8, and a null one as the single int 0.
            Integer layoutMarginTop = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            IconItem iconItem = (IconItem) parcel.readSerializable();
            String text = parcel.readString();
            boolean isBold = parcel.readInt() != 0;
            int fontSize = parcel.readInt();
            int textColor = parcel.readInt();
            boolean htmlFormatText = parcel.readInt() != 0;
            IconItem endIconItem = (IconItem) parcel.readSerializable();
            String endText = parcel.readString();
            Integer lineHeight = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer textGravity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer endTextGravity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer layoutMarginBottom = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The spannable comes back as a plain CharSequence and is copied into a new
            // SpannableStringBuilder to match the field type; a null value stays null.
            Object spannable = parcel.readValue(DialogItem.class.getClassLoader());
            return new DialogItem(layoutMarginTop, iconItem, text, isBold, fontSize, textColor, htmlFormatText, endIconItem, endText, lineHeight, textGravity, endTextGravity, layoutMarginBottom, spannable == null ? null : new SpannableStringBuilder((CharSequence) spannable));
        }

        @Override
        public DialogItem[] newArray(int size) {
            return new DialogItem[size];
        }
    };

    /**
     * Never null; the constructor rejects null text.
     */
    public final String text;

    final boolean isBold;

    final int fontSize;

    final int textColor;

    final boolean htmlFormatText;

    final IconItem iconItem;

    final IconItem endIconItem;

    final String endText;

    /**
     * The nullable Integer fields here use null to mean "not set", and the parcel format keeps
     * that distinction.
     */
    final Integer layoutMarginTop;

    final Integer lineHeight;

    final Integer textGravity;

    final Integer endTextGravity;

    final Integer layoutMarginBottom;

    final SpannableStringBuilder spannableCharSequence;

    /**
     * The hash is widened to a long, so equal items get the same id and unequal items can share
     * one when their hashes collide.
     */
    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNull(this, "");
        return hashCode();
    }

    /**
     * Throws through Intrinsics.checkNotNull when text is null; every other argument is stored as
     * given, including nulls.
     */
    public DialogItem(Integer layoutMarginTop, IconItem iconItem, String text, boolean isBold, int fontSize, int textColor, boolean htmlFormatText, IconItem endIconItem, String endText, Integer lineHeight, Integer textGravity, Integer endTextGravity, Integer layoutMarginBottom, SpannableStringBuilder spannableCharSequence) {
        Intrinsics.checkNotNull(text, "");
        this.layoutMarginTop = layoutMarginTop;
        this.iconItem = iconItem;
        this.text = text;
        this.isBold = isBold;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.htmlFormatText = htmlFormatText;
        this.endIconItem = endIconItem;
        this.endText = endText;
        this.lineHeight = lineHeight;
        this.textGravity = textGravity;
        this.endTextGravity = endTextGravity;
        this.layoutMarginBottom = layoutMarginBottom;
        this.spannableCharSequence = spannableCharSequence;
    }

    /**
     * Each set bit in mask replaces one argument with a default: 1 top margin, 2 icon, 8 bold, 16
     * font size, 32 text color, 64 HTML flag, 128 end icon, 256 end text, 512 line height, 1024
     * text gravity, 2048 end gravity, 4096 bottom margin and 8192 spannable. Bit 4 is never
     * tested, so text always comes from the argument. For example, mask 257 (1 + 256) nulls the
     * top margin and end text and passes everything else through. Font size and color fall back to
     * the fixed constants shown, and the other fields fall back to false or null.
     */
    public DialogItem(Integer layoutMarginTop, IconItem iconItem, String text, boolean isBold, int fontSize, int textColor, boolean htmlFormatText, IconItem endIconItem, String endText, Integer lineHeight, Integer textGravity, Integer endTextGravity, Integer layoutMarginBottom, SpannableStringBuilder spannableCharSequence, int mask) {
        this((mask & 1) != 0 ? null : layoutMarginTop, (mask & 2) != 0 ? null : iconItem, text, (mask & 8) != 0 ? false : isBold, (mask & 16) != 0 ? 2131165355 : fontSize, (mask & 32) != 0 ? 2131099916 : textColor, (mask & 64) != 0 ? false : htmlFormatText, (mask & 128) != 0 ? null : endIconItem, (mask & 256) != 0 ? null : endText, (mask & 512) != 0 ? null : lineHeight, (mask & 1024) != 0 ? null : textGravity, (mask & 2048) != 0 ? null : endTextGravity, (mask & 4096) != 0 ? null : layoutMarginBottom, (mask & 8192) != 0 ? null : spannableCharSequence);
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.DIALOG_ITEM;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "DialogItem(layoutMarginTop=" + this.layoutMarginTop + ", iconItem=" + this.iconItem + ", text=" + this.text + ", isBold=" + this.isBold + ", fontSize=" + this.fontSize + ", textColor=" + this.textColor + ", htmlFormatText=" + this.htmlFormatText + ", endIconItem=" + this.endIconItem + ", endText=" + ((Object) this.endText) + ", lineHeight=" + this.lineHeight + ", textGravity=" + this.textGravity + ", endTextGravity=" + this.endTextGravity + ", layoutMarginBottom=" + this.layoutMarginBottom + ", spannableCharSequence=" + ((Object) this.spannableCharSequence) + ')';
    }

    /**
     * Folds the fields with the multiplier 31 in the same order equals compares them; null fields
     * add 0, true booleans add 1, and int overflow simply wraps.
     */
    public final int hashCode() {
        Integer layoutMarginTop = this.layoutMarginTop;
        int afterTop = (layoutMarginTop != null ? layoutMarginTop.hashCode() : 0) * 31;
        IconItem iconItem = this.iconItem;
        int afterText = (((afterTop + (iconItem != null ? iconItem.hashCode() : 0)) * 31) + this.text.hashCode()) * 31;
        boolean bold = this.isBold;
        int htmlFormatHash = 1;
        // Has no effect; the boolean's contribution is decided by the ternary below.
        if (bold) {
            bold = true;
        }
        int afterColor = (((((afterText + (bold ? 1 : 0)) * 31) + this.fontSize) * 31) + this.textColor) * 31;
        boolean html = this.htmlFormatText;
        if (!html) {
            htmlFormatHash = 0;
        }
        int afterHtml = (afterColor + htmlFormatHash) * 31;
        IconItem endIconItem = this.endIconItem;
        int afterEndIcon = (afterHtml + (endIconItem != null ? endIconItem.hashCode() : 0)) * 31;
        String endText = this.endText;
        int afterEndText = (afterEndIcon + (endText != null ? endText.hashCode() : 0)) * 31;
        Integer lineHeight = this.lineHeight;

        int spannableHash = 0;
        int afterLineHeight = (afterEndText + (lineHeight != null ? lineHeight.hashCode() : 0)) * 31;
        Integer textGravity = this.textGravity;
        int afterTextGravity = (afterLineHeight + (textGravity != null ? textGravity.hashCode() : 0)) * 31;
        Integer endTextGravity = this.endTextGravity;
        int afterEndGravity = (afterTextGravity + (endTextGravity != null ? endTextGravity.hashCode() : 0)) * 31;
        Integer layoutMarginBottom = this.layoutMarginBottom;
        int afterMarginBottom = (afterEndGravity + (layoutMarginBottom != null ? layoutMarginBottom.hashCode() : 0)) * 31;
        SpannableStringBuilder spannableStringBuilder = this.spannableCharSequence;
        if (spannableStringBuilder != null) {
            spannableHash = spannableStringBuilder.hashCode();
        }
        return afterMarginBottom + spannableHash;
    }

    /**
     * Compares every field, using Intrinsics.areEqual for object fields, which treats two nulls as
     * equal; any field added here must also be added to hashCode so equal items keep equal hashes.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogItem)) {
            return false;
        }
        DialogItem dialogItem = (DialogItem) obj;
        if (!Intrinsics.areEqual(this.layoutMarginTop, dialogItem.layoutMarginTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconItem, dialogItem.iconItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, dialogItem.text)) {
            return false;
        }
        if (this.isBold != dialogItem.isBold) {
            return false;
        }
        if (this.fontSize != dialogItem.fontSize) {
            return false;
        }
        if (this.textColor != dialogItem.textColor) {
            return false;
        }
        if (this.htmlFormatText != dialogItem.htmlFormatText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endIconItem, dialogItem.endIconItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endText, dialogItem.endText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineHeight, dialogItem.lineHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textGravity, dialogItem.textGravity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTextGravity, dialogItem.endTextGravity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutMarginBottom, dialogItem.layoutMarginBottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spannableCharSequence, dialogItem.spannableCharSequence)) {
            return false;
        }
        return true;
    }

    /**
     * The flags argument is ignored. The layout written here is the contract CREATOR reads back.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "");
        Integer layoutMarginTop = this.layoutMarginTop;
        if (layoutMarginTop == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(layoutMarginTop.intValue());
        }
        parcel.writeSerializable((Serializable) this.iconItem);
        parcel.writeString(this.text);
        parcel.writeInt(this.isBold ? 1 : 0);
        parcel.writeInt(this.fontSize);
        parcel.writeInt(this.textColor);
        parcel.writeInt(this.htmlFormatText ? 1 : 0);
        parcel.writeSerializable((Serializable) this.endIconItem);
        parcel.writeString(this.endText);
        Integer lineHeight = this.lineHeight;
        if (lineHeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(lineHeight.intValue());
        }
        Integer textGravity = this.textGravity;
        if (textGravity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(textGravity.intValue());
        }
        Integer endTextGravity = this.endTextGravity;
        if (endTextGravity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(endTextGravity.intValue());
        }
        Integer layoutMarginBottom = this.layoutMarginBottom;
        if (layoutMarginBottom == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(layoutMarginBottom.intValue());
        }
        // Written with writeValue rather than a presence flag; writeValue also records null, which
        // is why CREATOR can read it back as null.
        parcel.writeValue(this.spannableCharSequence);
    }
}
