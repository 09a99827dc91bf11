/*
 * A small Parcelable pair of a PayId value and its display name, kept in public mutable fields.
 * The no-argument constructor starts both as empty strings. The Parcel constructor and
 * writeToParcel handle payId first and payIdName second, and they must keep that order or the two
 * values come back swapped.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import android.os.Parcel;
import android.os.Parcelable;

public class PayId implements Parcelable {
    public String payId;
    public String payIdName;

    public PayId() {
        payId = "";
        payIdName = "";
    }

    public PayId(String payId, String payIdName) {
        this.payId = payId;
        this.payIdName = payIdName;
    }

    public PayId(Parcel in) {
        payId = in.readString();
        payIdName = in.readString();
    }

    public static final Creator<PayId> CREATOR = new Creator<PayId>() {
        @Override
        public PayId createFromParcel(Parcel in) {
            return new PayId(in);
        }

        @Override
        public PayId[] newArray(int size) {
            return new PayId[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(payId);
        parcel.writeString(payIdName);
    }
}
