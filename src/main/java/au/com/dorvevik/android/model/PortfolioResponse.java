package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.insurance.model.InsuranceCategories;
import au.com.dorvevik.android.data.service.model.BaseResponseContract;
import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Class for getting portfolio summary.
 *
 */
public class PortfolioResponse extends BaseResponseContract {

    @SerializedName("Response")
    private PortfolioSummary response;

    public PortfolioResponse() {
    }

    /**
     * Builds a response that carries only an error code, with no portfolio summary.
     */
    public PortfolioResponse(String errCode) {
        setErrorCode(errCode);
    }
    /**
     * get summary of portfolio.
     *
     * @return summary of portfolio
     */
    public PortfolioSummary getResponse() {
        return response;
    }

    /**
     * set summary of portfolio.
     *
     * @param response -
     *                 portfolio Summary.
     */
    public void setResponse(PortfolioSummary response) {
        this.response = response;
    }

    /**
     * toString
     *
     * @return string
     */
    @Override
    public String toString() {
        // Includes the result, the error code and the whole nested response.
        return "PortfolioResponse{" +
                "Result=" + Result +
                ",errorCoe=" + errorCode +
                ",Response=" + response +
                '}';
    }

    /**
     * Portfolio summary class for provide data in portfolio response.
     */
    public class PortfolioSummary {
        /**
         * Unlike the two lists below, this one is not replaced with an empty list on read, so
         * getAccount can return null.
         */
        @SerializedName("Account")
        private ArrayList<AccountDetailModel> account = null;

        @SerializedName("Applications")
        private ArrayList<PendingApplication> pendingApplications = null;

        @SerializedName("InsuranceCategories")
        private ArrayList<InsuranceCategories> insuranceCategories = null;

        public PortfolioSummary() {
        }

        /**
         * Gets the pending application.
         *
         * @return the pending application.
         */
        public ArrayList<PendingApplication> getPendingApplications() {
            // Creates and stores an empty list on first read, so callers always get a non-null
            // list and later additions to it are kept.
            if (pendingApplications == null) {
                pendingApplications = new ArrayList<>();
            }
            return pendingApplications;
        }

        /**
         * set pending applications.
         *
         * @param pendingApplications -
         *                            pendingApplications.
         */
        public void setpendingApplications(ArrayList<PendingApplication> pendingApplications) {
            this.pendingApplications = pendingApplications;
        }

        /**
         * Gets the insurance policies.
         *
         * @return the insurance policies.
         */
        public ArrayList<InsuranceCategories> getInsurancePolicies() {
            // Same lazy creation as above. setInsuranceAccounts and this getter share the one
            // field mapped from "InsuranceCategories". Setting it to null just makes the next read
            // create a new empty list.
            if (insuranceCategories == null) {
                insuranceCategories = new ArrayList<>();
            }
            return insuranceCategories;
        }

        /**
         * Sets the insurance accounts.
         *
         * @param mInsuranceAccounts -
         *                           insurance accounts.
         */
        public void setInsuranceAccounts(ArrayList<InsuranceCategories> mInsuranceAccounts) {
            this.insuranceCategories = mInsuranceAccounts;
        }

        /**
         * get account list.
         *
         * @return account List
         */
        public ArrayList<AccountDetailModel> getAccount() {
            return account;
        }

        /**
         * set account list.
         *
         * @param account
         */
        public void setAccount(ArrayList<AccountDetailModel> account) {
            this.account = account;
        }
    }
}
