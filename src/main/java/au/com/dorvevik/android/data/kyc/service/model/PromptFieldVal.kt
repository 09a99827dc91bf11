/*
 * Wraps the list of key/value pairs serialized under the "Keypair" name.
 */
package au.com.dorvevik.android.data.kyc.service.model

import com.google.gson.annotations.SerializedName

data class PromptFieldVal(
    @SerializedName("Keypair")
    val keypair: List<KeyValuePair>
)
