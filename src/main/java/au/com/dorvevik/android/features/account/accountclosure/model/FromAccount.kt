/*
 * Carries an account's number, type and BSB, which Gson fills from the JSON keys, and passes them
 * between Android components as a Parcelable.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FromAccount(
    @SerializedName("AccountNumber") val accountNumber: String?,
    @SerializedName("AccountType") val accountType: String?,
    @SerializedName("BSB") val bsb: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FromAccount> = object : Parcelable.Creator<FromAccount> {
            override fun createFromParcel(source: Parcel): FromAccount = FromAccount(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<FromAccount?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the three strings in the order createFromParcel reads them. Reordering one side
     * without the other would swap the fields on arrival.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(accountType)
        dest.writeString(bsb)
    }
}
