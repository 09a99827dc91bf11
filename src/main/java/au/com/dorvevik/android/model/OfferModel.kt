/*
 * Holds one offer whose nullable fields Gson fills from the JSON keys named in the annotations.
 * Properties declared in the class body, such as the display flags and view title id, are not
 * constructor parameters. The generated equals, hashCode, copy and toString therefore ignore them.
 */
package au.com.dorvevik.android.model

import app.ui.Holder
import app.ui.StringUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class OfferModel(
	@SerializedName("OfferId")
	var offerId: String? = null,
	@SerializedName("OfferLocation")
	var offerLocation: String? = null,
	@SerializedName("OfferContentURL")
	var offerContentURL: String? = null,
	@SerializedName("BannerURL")
	var bannerURL: String? = null,
	@SerializedName("Title")
	var title: String? = null,
	@SerializedName("Description")
	var description: String? = null,
	@SerializedName("Snippet")
	var snippet: String? = null,
	@SerializedName("Details")
	var details: String? = null,
	@SerializedName("KeyValues")
	var keyValues: ArrayList<OfferKeyValuePair>? = null
) : Serializable {

	/**
	 * This is a body property, so two offers that differ only in this flag still compare equal.
	 */
	var isShowWhenOpen = false

	/**
	 * Exposed to Java as a plain public field instead of through a getter and setter.
	 */
	@JvmField
	var isProductsPage = false

	// valid when there is either a title or details to show
	fun isValidForAccount(): Boolean = !StringUtils.isEmpty(title)
		|| !StringUtils.isEmpty(details)

	var offerProduct: Holder<*>? = null

	// string resource id used as the view title
	var viewTitleId = 2131887469
}
