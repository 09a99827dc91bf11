/*
 * Wraps a category name that Gson reads from the "Name" key and parcels it as a single string. The
 * getter gives an empty string when the name is missing.
 */
package au.com.dorvevik.android.data.insurance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceCategory(
    @SerializedName("Name")
    private val _name: String?
) : Parcelable {

    val name: String
        get() = _name.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The raw nullable value is written, so a missing name stays null after a Parcel round
        // trip instead of becoming an empty string.
        dest.writeString(_name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceCategory> {
            override fun createFromParcel(parcel: Parcel): InsuranceCategory {
                return InsuranceCategory(_name = parcel.readString())
            }

            override fun newArray(size: Int): Array<InsuranceCategory?> {
                return arrayOfNulls<InsuranceCategory?>(size)
            }
        }
    }
}
