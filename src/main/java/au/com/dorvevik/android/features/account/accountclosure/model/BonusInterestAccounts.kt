/*
 * Holds one account entry that Gson fills from the JSON keys, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the seven fields in declaration order, and
 * CREATOR reads them back in the same order, so the two must always change together. Booleans
 * travel as an int of 1 or 0 after their presence flag.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusInterestAccounts(
    @SerializedName("AccountNameDisplay") val accountNameDisplay: String?,
    @SerializedName("AccountNumber") val accountNumber: String?,
    @SerializedName("AvailableBalance") val availableBalance: Double?,
    @SerializedName("BSB") val bsb: String?,
    @SerializedName("Current") val current: Boolean?,
    @SerializedName("CurrentBalance") val currentBalance: Double?,
    @SerializedName("Nominated") val nominated: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusInterestAccounts> =
            object : Parcelable.Creator<BonusInterestAccounts> {
                // Nullable values are preceded by a presence flag (0 = null)
                override fun createFromParcel(source: Parcel): BonusInterestAccounts = BonusInterestAccounts(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt() != 0
                )

                override fun newArray(size: Int): Array<BonusInterestAccounts?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Strings go through writeString with no flag, because Parcel handles null strings on its own.
     * For example, current = false is written as the ints 1, 0, and null is written as a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNameDisplay)
        dest.writeString(accountNumber)
        if (availableBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(availableBalance)
        }
        dest.writeString(bsb)
        if (current == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (current) 1 else 0)
        }
        if (currentBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(currentBalance)
        }
        if (nominated == null) {
            dest.writeInt(0)
            // The early return skips the value for a null nominated. This matches the reader,
            // which reads no second int after a 0 flag.
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (nominated) 1 else 0)
    }
}
