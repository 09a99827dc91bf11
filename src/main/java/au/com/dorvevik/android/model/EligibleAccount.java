/*
 * Serializable account entry mapped from JSON by Gson, used as the items of
 * EligibleAccountResponseStruct. Each entry wraps a CustomerAccountStruct and can hold its own
 * list of EligibleAccount entries under EligibleToAccounts, so the data forms a tree of accounts,
 * each paired with the accounts listed under it. The boolean flags keep their false defaults when
 * their keys are absent.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EligibleAccount implements Serializable {


    @SerializedName("AccountNameDisplay")
    private String accountNameDisplay;

    /**
     * Raw integer from the service; this class gives its values no meaning.
     */
    @SerializedName("AllowableTransferDirection")
    private int allowableTransferDirection;

    @SerializedName("CardNumberDisplay")
    private String cardNumberDisplay;

    @SerializedName("CustomerAccount")
    private CustomerAccountStruct customerAccount;

    /**
     * Same type as the enclosing class, so nesting can repeat; null rather than empty when the key
     * is absent.
     */
    @SerializedName("EligibleToAccounts")
    private ArrayList<EligibleAccount> eligibleToAccounts;

    /**
     * The JSON key keeps the spelling CanSendReciept; the field may be renamed, but the annotation
     * must keep matching the service.
     */
    @SerializedName("CanSendReciept")
    private boolean canSendReciept = false;

    @SerializedName("InternalAccount")
    private boolean internalAccount = false;

    @SerializedName("IsNppSendable")
    private boolean isNppSendable = false;

    @SerializedName("IsRoundUpEnabled")
    private boolean isRoundUpEnabled = false;

    public String getAccountNameDisplay() {
        return accountNameDisplay;
    }

    public void setAccountNameDisplay(String accountNameDisplay) {
        this.accountNameDisplay = accountNameDisplay;
    }

    public int getAllowableTransferDirection() {
        return allowableTransferDirection;
    }

    public void setAllowableTransferDirection(int allowableTransferDirection) {
        this.allowableTransferDirection = allowableTransferDirection;
    }

    public CustomerAccountStruct getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(CustomerAccountStruct customerAccount) {
        this.customerAccount = customerAccount;
    }

    public boolean isCanSendReciept() {
        return canSendReciept;
    }

    public void setCanSendReciept(boolean canSendReciept) {
        this.canSendReciept = canSendReciept;
    }

    public ArrayList<EligibleAccount> getEligibleToAccounts() {
        return eligibleToAccounts;
    }

    public void setEligibleToAccounts(ArrayList<EligibleAccount> eligibleToAccounts) {
        this.eligibleToAccounts = eligibleToAccounts;
    }

    public boolean isInternalAccount() {
        return internalAccount;
    }

    public void setInternalAccount(boolean internalAccount) {
        this.internalAccount = internalAccount;
    }

    public boolean isNppSendable() {
        return isNppSendable;
    }

    /**
     * Gson reads and writes fields directly, so accessor names such as this one have no effect on
     * the JSON keys.
     */
    public void setNppSendable(boolean nppSendable) {
        isNppSendable = nppSendable;
    }

    public boolean isRoundUpEnabled() {
        return isRoundUpEnabled;
    }

    public void setRoundUpEnabled(boolean roundUpEnabled) {
        isRoundUpEnabled = roundUpEnabled;
    }

    public String getCardNumberDisplay() {
        return cardNumberDisplay;
    }

    public void setCardNumberDisplay(String cardNumberDisplay) {
        this.cardNumberDisplay = cardNumberDisplay;
    }

}
