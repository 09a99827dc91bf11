/*
 * Holds the account-closure confirmation figures that Gson maps from the JSON keys in each
 * SerializedName, and carries them between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order. The two must be
 * edited together, because a Parcel stores no field names. Each nullable nested account is
 * preceded by a presence flag and then delegates to its own writeToParcel or CREATOR.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OoAccountClosureConfirmationResponse(

        @SerializedName("AccountNumber") val accountNumber: String?,
        @SerializedName("AccruedInterest") val interest: Double,
        @SerializedName("CurrentBalance") val currentBalance: Double,
        @SerializedName("IsOutstandingBalanceZero") val isOutstandingBalanceZero: Boolean,
        @SerializedName("OutstandingBalance") val outstandingBalance: Double,
        @SerializedName("ToAccount") val toAccount: ToAccount?,
        @SerializedName("FromAccount") val fromAccount: FromAccount?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeDouble(interest)
        parcel.writeDouble(currentBalance)
        // The boolean is stored as the int 1 or 0, and createFromParcel turns any nonzero int back
        // into true.
        parcel.writeInt(if (isOutstandingBalanceZero) 1 else 0)
        parcel.writeDouble(outstandingBalance)
        // A 0 flag means nothing else is written for toAccount. A 1 means the nested fields
        // follow, and createFromParcel checks the same flag before calling ToAccount.CREATOR.
        if (toAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toAccount.writeToParcel(parcel, flags)
        }
        if (fromAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fromAccount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OoAccountClosureConfirmationResponse> = object : Parcelable.Creator<OoAccountClosureConfirmationResponse> {
            // Kotlin evaluates the arguments left to right, so each read lines up with a write.
            // For example, the first readDouble yields interest and the second yields
            // currentBalance.
            override fun createFromParcel(parcel: Parcel): OoAccountClosureConfirmationResponse {
                return OoAccountClosureConfirmationResponse(
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        if (parcel.readInt() == 0) null else ToAccount.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else FromAccount.CREATOR.createFromParcel(parcel)
                )
            }

            // The array starts with every slot null, which is why the element type is nullable.
            override fun newArray(size: Int): Array<OoAccountClosureConfirmationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
