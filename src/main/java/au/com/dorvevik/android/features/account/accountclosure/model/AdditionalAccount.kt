/*
 * Describes an account's fixed-rate and interest-only periods, its bonus interest accounts and its
 * repayment details as read from JSON. It also lets the whole object pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because a parcel is read back by position.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalAccount(
    @SerializedName("FixedRateEndDate")
    val fixedRateEndDate: String?,
    @SerializedName("FixedRateStartDate")
    val fixedRateStartDate: String?,
    @SerializedName("IoEndDate")
    val ioEndDate: String?,
    @SerializedName("IoStartDate")
    val ioStartDate: String?,
    @SerializedName("BonusInterestAccounts")
    private val _bonusInterestAccounts: List<BonusInterestAccounts>?,
    @SerializedName("MinimumRepaymentAndRecurrence")
    val repaymentDetails: RepaymentDetails?
) : Parcelable {

    /**
     * Callers get an empty list when the array is missing, but the parcel code uses the nullable
     * field so a null list stays null after a round trip.
     */
    val bonusInterestAccounts get() = _bonusInterestAccounts.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fixedRateEndDate)
        parcel.writeString(fixedRateStartDate)
        parcel.writeString(ioEndDate)
        parcel.writeString(ioStartDate)
        // A 1 or 0 marker comes before the list so that null and empty stay distinct. For two
        // items the parcel holds 1, then 2, then each item's own fields.
        _bonusInterestAccounts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (account in it) {
                account.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // The optional repayment details use the same marker scheme: 1 followed by the object's
        // fields, or 0 alone.
        repaymentDetails?.let {
            parcel.writeInt(1)
            repaymentDetails.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalAccount> {
        override fun createFromParcel(parcel: Parcel): AdditionalAccount {
            val fixedRateEndDate = parcel.readString()
            val fixedRateStartDate = parcel.readString()
            val ioEndDate = parcel.readString()
            val ioStartDate = parcel.readString()
            // Reads the marker written above. A non-zero marker means a count follows, then that
            // many items, each rebuilt by the BonusInterestAccounts creator.
            val bonusInterestAccounts =
                if (parcel.readInt() != 0) {
                    val listSize = parcel.readInt()
                    val list = ArrayList<BonusInterestAccounts>(listSize)
                    for (i in 0 until listSize) {
                        list.add(BonusInterestAccounts.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }

            val repaymentDetails =
                if (parcel.readInt() != 0) {
                    RepaymentDetails.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

            // The arguments follow the constructor's order, which matches the order the fields
            // were read in.
            return AdditionalAccount(
                fixedRateEndDate,
                fixedRateStartDate, ioEndDate,
                ioStartDate, bonusInterestAccounts, repaymentDetails
            )
        }

        override fun newArray(size: Int): Array<AdditionalAccount?> {
            return arrayOfNulls(size)
        }
    }
}
