/*
 * Carries the details of the account being closed between Android components by writing them to a
 * Parcel and reading them back. writeToParcel and CREATOR must handle the same eleven fields in
 * the same order: three doubles, then eight strings.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm

import android.os.Parcel
import android.os.Parcelable

data class ClosingAccountDetails(
    val outstandingBalance: Double,
    val currentBalance: Double = 0.0,
    val accruedInterest: Double = 0.0,
    val accountName: String,
    val fromAccountName: String = "",
    val fromAccountBsb: String = "",
    val fromAccountNumber: String = "",
    val reason: String,
    val productAbbreviation: String,
    val productName: String,
    val card: String,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * The order here is the wire format. Swapping two writes without swapping the matching reads
     * in createFromParcel silently mixes up values of the same type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeDouble(outstandingBalance)
            writeDouble(currentBalance)
            writeDouble(accruedInterest)
            writeString(accountName)
            writeString(fromAccountName)
            writeString(fromAccountBsb)
            writeString(fromAccountNumber)
            writeString(reason)
            writeString(productAbbreviation)
            writeString(productName)
            writeString(card)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosingAccountDetails> = object : Parcelable.Creator<ClosingAccountDetails> {
            // The arguments are positional and follow the write order. Each string is non-null
            // when written, so the non-null assertions hold for parcels this class wrote.
            override fun createFromParcel(source: Parcel) = source.run {
                ClosingAccountDetails(
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

            // Returns an array of nulls that the platform fills when it unparcels lists of these
            // details.
            override fun newArray(size: Int): Array<ClosingAccountDetails?> = arrayOfNulls(size)
        }
    }
}
