/*
 * Bundles one set of country choices with its id, name and saved value, and passes it between
 * Android components as a Parcel. The CREATOR companion rebuilds it through the Parcel
 * constructor, which reads the fields back in write order.
 */
package au.com.dorvevik.android.data.kyc.db.model

import android.os.Parcel
import android.os.Parcelable
import au.com.dorvevik.android.data.model.CountryModel

data class CountryModelSet(
    val id: String? = "",
    val name: String? = "",
    val savedValue: String? = "",
    val countries: List<CountryModel>? = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CountryModel.CREATOR)
    )

    /**
     * Writes id, name, savedValue, then countries; the Parcel constructor above must read in this
     * same order, or every field after a mismatch is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(savedValue)
        parcel.writeTypedList(countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryModelSet> {
        override fun createFromParcel(parcel: Parcel): CountryModelSet {
            return CountryModelSet(parcel)
        }

        override fun newArray(size: Int): Array<CountryModelSet?> {
            return arrayOfNulls(size)
        }
    }
}
