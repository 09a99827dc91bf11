/*
 * Immutable, parcelable description of a parked operation to complete: its id, a mean type with
 * its value, and an encryption thumbprint. It can move between Android components through a Parcel
 * and be converted to CompleteParkedOperation, which receives the mean type as its enum name.
 * withMeanValue builds an updated copy, and equals, hashCode and toString all cover the same four
 * fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteParkedOperationUiModel implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when it unparcels the class, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<CompleteParkedOperationUiModel> CREATOR = new Creator();

    private final String encryptionThumbprint;
    private final String parkedId;
    /**
     * Package-visible, unlike the other fields, so code in app.ui can read it directly.
     */
    final MeanType meanType;
    private final String meanValue;

    /**
     * Starts without a mean: for example ("p1", "t") gives meanType None and an empty meanValue.
     */
    public CompleteParkedOperationUiModel(String parkedId, String encryptionThumbprint) {
        this(parkedId, MeanType.None, "", encryptionThumbprint);
    }

    public CompleteParkedOperationUiModel(String parkedId,
                                          MeanType meanType,
                                          String meanValue,
                                          String encryptionThumbprint) {
        // All four arguments are required; a null makes the Kotlin check throw
        // NullPointerException, which also happens when createFromParcel reads a null string.
        Intrinsics.checkNotNullParameter(parkedId, "");
        Intrinsics.checkNotNullParameter(meanType, "");
        Intrinsics.checkNotNullParameter(meanValue, "");
        Intrinsics.checkNotNullParameter(encryptionThumbprint, "");
        this.parkedId = parkedId;
        this.meanType = meanType;
        this.meanValue = meanValue;
        this.encryptionThumbprint = encryptionThumbprint;
    }

    public final CompleteParkedOperation toCompleteParkedOperation() {
        String str = this.parkedId;
        // The enum is passed on by name, so AccessCode becomes the text AccessCode.
        String name = this.meanType.name();
        String str2 = this.meanValue;
        return new CompleteParkedOperation(str, name, str2, this.encryptionThumbprint);
    }

    /**
     * Returns a copy with only meanValue replaced; the given model is not changed.
     */
    public static CompleteParkedOperationUiModel withMeanValue(CompleteParkedOperationUiModel model, String meanValue) {
        String parkedId = model.parkedId;
        MeanType meanType = model.meanType;
        String encryptionThumbprint = model.encryptionThumbprint;
        Intrinsics.checkNotNullParameter(parkedId, "");
        Intrinsics.checkNotNullParameter(meanType, "");
        Intrinsics.checkNotNullParameter(meanValue, "");
        Intrinsics.checkNotNullParameter(encryptionThumbprint, "");
        return new CompleteParkedOperationUiModel(parkedId, meanType, meanValue, encryptionThumbprint);
    }

    @Override
    public final int describeContents() {
        // Only strings are written and no file descriptors, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteParkedOperationUiModel)) {
            return false;
        }
        CompleteParkedOperationUiModel completeParkedOperationUiModel = (CompleteParkedOperationUiModel) other;
        if (!Intrinsics.areEqual((Object) this.parkedId, (Object) completeParkedOperationUiModel.parkedId)) {
            return false;
        }
        if (!(this.meanType == completeParkedOperationUiModel.meanType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.meanValue, (Object) completeParkedOperationUiModel.meanValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.encryptionThumbprint, (Object) completeParkedOperationUiModel.encryptionThumbprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in field order with multiplier 31; hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.parkedId.hashCode() * 31) + this.meanType.hashCode()) * 31) + this.meanValue.hashCode()) * 31) + this.encryptionThumbprint.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CompleteParkedOperationUiModel(parkedId=").append(this.parkedId).append(", meanType=").append(this.meanType).append(", meanValue=").append(this.meanValue).append(", encryptionThumbprint=").append(this.encryptionThumbprint).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Write order is parkedId, meanType name, meanValue, thumbprint; createFromParcel reads in
        // exactly this order, so both must change together.
        parcel.writeString(this.parkedId);
        parcel.writeString(this.meanType.name());
        parcel.writeString(this.meanValue);
        parcel.writeString(this.encryptionThumbprint);
    }

    static class Creator implements Parcelable.Creator<CompleteParkedOperationUiModel> {

        @Override
        public final CompleteParkedOperationUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, which gives the same read order as
            // writeToParcel; MeanType.valueOf throws if the stored name is not a current constant.
            return new CompleteParkedOperationUiModel(parcel.readString(), MeanType.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public final CompleteParkedOperationUiModel[] newArray(int size) {
            return new CompleteParkedOperationUiModel[size];
        }
    }
}
