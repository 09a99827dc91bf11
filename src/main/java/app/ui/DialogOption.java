/*
 * Holds the settings for one dialog as an immutable value that can travel in a Parcel: request
 * code, error, button layout, texts, icon, list items and two optional button icons. writeToParcel
 * and Creator.createFromParcel must use the same field order, because a Parcel is read back
 * strictly in sequence. Two mask-driven helpers fill in values: the short constructors swap
 * selected arguments for defaults, and copy$default keeps selected fields of an existing option.
 * equals, hashCode and toString cover all twelve fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.account.reward.model.IconItem;
import au.com.dorvevik.android.model.ErrorObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOption implements Parcelable {
    /**
     * Android finds the unparcelling factory through a public static field named CREATOR, so this
     * field must keep that name.
     */
    public static final Parcelable.Creator <DialogOption> CREATOR=new Creator();

    final int requestCode;
    final ErrorObject error;
    final DialogLayout buttonType;
    final String title;
    final String boldTitle;
    final String message;
    final IconItem messageIcon;
    final List<DialogItem> items;
    final String negativeButtonText;
    final String positiveButtonText;
    final Integer hyperlinkSecondaryButtonIcon;
    final Integer hyperlinkPrimaryButtonIcon;

    static final class Creator implements Parcelable.Creator<DialogOption> {
        @Override
        public final DialogOption createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            int requestCode = parcel.readInt();
            ErrorObject error = (ErrorObject) parcel.readSerializable();
            // The layout travels as its enum name, and valueOf throws for a name the enum does not
            // have.
            DialogLayout buttonType = DialogLayout.valueOf(parcel.readString());
            String title = parcel.readString();
            String boldTitle = parcel.readString();
            String message = parcel.readString();
            IconItem messageIcon = (IconItem) parcel.readSerializable();
            // The item list is prefixed by its size, and each item is read with DialogItem's own
            // creator; a size of 0 yields an empty list.
            int size = parcel.readInt();
            ArrayList<DialogItem> items = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                items.add((DialogItem) DialogItem.CREATOR.createFromParcel(parcel));
            }
            String negativeButtonText = parcel.readString();
            String positiveButtonText = parcel.readString();
            // each optional icon is written as a presence flag followed by its value
            Integer hyperlinkSecondaryButtonIcon = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer hyperlinkPrimaryButtonIcon = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            return new DialogOption(requestCode, error, buttonType, title, boldTitle, message, messageIcon, items, negativeButtonText, positiveButtonText, hyperlinkSecondaryButtonIcon, hyperlinkPrimaryButtonIcon);
        }

        /**
         * Required by Parcelable.Creator for typed arrays of this class; every slot starts as
         * null.
         */
        @Override
        public final DialogOption[] newArray(int size) {
            return new DialogOption[size];
        }
    }


    /**
     * buttonType and items must be non-null or checkNotNullParameter throws, while every other
     * reference field may be null. The items list is stored as passed, not copied.
     */
    public  DialogOption(int requestCode, ErrorObject error, DialogLayout buttonType, String title, String boldTitle, String message, IconItem messageIcon, List<DialogItem> items, String negativeButtonText, String positiveButtonText, Integer hyperlinkSecondaryButtonIcon, Integer hyperlinkPrimaryButtonIcon)
    {
        super();
        Intrinsics.checkNotNullParameter(buttonType, "");
        Intrinsics.checkNotNullParameter(items, "");
        this.requestCode = requestCode;
        this.error = error;
        this.buttonType = buttonType;
        this.title = title;
        this.boldTitle = boldTitle;
        this.message = message;
        this.messageIcon = messageIcon;
        this.items = items;
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonText = positiveButtonText;
        this.hyperlinkSecondaryButtonIcon = hyperlinkSecondaryButtonIcon;
        this.hyperlinkPrimaryButtonIcon = hyperlinkPrimaryButtonIcon;
    }

    // set bits of mask replace the matching argument with its default value
    public DialogOption(int requestCode, DialogLayout buttonType, List<DialogItem> items, int mask){
        // Only bits 1, 4 and 128 are tested: bit 1 gives requestCode -1, bit 4 gives SINGLE_BROWN
        // and bit 128 a new empty list, while all other fields are null. For example, mask 5 with
        // items L gives (-1, SINGLE_BROWN, L).
        this((mask & 1) != 0 ? -1 : requestCode,(ErrorObject) null,(mask & 4) != 0 ? DialogLayout.SINGLE_BROWN:buttonType, (String) null, (String) null, (String) null, (IconItem) null,(mask & 128) != 0 ? (List<DialogItem>) (new ArrayList<DialogItem>()): items, (String) null, (String) null, (Integer) null, (Integer) null);
    }

    /**
     * Here a set mask bit keeps the existing option's field, the opposite of the short
     * constructor, and a clear bit takes the passed argument. Bits run from 1 for requestCode to
     * 2048 for hyperlinkPrimaryButtonIcon, in constructor order. For example, mask 4094 keeps
     * everything except requestCode, which comes from the argument.
     */
    public static DialogOption copy$default(DialogOption option, int requestCode, ErrorObject error,DialogLayout buttonType, String title, String boldTitle, String message, IconItem messageIcon, List items, String negativeButtonText, String positiveButtonText, Integer hyperlinkSecondaryButtonIcon, Integer hyperlinkPrimaryButtonIcon, int mask) {
        requestCode = ((mask & 1) != 0) ? option.requestCode : requestCode;
        error = ((mask & 2) != 0) ? option.error : error;
        buttonType = ((mask & 4) != 0) ? option.buttonType : buttonType;
        title = ((mask & 8) != 0) ? option.title : title;
        boldTitle = ((mask & 16) != 0) ? option.boldTitle : boldTitle;
        message = ((mask & 32) != 0) ? option.message : message;
        messageIcon = ((mask & 64) != 0) ? option.messageIcon : messageIcon;
        items = ((mask & 128) != 0) ? option.items : items;
        negativeButtonText = ((mask & 256) != 0) ? option.negativeButtonText : negativeButtonText;
        positiveButtonText = ((mask & 512) != 0) ? option.positiveButtonText : positiveButtonText;
        hyperlinkSecondaryButtonIcon = ((mask & 1024) != 0) ? option.hyperlinkSecondaryButtonIcon : hyperlinkSecondaryButtonIcon;
        hyperlinkPrimaryButtonIcon = ((mask & 2048) != 0) ? option.hyperlinkPrimaryButtonIcon : hyperlinkPrimaryButtonIcon;

        // The merged buttonType and items must still be non-null, so passing null for either with
        // its bit clear throws here.
        Intrinsics.checkNotNullParameter((Object) buttonType, "");
        Intrinsics.checkNotNullParameter((Object) items, "");

        return new DialogOption(requestCode, error, buttonType, title, boldTitle, message, messageIcon, items, negativeButtonText, positiveButtonText, hyperlinkSecondaryButtonIcon, hyperlinkPrimaryButtonIcon);

    }
    public DialogOption() {
        // Mask 4095 sets every bit, but only bits 1, 4 and 128 matter, so the result has
        // requestCode -1, layout SINGLE_BROWN, an empty item list and every other field null.
        this(0, (DialogLayout) null, (List<DialogItem>) null, 4095);
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogOption)) {
            return false;
        }
        DialogOption that = (DialogOption) other;
        return (this.requestCode == that.requestCode) && Intrinsics.areEqual(this.error, that.error) && (this.buttonType == that.buttonType) && Intrinsics.areEqual((Object) this.title, (Object) that.title) && Intrinsics.areEqual((Object) this.boldTitle, (Object) that.boldTitle) && Intrinsics.areEqual((Object) this.message, (Object) that.message) && Intrinsics.areEqual(this.messageIcon, that.messageIcon) && Intrinsics.areEqual(this.items, that.items) && Intrinsics.areEqual((Object) this.negativeButtonText, (Object) that.negativeButtonText) && Intrinsics.areEqual((Object) this.positiveButtonText, (Object) that.positiveButtonText) && Intrinsics.areEqual(this.hyperlinkSecondaryButtonIcon, that.hyperlinkSecondaryButtonIcon) && Intrinsics.areEqual(this.hyperlinkPrimaryButtonIcon, that.hyperlinkPrimaryButtonIcon);
    }

    @Override
    public final int hashCode() {
        int requestCode = this.requestCode;
        int error = this.error == null ? 0 : this.error.hashCode();
        // buttonType and items need no null guard because every constructor path rejects null for
        // them.
        int buttonType = this.buttonType.hashCode();
        int title = (this.title== null ? 0 : this.title.hashCode());
        int boldTitle = (this.boldTitle == null ? 0 : this.boldTitle.hashCode());
        int message = (this.message== null ? 0 : this.message.hashCode());
        int messageIcon = (this.messageIcon== null ? 0 : this.messageIcon.hashCode());
        int items = this.items.hashCode();

        int negativeButtonText = (this.negativeButtonText== null ? 0 : this.negativeButtonText.hashCode());
        int positiveButtonText = (this.positiveButtonText== null ? 0 : this.positiveButtonText.hashCode());;
        int hyperlinkSecondaryButtonIcon = (this.hyperlinkSecondaryButtonIcon == null ? 0 : this.hyperlinkSecondaryButtonIcon.hashCode());;
        int hyperlinkPrimaryButtonIcon = this.hyperlinkPrimaryButtonIcon== null ? 0 : this.hyperlinkPrimaryButtonIcon.hashCode();

        return ((((((((((requestCode * 31 + error) * 31 + buttonType) * 31 + title) * 31
                    + boldTitle) * 31 + message) * 31 + messageIcon) * 31
                    + items) * 31 + negativeButtonText) * 31 + positiveButtonText) * 31
                    + hyperlinkSecondaryButtonIcon) * 31 + hyperlinkPrimaryButtonIcon;

    }

    @Override
    public final String toString() {
        // Prints every field as name=value, in constructor order.
        return "INGDialogFragmentOption(requestCode=" + this.requestCode + ", error=" + this.error + ", buttonType=" + this.buttonType + ", title=" + this.title + ", boldTitle=" + this.boldTitle + ", message=" + this.message + ", messageIcon=" + this.messageIcon + ", items=" + this.items + ", negativeButtonText=" + this.negativeButtonText + ", positiveButtonText=" + this.positiveButtonText + ", hyperlinkSecondaryButtonIcon=" + this.hyperlinkSecondaryButtonIcon + ", hyperlinkPrimaryButtonIcon=" + this.hyperlinkPrimaryButtonIcon + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "");
        dest.writeInt(this.requestCode);
        dest.writeSerializable((Serializable) this.error);
        dest.writeString(this.buttonType.name());
        dest.writeString(this.title);
        dest.writeString(this.boldTitle);
        dest.writeString(this.message);
        dest.writeSerializable((Serializable) this.messageIcon);
        List items = this.items;
        Collection collection = (Collection)items;
        // The count goes first so the reader knows how many DialogItem records follow.
        dest.writeInt(collection.size());
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            DialogItem dialogItem = (DialogItem)iterator.next();
            dialogItem.writeToParcel(dest, i);
        }

        dest.writeString(this.negativeButtonText);
        dest.writeString(this.positiveButtonText);

        // For example, an icon of 7 is written as the ints 1 and 7, and a null icon as the single
        // int 0, which is what the reader's flag check expects.
        Integer  hyperlinkSecondaryButtonIcon = this.hyperlinkSecondaryButtonIcon;
        if (hyperlinkSecondaryButtonIcon == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(hyperlinkSecondaryButtonIcon.intValue());
        }
        hyperlinkSecondaryButtonIcon = this.hyperlinkPrimaryButtonIcon;
        if (hyperlinkSecondaryButtonIcon == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(hyperlinkSecondaryButtonIcon.intValue());
        }

    }

    /**
     * An option that carries only its request code (the dialog id the listener gets back); the
     * layout and items take their defaults (mask bits 4 and 128).
     */
    public DialogOption(int requestCode) {
        this(requestCode, (DialogLayout) null, (List<DialogItem>) null, 132);
    }
}
