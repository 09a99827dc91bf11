/*
 * Gson reads the MerchantDetails JSON array into merchantList, one Merchant per array element.
 */
package au.com.dorvevik.android.features.cardtracker.data.response

import com.google.gson.annotations.SerializedName

data class GetMerchantDataResponse(
    @SerializedName("MerchantDetails") val merchantList: List<Merchant>
)
