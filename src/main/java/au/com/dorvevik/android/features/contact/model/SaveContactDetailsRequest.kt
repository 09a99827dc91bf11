/*
 * Wraps a ContactDetailsRequest so Gson serializes it under the "ClientDetails" key.
 */
package au.com.dorvevik.android.features.contact.model

import com.google.gson.annotations.SerializedName

data class SaveContactDetailsRequest(
    @SerializedName("ClientDetails")
    val contactDetails: ContactDetailsRequest
)
