/*
 * A Gson-read category shown in lists as a category view row.
 */
package au.com.dorvevik.android.features.everydayimpact.model

import app.ui.ListItem
import app.ui.ListItemType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryAndMilestones(

    @SerializedName("ID")
    val id: String?,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("ImageUrl")
    val imageUrl: String?

) : Serializable, ListItem {
    /**
     * Uses the data-class hash of all three fields, so categories with equal content share an id.
     */
    override fun getUniqueId(): Long
        = hashCode().toLong()

    override fun getViewType(): ListItemType
        = ListItemType.CATEGORY_VIEW
}
