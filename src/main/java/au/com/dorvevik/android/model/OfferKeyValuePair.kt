/*
 * Offer key/value pair that can be passed as Parcelable or Serializable. Gson fills the nullable
 * backing fields, and key and value turn a null into an empty string.
 */
package au.com.dorvevik.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferKeyValuePair(
    @SerializedName("Key")
    private val _key: String? = "",
    @SerializedName("Value")
    private val _value: String? = ""
) : Parcelable, Serializable {

    val key: String
        get() = _key ?: ""

    val value: String
        get() = _value ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_key)
        parcel.writeString(_value)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferKeyValuePair> {
            // Reads key then value, in the same order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = OfferKeyValuePair(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<OfferKeyValuePair>(size)
        }

    }
}
