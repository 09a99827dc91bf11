package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for instalment terms, serialized by Gson under the keys AccountNumber and
 * InstalmentPlanAmount. An amount that is never set goes out as 0.0, because the field is a
 * primitive double.
 */
public class OfInstalmentTermsAndDetailsRequest implements IBaseRequestInterface {

    /**
     * Account Number.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Instalment plan amount.
     */
    @SerializedName("InstalmentPlanAmount")
    private double instalmentPlanAmount;

    /**
     * @return the accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * @param accountNumber the accountNumber to set
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @return the instalmentPlanAmount
     */
    public double getInstalmentPlanAmount() {
        return instalmentPlanAmount;
    }

    /**
     * @param instalmentPlanAmount the instalmentPlanAmount to set
     */
    public void setInstalmentPlanAmount(double instalmentPlanAmount) {
        this.instalmentPlanAmount = instalmentPlanAmount;
    }


}
