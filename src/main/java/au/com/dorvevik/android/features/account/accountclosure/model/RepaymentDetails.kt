/*
 * Carries a repayment amount and its recurrence text, both mapped from JSON, through a Parcel. The
 * amount is written after an int presence flag because it is a nullable Double, and
 * createFromParcel reads it back in the same order.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RepaymentDetails
(
        @SerializedName("Amount") val amount: Double?,
        @SerializedName("Reccurance") val reccurance: String?
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null amount writes only 0. An amount of 25.5 writes 1 and then 25.5, so the
                // double occupies the Parcel only when the flag is 1.
                if (amount == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(amount)
                }
                parcel.writeString(reccurance)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RepaymentDetails> = object : Parcelable.Creator<RepaymentDetails> {
                        override fun createFromParcel(parcel: Parcel): RepaymentDetails {
                                // When the flag is 0, no double is consumed, so the following
                                // readString correctly lands on reccurance.
                                return RepaymentDetails(
                                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                                        parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<RepaymentDetails?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
