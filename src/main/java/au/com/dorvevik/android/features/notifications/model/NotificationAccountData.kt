/*
 * Gson model of one notification account that can also be passed through an Android Parcel.
 * writeToParcel writes the three strings, then a presence marker, then the category count and each
 * category in order. CREATOR.createFromParcel reads them back in exactly that order, so a change
 * to either side must be mirrored on the other.
 */
package au.com.dorvevik.android.features.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationAccountData(
    @SerializedName("AccountNumber")
    val accountNumber: String?,
    @SerializedName("ProductCategory")
    val productCategory: String? = null,
    @SerializedName("ProductType")
    val productType: String? = null,
    @SerializedName("Categories")
    val categories: List<NotificationCategoryData>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(productCategory)
        parcel.writeString(productType)
        val categories = this.categories
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (categories == null) {
            // Returning here only works while categories is the last field written. A field added
            // after it would be skipped whenever the list is null.
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // Example: two categories write 1, then 2, then both items. createFromParcel reads these
        // back as a two-item ArrayList.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationAccountData> =
            object : Parcelable.Creator<NotificationAccountData> {
                override fun createFromParcel(parcel: Parcel): NotificationAccountData {
                    val accountNumber = parcel.readString()
                    val productCategory = parcel.readString()
                    val productType = parcel.readString()
                    val categories = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<NotificationCategoryData>(size).apply {
                            repeat(size) {
                                // Items are read with NotificationCategoryData's CREATOR because
                                // writeToParcel wrote each one directly, with no class name before
                                // it.
                                add(NotificationCategoryData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    return NotificationAccountData(accountNumber, productCategory, productType, categories)
                }

                override fun newArray(size: Int): Array<NotificationAccountData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
