/*
 * Groups the field entries that UpdateKYCCustomerDetailsRequest carries under "SelfServFields".
 */
package au.com.dorvevik.android.data.kyc.service.model

import com.google.gson.annotations.SerializedName

data class SelfServFields(
    @SerializedName("SelfServField")
    val selfServField: List<SelfServField>
)
