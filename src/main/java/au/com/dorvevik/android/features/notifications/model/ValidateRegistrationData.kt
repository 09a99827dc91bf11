/*
 * Gson model that maps the IsValidToken field to isRegistrationActive.
 */
package au.com.dorvevik.android.features.notifications.model

import com.google.gson.annotations.SerializedName

data class ValidateRegistrationData(
    @SerializedName("IsValidToken") val isRegistrationActive: Boolean
)
