/*
 * Describes one self-service field: its prompt and field identifiers plus its key/value payload,
 * nested inside SelfServFields.
 */
package au.com.dorvevik.android.data.kyc.service.model

import com.google.gson.annotations.SerializedName

data class SelfServField(
    @SerializedName("PromptId")
    val promptId: String,
    @SerializedName("PromptFieldId")
    val promptFieldId: String,
    @SerializedName("PromptFieldVal")
    val promptFieldVal: PromptFieldVal
)
