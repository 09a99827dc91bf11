/*
 * Carries part of ContactDetails under the same JSON keys, leaving out FirstName and LastName.
 */
package au.com.dorvevik.android.features.contact.model

import com.google.gson.annotations.SerializedName

/**
 * Only otherPhone and the two addresses may be null, while mobilePhone and emailAddress are typed
 * non-null.
 */
data class ContactDetailsRequest(
        @SerializedName("MobilePhone")
        var mobilePhone: String,
        @SerializedName("OtherPhone")
        var otherPhone: String?,
        @SerializedName("EmailAddress")
        var emailAddress: String,
        @SerializedName("MailingAddressSameAsResidential")
        var isMailingAddressSameAsResidential: Boolean,
        @SerializedName("MailingAddress")
        var mailingAddress: ContactAddress?,
        @SerializedName("ResidentialAddress")
        var residentialAddress: ContactAddress?
)
