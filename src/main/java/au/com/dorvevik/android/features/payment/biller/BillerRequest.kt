/*
 * Gson body for saving a BPAY biller, with each field mapped to its capitalised JSON key; only the
 * nickname may be null.
 */
package au.com.dorvevik.android.features.payment.biller

import com.google.gson.annotations.SerializedName

data class BillerRequest (

        @SerializedName("Nickname")   val nickname: String? = null,
        @SerializedName("BillerCode") val billerCode: String,
        @SerializedName("CRN") val crn: String,
        @SerializedName("Id")  val id: Int
)
