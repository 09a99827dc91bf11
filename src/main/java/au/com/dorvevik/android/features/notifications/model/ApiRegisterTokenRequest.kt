/*
 * Request body that sends a device token with its thumbprint. IsReRegistration marks an update of
 * an existing token, and DeviceType is Android unless the caller gives another value.
 */
package au.com.dorvevik.android.features.notifications.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class ApiRegisterTokenRequest(
    @SerializedName("DeviceToken")
    val token: String,
    @SerializedName("IsReRegistration")
    val isUpdateToken: Boolean,
    @SerializedName("Thumbprint")
    val thumbprint: String,
    @SerializedName("DeviceType")
    val deviceType: String = "Android"
) : IBaseRequestInterface
