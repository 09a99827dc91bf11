/*
 * Holds the destination account number, account type and card number mapped from JSON, and parcels
 * them as three strings in a fixed order. writeString and readString handle null, so no presence
 * flags are needed here.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ToAccount
(
        @SerializedName("AccountNumber") val accountNumber: String?,
        @SerializedName("AccountType") val accountType: String?,
        @SerializedName("CardNumber") val card: String?
) : Parcelable {

        // This write order must match the argument order in createFromParcel. If two writes were
        // swapped, the values would silently land in each other's fields.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(accountNumber)
                parcel.writeString(accountType)
                parcel.writeString(card)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToAccount> = object : Parcelable.Creator<ToAccount> {
                        override fun createFromParcel(parcel: Parcel): ToAccount {
                                return ToAccount(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<ToAccount?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
