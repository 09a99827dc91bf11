// Stand-in for com.google.android.gms:play-services-tapandpay, which no registry this build
// reaches serves. It stands for the on-device Google Pay service (see TapAndPayClient): a wallet
// when the Google Pay app is installed, holding the cards added to it as tokens.
package com.google.android.gms.tapandpay.issuer;

/** The cardholder's address, sent with a card to add. */
public final class UserAddress {
    private final String name;
    private final String address1;
    private final String locality;
    private final String administrativeArea;
    private final String countryCode;
    private final String postalCode;

    private UserAddress(Builder builder) {
        name = builder.name;
        address1 = builder.address1;
        locality = builder.locality;
        administrativeArea = builder.administrativeArea;
        countryCode = builder.countryCode;
        postalCode = builder.postalCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private String address1;
        private String locality;
        private String administrativeArea;
        private String countryCode;
        private String postalCode;

        private Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAddress1(String address1) {
            this.address1 = address1;
            return this;
        }

        public Builder setLocality(String locality) {
            this.locality = locality;
            return this;
        }

        public Builder setAdministrativeArea(String administrativeArea) {
            this.administrativeArea = administrativeArea;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public UserAddress build() {
            return new UserAddress(this);
        }
    }
}
