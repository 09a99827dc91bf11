/*
 * Models a charity read by Gson, with its categories and milestones, as a list row of the charity
 * view type.
 */
package au.com.dorvevik.android.features.everydayimpact.model

import app.ui.ListItem
import app.ui.ListItemType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Charity(

    @SerializedName("Id")
    val id: String?,

    @SerializedName("DisplayName")
    val displayName: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("Categories")
    val categories: List<CategoryAndMilestones>?,

    @SerializedName("Milestones")
    private val _milestones: List<Milestone>?,

    @SerializedName("Type")
    val type: String?,

    @SerializedName("Website")
    val website: String?,

    @SerializedName("Logo")
    val logo: String?,

    @SerializedName("IsGoodThings")
    var isGoodThings: Boolean?

) : Serializable, ListItem {
    /**
     * Body-declared, so excluded from equals, hashCode and the unique id.
     */
    var isClickedOnCategoryDreamstarter: Boolean = false

    /**
     * Reads as an empty list when the JSON had no milestones.
     */
    val milestones: List<Milestone>
        get() = _milestones ?: emptyList()

    /**
     * Because isGoodThings is a constructor var, setting it changes this id.
     */
    override fun getUniqueId(): Long
        = hashCode().toLong()
    override fun getViewType(): ListItemType
        = ListItemType.CHARITY_VIEW_ITEM
}
