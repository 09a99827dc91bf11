/*
 * Carries the setup of a numeric code challenge between screens as a Parcelable value: title, key
 * type, three item models, an optional return key, the operation model in mean and a product name.
 * writeToParcel and CREATOR write and read the eight fields in one fixed order, so adding,
 * removing or reordering a field must change both. equals and hashCode cover all eight fields, and
 * ChallengePresenter.submit reads mean to build its request.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NumericCodeChallengeParam implements Parcelable{

    public final String title;
    public final int keyType;
    public final TextViewItem textViewItem;
    public final EditTextItem editTextItem;
    public final SingleButtonItem buttonItem;
    public final String returnKey;
    /**
     * Package-private; ChallengePresenter.submit pairs it with the encrypted code.
     */
    final CompleteParkedOperationUiModel mean;
    public final String productName;

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<NumericCodeChallengeParam> CREATOR =
            new Parcelable.Creator<NumericCodeChallengeParam>() {
                @Override
                public NumericCodeChallengeParam createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "");
                    // Java evaluates these arguments left to right, so the reads follow
                    // writeToParcel's order: string, int, three items, string, mean, string. A
                    // null title or product name read back makes the constructor throw.
                    return new NumericCodeChallengeParam(parcel.readString(), parcel.readInt(),
                            TextViewItem.CREATOR.createFromParcel(parcel),
                            EditTextItem.CREATOR.createFromParcel(parcel),
                            SingleButtonItem.CREATOR.createFromParcel(parcel), parcel.readString(),
                            CompleteParkedOperationUiModel.CREATOR.createFromParcel(parcel), parcel.readString());
                }

                @Override
                public NumericCodeChallengeParam[] newArray(final int i) {
                    // Returns an array of the given size with every slot null.
                    return new NumericCodeChallengeParam[i];
                }
            };

    /**
     * keyType and returnKey are not checked, so returnKey may be null; every other object argument
     * must be non-null.
     */
    public NumericCodeChallengeParam(String title, int keyType, TextViewItem textViewItem,
                                     EditTextItem editTextItem, SingleButtonItem buttonItem,
                                     String returnKey, CompleteParkedOperationUiModel mean,
                                     final String productName) {
        Intrinsics.checkNotNull(title, "");
        Intrinsics.checkNotNull(textViewItem, "");
        Intrinsics.checkNotNull(editTextItem, "");
        Intrinsics.checkNotNull(buttonItem, "");
        Intrinsics.checkNotNull(mean, "");
        Intrinsics.checkNotNull(productName, "");

        this.title = title;
        this.keyType = keyType;
        this.textViewItem = textViewItem;
        this.editTextItem = editTextItem;
        this.buttonItem = buttonItem;
        this.returnKey = returnKey;
        this.mean = mean;
        this.productName = productName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumericCodeChallengeParam)) {
            return false;
        }
        NumericCodeChallengeParam param = (NumericCodeChallengeParam) other;
        if (!Intrinsics.areEqual(title, param.title)) {
            return false;
        }
        if (keyType != param.keyType) {
            return false;
        }
        if (!Intrinsics.areEqual(textViewItem, param.textViewItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(editTextItem, param.editTextItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(buttonItem, param.buttonItem)) {
            return false;
        }
        // areEqual treats two nulls as equal, which matters here only for returnKey.
        if (!Intrinsics.areEqual(returnKey, param.returnKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(mean, param.mean)) {
            return false;
        }
        if (!Intrinsics.areEqual(productName, param.productName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 step in wrapping int arithmetic, and a
        // null returnKey adds 0. For example, a title hash of 1 and keyType 2 give 1*31+2 = 33
        // after the second line.
        int result = title.hashCode();
        result = result * 31 + keyType;
        result = result * 31 + textViewItem.hashCode();
        result = result * 31 + editTextItem.hashCode();
        result = result * 31 + buttonItem.hashCode();
        result = result * 31 + (returnKey == null ? 0 : returnKey.hashCode());
        result = result * 31 + mean.hashCode();
        return result * 31 + productName.hashCode();
    }

    @Override
    public String toString() {
        return "NumericCodeChallengeParam(title=" + title + ", keyType=" + keyType
                + ", textViewItem=" + textViewItem + ", editTextItem=" + editTextItem
                + ", buttonItem=" + buttonItem + ", returnKey=" + returnKey
                + ", mean=" + mean + ", productName=" + productName + ')';
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(title);
        parcel.writeInt(keyType);
        textViewItem.writeToParcel(parcel, i);
        editTextItem.writeToParcel(parcel, i);
        buttonItem.writeToParcel(parcel, i);
        // writeString accepts null and readString gives the null back, so an absent returnKey
        // survives the round trip.
        parcel.writeString(returnKey);
        mean.writeToParcel(parcel, i);
        parcel.writeString(productName);

    }
}
