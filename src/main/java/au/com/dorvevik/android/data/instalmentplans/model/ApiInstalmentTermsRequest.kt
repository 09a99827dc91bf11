/*
 * Request body pairing an account number with an amount; Gson writes the amount under the key
 * InstalmentPlanAmount rather than the property name.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class ApiInstalmentTermsRequest(@SerializedName("AccountNumber")
                                     var accountNumber: String,
                                     @SerializedName("InstalmentPlanAmount")
                                     var amount: Double) : IBaseRequestInterface
