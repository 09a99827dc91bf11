/*
 * Top-level request that nests SelfServFields, SelfServField, PromptFieldVal and KeyValuePair, and
 * is marked with IBaseRequestInterface.
 */
package au.com.dorvevik.android.data.kyc.service.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class UpdateKYCCustomerDetailsRequest(
    @SerializedName("SelfServFields")
    val selfServFields: SelfServFields
) : IBaseRequestInterface
