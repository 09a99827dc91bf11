/*
 * Serializable account record mapped from JSON by Gson, holding account number, BSB, available
 * balance and a nested product. The account number is read through a lazily filled copy with
 * leading zeros stripped, so the getter never hands back the raw value.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.StringUtils;

public class CustomerAccountStruct implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Not set from the service; getAccountNumber fills it on the first call and reuses it on later
     * calls.
     */
    private String accountNumberNoLeadingZero;
    @SerializedName("BSB")
    private String bsb;

    /**
     * Stays 0.0 when the key is missing, because the no-arg constructor runs this initializer
     * before Gson sets fields.
     */
    @SerializedName("AvailableBalance")
    private double availableBalance = 0.0;

    @SerializedName("Product")
    private ProductForEligibleAccount product;

    public CustomerAccountStruct() {
        super();
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public ProductForEligibleAccount getProduct() {
        return product;
    }

    public void setProduct(ProductForEligibleAccount product) {
        this.product = product;
    }

    public String getAccountNumber() {
        // The stripped value is computed once and cached, so later calls return the cached string
        // without reading accountNumber again.
        if (accountNumberNoLeadingZero == null) {
            accountNumberNoLeadingZero = StringUtils.stripLeadingZeros(accountNumber);
        }
        return accountNumberNoLeadingZero;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Inner non-static class, so each instance is tied to an enclosing CustomerAccountStruct.
     */
    public class ProductForEligibleAccount implements Serializable {
        @SerializedName("ProductAbbreviation")
        private String productAbbreviation;

        public ProductForEligibleAccount() {
            super();
        }

        public String getProductAbbreviation() {
            return productAbbreviation;
        }

        public void setProductAbbreviation(String productAbbreviation) {
            this.productAbbreviation = productAbbreviation;
        }
    }
}
