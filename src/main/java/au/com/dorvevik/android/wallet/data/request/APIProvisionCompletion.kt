/*
 * Gson request entry that reports one provisioning result with its error text.
 */
package au.com.dorvevik.android.wallet.data.request

import com.google.gson.annotations.SerializedName

/**
 * Property dPanLastFour is serialized under the key DPan, and all five fields are non-null.
 */
data class APIProvisionCompletion(
    @SerializedName("DPan")
    val dPanLastFour: String,
    @SerializedName("HashedCardNumber")
    val hashedCardNumber: String,
    @SerializedName("PanSuffix")
    val panSuffix: String,
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("Error")
    val error: String
)
