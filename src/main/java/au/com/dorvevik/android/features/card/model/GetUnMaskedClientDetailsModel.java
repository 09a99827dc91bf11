/*
 * Read-only holder for a client's personal details and two addresses, with getters and a static
 * helper that formats the mailing address as text. It has no setters or constructor, so the
 * private fields can only be filled by reflection, such as a JSON deserializer.
 */
package au.com.dorvevik.android.features.card.model;

import au.com.dorvevik.android.model.CardsDetailModel;

public class GetUnMaskedClientDetailsModel {

    private boolean highRiskOperation;
    private String countryOfBirth;
    private String emailAddress;
    private String firstName;
    private String industry;
    private String lastName;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves. The
     * class never checks it against the two addresses.
     */
    private String mailingAddressSameAsResidential;
    private CardsDetailModel.Address mailingAddress;
    private String mobilePhone;
    private String occupation;
    private String otherPhone;
    private String placeOfBirth;
    private CardsDetailModel.Address residentialAddress;
    private String salutation;
    private String securityRequirement;


    public boolean isHighRiskOperation() {
        return highRiskOperation;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLastName() {
        return lastName;
    }

    public CardsDetailModel.Address getMailingAddress() {
        return mailingAddress;
    }

    public String getMailingAddressSameAsResidential() {
        return mailingAddressSameAsResidential;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public CardsDetailModel.Address getResidentialAddress() {
        return residentialAddress;
    }

    public String getSalutation() {
        return salutation;
    }

    public String getSecurityRequirement() {
        return securityRequirement;
    }

    /**
     * Returns an empty string for a null model. Otherwise it delegates to
     * CardsDetailModel.Address.getAddressString with the mailing address, even when that address
     * is null. The residential address is never used here.
     */
    public static String getMailingAddressString(GetUnMaskedClientDetailsModel unMaskedClientDetail)
    {
        if(unMaskedClientDetail != null) {
            return CardsDetailModel.Address.getAddressString(unMaskedClientDetail.getMailingAddress());
        } else
        {
            return "";
        }
    }
}
