/*
 * A parcelable pair of a font-size dimension id and a bold flag, with value equality over both
 * fields. The no-argument and byte constructors both fall back to the shared default size id with
 * bold off.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FontProp implements Parcelable {
    public static final Parcelable.Creator<FontProp> CREATOR = new Parcelable.Creator<FontProp>() {
        @Override
        public final FontProp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            int readInt = parcel.readInt();
            boolean z = false;
            if (parcel.readInt() != 0) {
                z = true;
            }
            return new FontProp(readInt, z);
        }

        @Override
        public final FontProp[] newArray(int i) {
            return new FontProp[i];
        }
    };
    final boolean bold;
    final int size;

    public FontProp() {
        // The byte overload ignores its argument and passes on fixed defaults.
        this((byte) 0);
    }

    public FontProp(byte b) {
        this(2131165355, false);
    }

    public FontProp(int i, boolean z) {
        this.size = i;
        this.bold = z;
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
        if (!(obj instanceof FontProp)) {
            return false;
        }
        FontProp fontProp = (FontProp) obj;
        if (this.size != fontProp.size) {
            return false;
        }
        return this.bold == fontProp.bold;
    }

    @Override
    public final int hashCode() {
        // Example: size s with bold true hashes to s*31+1, and the same size with bold false
        // hashes to s*31. The flag therefore always changes the hash.
        int i = this.size * 31;
        int i2 = this.bold ? 1 : 0;
        return i + i2;
    }

    @Override
    public final String toString() {
        return "FontProp(size=" + this.size + ", bold=" + this.bold + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeInt(this.size);
        // Bold is written as 1 or 0, and CREATOR reads any non-zero int as true.
        parcel.writeInt(this.bold ? 1 : 0);
    }
}
