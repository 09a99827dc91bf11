/*
 * Holds one Gson-read milestone: an amount, its reward and currency code for an organisation,
 * shown as a bullet point row.
 */
package au.com.dorvevik.android.features.everydayimpact.model

import app.ui.ListItem
import app.ui.ListItemType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Milestone(

    @SerializedName("Id")
    val id: String?,

    @SerializedName("OrganisationId")
    val organisationId: String?,

    @SerializedName("Amount")
    val amount: Double?,

    @SerializedName("Reward")
    val reward: String?,

    @SerializedName("CurrencyCode")
    val currencyCode: String?

) : Serializable, ListItem {
    /**
     * Equal milestone fields give the same hash and so the same id.
     */
    override fun getUniqueId(): Long
        = hashCode().toLong()

    override fun getViewType(): ListItemType
        = ListItemType.BULLET_POINT_ITEM
}
