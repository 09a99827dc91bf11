/*
 * Request body that carries only the device token, under the JSON key DeviceToken.
 */
package au.com.dorvevik.android.features.notifications.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class ApiValidateRegistrationRequest(
    @SerializedName("DeviceToken")
    val token: String,
) : IBaseRequestInterface
