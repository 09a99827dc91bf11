/*
 * Holds three values read from JSON through Gson's SerializedName keys and carries them between
 * Android components as a Parcelable. Each Float goes into the parcel as an int presence flag,
 * followed by the float only when it is present, and the string goes last. CREATOR reads them back
 * in that same order, so the two sides must change together.
 */
package au.com.dorvevik.android.data.account.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Roundup implements Parcelable {
    public static final Parcelable.Creator<Roundup> CREATOR = new Parcelable.Creator<Roundup>() {
        @Override
        public final Roundup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            // A flag of 0 means null and no float follows, while any other flag means a float
            // comes next; the two lines test the same rule written the opposite way round.
            Float totalDonationsYearToDate = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float totalDonationsPreviousYear = parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null;
            return new Roundup(totalDonationsYearToDate, totalDonationsPreviousYear, parcel.readString());
        }

        @Override
        public final Roundup[] newArray(int size) {
            return new Roundup[size];
        }
    };
    @SerializedName("TotalDonationsYearToDate")
    private final Float totalDonationsYearToDate;
    @SerializedName("TotalDonationsPreviousYear")
    private final Float totalDonationsPreviousYear;
    @SerializedName("CurrentCharityName")
    private final String currentCharityName;

    public Roundup(Float totalDonationsYearToDate, Float totalDonationsPreviousYear, String currentCharityName) {
        this.totalDonationsYearToDate = totalDonationsYearToDate;
        this.totalDonationsPreviousYear = totalDonationsPreviousYear;
        this.currentCharityName = currentCharityName;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Roundup(Float totalDonationsYearToDate, Float totalDonationsPreviousYear, String currentCharityName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : totalDonationsYearToDate, (mask & 2) != 0 ? null : totalDonationsPreviousYear, (mask & 4) != 0 ? null : currentCharityName);
    }

    public final Float getTotalDonationsYearToDate() {
        return this.totalDonationsYearToDate;
    }

    public final Float getTotalDonationsPreviousYear() {
        return this.totalDonationsPreviousYear;
    }

    public final String getCurrentCharityName() {
        return this.currentCharityName;
    }

    public Roundup() {
        // Mask 7 sets bits 1, 2 and 4, so all three values start as null.
        this(null, null, null, 7, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "");
        Number number = this.totalDonationsYearToDate;
        // Null is written as flag 0 with no float, so the reader gets null back instead of a
        // default number.
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(number.floatValue());
        }
        number = this.totalDonationsPreviousYear;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(number.floatValue());
        }
        // The string is written after both floats because createFromParcel reads it last.
        parcel.writeString(this.currentCharityName);
    }
}
