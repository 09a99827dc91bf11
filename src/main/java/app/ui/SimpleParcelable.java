/*
 * A Parcelable holding no state: writing stores a single int, and reading consumes it and returns
 * a new empty instance.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleParcelable implements Bundleable, Parcelable
{
    public static final Parcelable.Creator<SimpleParcelable> CREATOR = new Parcelable.Creator<SimpleParcelable>()
    {
        @Override
        public final SimpleParcelable createFromParcel(Parcel parcel)
        {
            // The int is read only to keep the parcel position in step with writeToParcel; its
            // value is ignored.
            parcel.readInt();
            return new SimpleParcelable();
        }

        @Override
        public final SimpleParcelable[] newArray(int i)
        {
            return new SimpleParcelable[i];
        }
    };

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(1);
    }
}
