/*
 * Gson request body that puts a list of provisioning completions under the key
 * ProvisionCompletions.
 */
package au.com.dorvevik.android.wallet.data.request

import com.google.gson.annotations.SerializedName

data class APICompleteProvisioningRequestBody(
    @SerializedName("ProvisionCompletions")
    val provisionCompletions: List<APIProvisionCompletion>
)
