/*
 * An account record read from JSON by Gson that can also be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the seven strings in the same
 * order, because a parcel is read back by position. toInternalAccount builds an InternalAccount
 * from the record and replaces nulls with empty strings or zero.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.InternalAccount
import com.google.gson.annotations.SerializedName

data class MultipleOffsetEligibleAccount(

        @SerializedName("AccountName")
        val accountName: String?,

        @SerializedName("AccountNameDisplay")
        val accountNameDisplay: String?,

        @SerializedName("AccountNumber")
        val accountNumber: String?,

        @SerializedName("AccountStatus")
        val accountStatus: String?,

        @SerializedName("AvailableBalance")
        val availableBalance: String?,

        @SerializedName("BSB")
        val bsb: String?,

        @SerializedName("CurrentBalance")
        val currentBalance: String?

) : Parcelable {
        /**
         * Fields go in constructor order, and writeString accepts null, so absent values come back
         * as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(accountName)
                parcel.writeString(accountNameDisplay)
                parcel.writeString(accountNumber)
                parcel.writeString(accountStatus)
                parcel.writeString(availableBalance)
                parcel.writeString(bsb)
                parcel.writeString(currentBalance)
        }

        /**
         * No file descriptors are written, so no content flags are set.
         */
        override fun describeContents(): Int {
                return 0
        }

        fun toInternalAccount(): InternalAccount {
                return InternalAccount(
                        accountName ?: "",
                        bsb ?: "",
                        accountNumber ?: "",
                        "",
                        availableBalance?.toDouble() ?: 0.0,
                        currentBalance?.toDouble() ?: 0.0
                )
        }

        companion object CREATOR : Parcelable.Creator<MultipleOffsetEligibleAccount> {
                /**
                 * Reads in the order writeToParcel wrote; reordering only one side moves values
                 * into the wrong fields.
                 */
                override fun createFromParcel(parcel: Parcel): MultipleOffsetEligibleAccount {
                        return MultipleOffsetEligibleAccount(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<MultipleOffsetEligibleAccount?> {
                        return arrayOfNulls(size)
                }
        }
}
