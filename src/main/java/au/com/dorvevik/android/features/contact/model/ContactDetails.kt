/*
 * Models a person's full contact record for Gson, with names, phones, email and a nested
 * ContactAddress for each of the residential and mailing addresses.
 */
package au.com.dorvevik.android.features.contact.model

import com.google.gson.annotations.SerializedName

data class ContactDetails(
        @SerializedName("LastName")
        var lastName: String,
        @SerializedName("FirstName")
        var firstName: String,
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
