/*
 * Holds one notification category, read from JSON through Gson's field names, and passes it
 * between Android components as a Parcel. writeToParcel writes the type, the description, then the
 * optional sub-category list. Each item in that list writes its own fields through
 * NotificationSubCategoryData. CREATOR reads the values back in exactly that order, so any change
 * to one side must be made to the other.
 */
package au.com.dorvevik.android.features.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationCategoryData(
    @SerializedName("TransactionType") val transactionType: String?,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("SubTransactionType") val subCategories: List<NotificationSubCategoryData>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionType)
        dest.writeString(description)

        // 0 marks a null list, 1 is followed by the size and the items
        val categories = subCategories
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            // Items are written one after another with no marker of their own, so the reader
            // relies on the count written just before them.
            categories.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationCategoryData> =
            object : Parcelable.Creator<NotificationCategoryData> {
                override fun createFromParcel(source: Parcel): NotificationCategoryData {
                    val transactionType = source.readString()
                    val description = source.readString()
                    val categories: ArrayList<NotificationSubCategoryData>?
                    if (source.readInt() == 0) {
                        categories = null
                    } else {
                        val size = source.readInt()
                        categories = ArrayList(size)
                        // The range 1..size runs size times, so a count of 0 reads no items and
                        // gives an empty list rather than null. Only a leading marker of 0 gives
                        // null.
                        for (i in 1..size) {
                            categories.add(NotificationSubCategoryData.CREATOR.createFromParcel(source))
                        }
                    }

                    return NotificationCategoryData(transactionType, description, categories)
                }

                // Parcelable arrays are created empty and filled later, which is why the elements
                // are nullable.
                override fun newArray(size: Int): Array<NotificationCategoryData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
