/*
 * Gson request body for completing a parked operation: the parked id, a Mean/Value pair and an
 * encryption thumbprint, sent under the capitalized JSON names.
 */
package au.com.dorvevik.android.data.auth.challenge.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class CompleteParkedOperationRequest(
    @SerializedName("ParkedId") val parkedId: String,
    @SerializedName("MeanValue") val meanValue: MeanValue,
    @SerializedName("EncryptionThumbprint") val encryptionThumbprint: String
) : IBaseRequestInterface
