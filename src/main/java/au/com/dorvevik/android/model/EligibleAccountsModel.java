/*
 * Serializable account model mapped from JSON by Gson, holding transfer direction, available and
 * current balances, a BankAccount and an internal-account flag. Unlike EligibleAccount, it keeps
 * balances at this level and has no nested list of further accounts.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EligibleAccountsModel implements Serializable


 {
    /**
     * Fixed so Java serialization of stored or passed instances keeps matching after recompiling;
     * incompatible field changes call for reviewing this value.
     */
    private static final long serialVersionUID = 3647020915555326001L;

    @SerializedName("AllowableTransferDirection")
    private int allowableTransferDirection;

    /**
     * Primitive fields stay 0, 0.0 or false when their keys are absent from the JSON.
     */
    @SerializedName("AvailableBalance")
    private double availableBalance;

    @SerializedName("CurrentBalance")
    private double currentBalance;

    @SerializedName("CustomerAccount")
    private BankAccount customerAccount;

    @SerializedName("InternalAccount")
    private boolean internalAccount;

    public int getAllowableTransferDirection() {
        return allowableTransferDirection;
    }

    public void setAllowableTransferDirection(int allowableTransferDirection) {
        this.allowableTransferDirection = allowableTransferDirection;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public BankAccount getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(BankAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    public boolean isInternalAccount() {
        return internalAccount;
    }

    public void setInternalAccount(boolean internalAccount) {
        this.internalAccount = internalAccount;
    }


}
