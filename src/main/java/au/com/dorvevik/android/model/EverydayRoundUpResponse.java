/*
 * Models the round-up settings response as Gson parses it. The @SerializedName keys map the JSON
 * onto a year-to-date round-up total and four lists of eligible accounts, one list per account
 * kind. Each EligibleAccounts entry nests the account's identifiers and balances in
 * CustomerAccount and its round-up configuration in RoundupSettings. Every nested type implements
 * Serializable, so Java serialization of a response can include the lists and their elements.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EverydayRoundUpResponse extends BaseDGStatusDataContract<EverydayRoundUpResponse> implements Serializable {
    @SerializedName("RoundUpAmountYearToDate")
    private double roundUpAmountYearToDate;

    @SerializedName("EligibleOEAccounts")
    private ArrayList<EligibleAccounts> eligibleOEAccounts;

    @SerializedName("EligibleSMAccounts")
    private ArrayList<EligibleAccounts> eligibleSMAccounts;

    @SerializedName("EligibleMSAccounts")
    private ArrayList<EligibleAccounts> eligibleMSAccounts;

    @SerializedName("EligibleOAAccounts")
    private ArrayList<EligibleAccounts> eligibleOAAccounts;

    /**
     * Each list is returned as Gson built it. When the JSON omits that key, the getter returns
     * null rather than an empty list.
     */
    public ArrayList<EligibleAccounts> getEligibleOEAccounts() {
        return eligibleOEAccounts;
    }

    public ArrayList<EligibleAccounts> getEligibleSMAccounts() {
        return eligibleSMAccounts;
    }

    public ArrayList<EligibleAccounts> getEligibleMSAccounts() {
        return eligibleMSAccounts;
    }

    public ArrayList<EligibleAccounts> getEligibleOAAccounts() {
        return eligibleOAAccounts;
    }

    public double getRoundUpAmountYearToDate() {
        return roundUpAmountYearToDate;
    }

    public class EligibleAccounts implements Serializable {
        @SerializedName("AccountNameDisplay")
        private String accountNameDisplay;

        @SerializedName("CustomerAccount")
        private CustomerAccount customerAccount;

        @SerializedName("RoundupSettings")
        private RoundupSettings roundupSettings;

        /**
         * Gson fills this from ProductType by matching EverydayRoundupProductTypeEnum constant
         * names. setProductType lets a caller assign or replace it after parsing.
         */
        @SerializedName("ProductType")
        private EnumerationModel.EverydayRoundupProductTypeEnum productType;

        public String getAccountNameDisplay() {
            return accountNameDisplay;
        }

        public CustomerAccount getCustomerAccount() {
            return customerAccount;
        }

        public RoundupSettings getRoundupSettings() {
            return roundupSettings;
        }

        public EnumerationModel.EverydayRoundupProductTypeEnum getProductType() {
            return productType;
        }

        public void setProductType(EnumerationModel.EverydayRoundupProductTypeEnum productType) {
            this.productType = productType;
        }
    }

    public class RoundupSettings implements Serializable {
        @SerializedName("DestinationAccountNo")
        private String destinationAccountNo;

        @SerializedName("CharityName")
        private String charityName;

        @SerializedName("CharityId")
        private String charityId;

        @SerializedName("RoundUpEnabled")
        private boolean roundUpEnabled;

        @SerializedName("RoundupValue")
        private float roundupValue;

        @SerializedName("RoundupType")
        private String roundupType;

        public String getDestinationAccountNo() {
            return destinationAccountNo;
        }

        public String getCharityName() {
            return charityName;
        }

        public String getCharityId() {
            return charityId;
        }

        public boolean isRoundUpEnabled() {
            return roundUpEnabled;
        }

        public float getRoundupValue() {
            // A disabled setting reports zero whatever value was received. RoundUpEnabled false
            // with RoundupValue 2.5 gives 0.0, while true with 2.5 gives 2.5.
            if (roundUpEnabled) {
                return roundupValue;
            } else {
                return 0.0f;
            }
        }

        /**
         * The received RoundupType text in roundupType is never consulted, so every call yields
         * ROUND_UP regardless of the response.
         */
        public IEverydayRoundUpTaskRequest.RoundUpTypeEnum getRoundUpType() {
            // We only want to return round up type
            return IEverydayRoundUpTaskRequest.RoundUpTypeEnum.ROUND_UP;
        }
    }

    public class CustomerAccount implements Serializable {
        @SerializedName("AccountNumber")
        private String accountNumber;

        @SerializedName("BSB")
        private String bsb;

        @SerializedName("AccountStatus")
        private String accountStatus;

        /**
         * The three balances are kept exactly as received; none is derived from another here.
         */
        @SerializedName("AvailableBalance")
        private double availableBalance;

        @SerializedName("CurrentBalance")
        private double currentBalance;

        @SerializedName("PayableBalance")
        private double payableBalance;

        @SerializedName("DisplayCardNumber")
        private String displayCardNumber;

        public String getBsb() {
            return bsb;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public double getAvailableBalance() {
            return availableBalance;
        }

        public double getCurrentBalance() {
            return currentBalance;
        }

        public double getPayableBalance() {
            return payableBalance;
        }

        public String getDisplayCardNumber() {
            return displayCardNumber;
        }
    }
}
