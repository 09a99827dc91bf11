/*
 * Nullable Gson model for one transaction, with account name, hashed card number, description,
 * amount and status, that can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, because a Parcel is read back by
 * position.
 */
package au.com.dorvevik.android.features.riskshield.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransactionDetail(
        @SerializedName("AccountName")
        @JvmField var accountName: String?,
        @SerializedName("HashedCardNumber")
        @JvmField var hashedCardNumber: String?,
        @SerializedName("Description")
        var description: String?,
        @SerializedName("Amount")
        var amount: String?,
        @SerializedName("Status")
        @JvmField var status: String?
): Parcelable {
        /**
         * Returns 0 because the object holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes the fields in constructor order; reordering these calls, or the reads below,
         * would shift values into the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(accountName)
                dest.writeString(hashedCardNumber)
                dest.writeString(description)
                dest.writeString(amount)
                dest.writeString(status)
        }

        /**
         * Android finds the creator through a static field named CREATOR, and naming the companion
         * CREATOR provides that field.
         */
        companion object CREATOR : Parcelable.Creator<TransactionDetail> {
                /**
                 * Reads five strings in the order written, each possibly null, and passes them to
                 * the constructor by position.
                 */
                override fun createFromParcel(parcel: Parcel): TransactionDetail {
                        return TransactionDetail(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                /**
                 * Returns an array of the given size with every slot null.
                 */
                override fun newArray(size: Int): Array<TransactionDetail?> {
                        return arrayOfNulls(size)
                }
        }
}
