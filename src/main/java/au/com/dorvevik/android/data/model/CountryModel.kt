package au.com.dorvevik.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A country to pick: its place in the list, its code and its name. It comes from the countries
 * reply or a KYC field's values, is kept with the user's data and travels between screens as a
 * Parcelable.
 */
data class CountryModel(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Name")
    val name: String = ""
) : Parcelable {

    /** Reads the fields in the order writeToParcel writes them. */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModel> = object : Parcelable.Creator<CountryModel> {
            override fun createFromParcel(parcel: Parcel): CountryModel = CountryModel(parcel)

            override fun newArray(size: Int): Array<CountryModel?> = arrayOfNulls(size)
        }
    }
}
