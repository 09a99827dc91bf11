/*
 * Request to verify one prompt field for a document type; it carries the value as a plain string
 * plus extra key/value pairs.
 */
package au.com.dorvevik.android.data.kyc.service.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class VerifyAndUpdateCustomerDetailsRequest(
    @SerializedName("PromptFieldId")
    val promptFieldId: String,
    @SerializedName("PromptFieldVal")
    val promptFieldVal: String,
    @SerializedName("DocType")
    val docType: String,
    @SerializedName("ApiFieldSet")
    val fieldSet: List<KeyValuePair>
) : IBaseRequestInterface
