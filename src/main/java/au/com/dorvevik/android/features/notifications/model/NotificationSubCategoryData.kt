/*
 * Holds one notification setting, read from JSON through Gson's field names, and carries it in a
 * Parcel. NotificationCategoryData writes and reads it inline, one item after another. The three
 * strings go first, then the two nullable flags. Each flag takes one int when null and two ints
 * otherwise, so the reader must use the same markers in the same order.
 */
package au.com.dorvevik.android.features.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationSubCategoryData(
    @SerializedName("CustomerChannelNotificationSettingId") val id: String?,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("IsNotificationEnabled") val isNotificationsEnabled: Boolean? = null,
    @SerializedName("IsEnabled") val isEnabled: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(name)

        // Each nullable flag is written as a presence marker followed by its value
        val enabled = isNotificationsEnabled
        // Example: true is written as 1 then 1, false as 1 then 0, and null as a single 0.
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }

        val active = isEnabled
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSubCategoryData> =
            object : Parcelable.Creator<NotificationSubCategoryData> {
                override fun createFromParcel(source: Parcel): NotificationSubCategoryData {
                    val id = source.readString()
                    val description = source.readString()
                    val name = source.readString()

                    // A marker of 0 ends this flag after one int. Any other marker means the next
                    // int holds the value, and any non-zero value reads as true.
                    val enabled: Boolean? = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    }

                    // This flag must be read after isNotificationsEnabled, matching the write
                    // order. If the two were swapped, the values would silently cross over.
                    val active: Boolean? = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    }

                    return NotificationSubCategoryData(id, description, name, enabled, active)
                }

                override fun newArray(size: Int): Array<NotificationSubCategoryData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
