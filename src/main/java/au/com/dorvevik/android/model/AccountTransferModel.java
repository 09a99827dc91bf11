/*
 * Holds one account's transfer details. Gson fills it from JSON by the SerializedName keys, or one
 * of the copying constructors builds it from an eligible account, a saved bank account or an
 * account detail record. It moves between Android components as a Parcelable, so writeToParcel and
 * the Parcel constructor must list the same fields in the same order. Each copying constructor
 * sets only some fields, and the rest keep their initial values of "", 0 or false.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountTransferModel implements Parcelable {

    /**
     * Gson uses this no-argument constructor, so a field whose key is missing from the JSON keeps
     * its initial value, such as "" or 0, rather than null.
     */
    public AccountTransferModel() {
    }

    @SerializedName("AccountNumber")
    public String accountNumber = "";

    @SerializedName("AccountOwnerType")
    protected int accountOwnerType;

    @SerializedName("AccountStatus")
    public int accountStatus;


    @SerializedName("AvailableBalance")
    public double availableBalance = 0;

    @SerializedName("BSB")
    public String bsb = "";

    @SerializedName("CurrentBalance")
    public double currentBalance = 0;

    @SerializedName("NickName")
    protected String nickName = "";

    @SerializedName("AllowableTransferDirection")
    protected int allowableTransferDirection;

    /**
     * This is stored as text. The detail-model constructor writes "true" or "false" from a
     * boolean, and the bank-account constructor always writes "true".
     */
    @SerializedName("OperationAuthority")
    protected String operationAuthority = "";

    @SerializedName("PayAnyoneAvailable")
    protected float payAnyoneAvailable = 0;

    @SerializedName("PayAnyoneDailyLimit")
    protected float payAnyoneDailyLimit = 0;

    @SerializedName("PayAnyoneLimit")
    protected float payAnyoneLimit = 0;

    @SerializedName("AccountNameDisplay")
    public String accountNameDisplay = "";

    @SerializedName("CanSendReciept")
    protected boolean canSendReciept = false;

    @SerializedName("InternalAccount")
    protected boolean internalAccount = false;

    @SerializedName("IsNppSendable")
    protected boolean isNppSendable = false;


    /**
     * Copies the same fields as the one-argument EligibleAccount constructor, except that the
     * available balance comes from the caller and not from the customer account. Owner type,
     * status, current balance, nickname, the pay-anyone amounts and the NPP flag are not set, so
     * they stay 0, "" or false; operationAuthority stays "".
     */
    public AccountTransferModel(EligibleAccount transferFromAccount, double updatedAvailableBal) {
        accountNumber = transferFromAccount.getCustomerAccount().getAccountNumber();
        bsb = transferFromAccount.getCustomerAccount().getBsb();
        allowableTransferDirection = transferFromAccount.getAllowableTransferDirection();
        accountNameDisplay = transferFromAccount.getAccountNameDisplay();
        availableBalance = updatedAvailableBal;
        canSendReciept = transferFromAccount.isCanSendReciept();
        internalAccount = transferFromAccount.isInternalAccount();
    }

    /**
     * Builds a transfer entry from a saved bank account. Balances and pay-anyone amounts are set
     * to 0, operationAuthority is set to "true", and the account is marked not internal.
     * getAccountDetails() must return non-null, because both the nickname and the display name are
     * read from it.
     */
    public AccountTransferModel(BankAccount bankAccount) {
        accountNumber = bankAccount.getAccountNumber();
        accountOwnerType = 0;
        accountStatus = 0;
        availableBalance = 0;
        bsb = bankAccount.getBsb();
        currentBalance = 0;
        nickName = bankAccount.getAccountDetails().getNickname();
        operationAuthority = "true";
        payAnyoneAvailable = 0;
        payAnyoneDailyLimit = 0;
        payAnyoneLimit = 0;
        accountNameDisplay = bankAccount.getAccountDetails().getAccountNameDisplay();
        canSendReciept = false;
        internalAccount = false;
    }

    /**
     * Takes the available balance from the customer account held by the eligible account. It
     * leaves the same fields unset as the two-argument version.
     */
    public AccountTransferModel(EligibleAccount transferFromAccount) {
        accountNumber = transferFromAccount.getCustomerAccount().getAccountNumber();
        bsb = transferFromAccount.getCustomerAccount().getBsb();
        allowableTransferDirection = transferFromAccount.getAllowableTransferDirection();
        accountNameDisplay = transferFromAccount.getAccountNameDisplay();
        availableBalance = transferFromAccount.getCustomerAccount().getAvailableBalance();
        canSendReciept = transferFromAccount.isCanSendReciept();
        internalAccount = transferFromAccount.isInternalAccount();
    }

    /**
     * This is the only copying constructor that also copies the NPP flag, the owner type, the
     * status and the pay-anyone amounts. It always marks the account internal. The boolean
     * operation authority becomes the text "true" or "false".
     */
    public AccountTransferModel(AccountDetailModel instance) {
        accountNumber = instance.getAccountNumber();
        accountOwnerType = instance.AccountOwnerType;
        accountStatus = instance.AccountStatus;
        availableBalance = instance.AvailableBalance;
        bsb = instance.BSB;
        currentBalance = instance.CurrentBalance;
        nickName = instance.Nickname;
        operationAuthority = Boolean.toString(instance.OperationAuthority);
        payAnyoneAvailable = instance.PayAnyoneAvailable;
        payAnyoneDailyLimit = instance.PayAnyoneDailyLimit;
        payAnyoneLimit = instance.PayAnyoneLimit;
        accountNameDisplay = instance.AccountNameDisplay;
        canSendReciept = instance.CanSendReciept;
        internalAccount = true;
        isNppSendable = instance.IsNppSendable;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. For example,
     * allowableTransferDirection sits between payAnyoneAvailable and payAnyoneDailyLimit on both
     * sides. Moving one read without the matching write would shift every later value into the
     * wrong field.
     */
    public AccountTransferModel(Parcel in) {
        accountNumber = in.readString();
        accountOwnerType = in.readInt();
        accountStatus = in.readInt();
        availableBalance = in.readDouble();
        bsb = in.readString();
        currentBalance = in.readDouble();
        nickName = in.readString();
        operationAuthority = in.readString();
        payAnyoneAvailable = in.readFloat();
        allowableTransferDirection = in.readInt();
        payAnyoneDailyLimit = in.readFloat();
        payAnyoneLimit = in.readFloat();
        accountNameDisplay = in.readString();
        // The three booleans travel as ints, so 1 means true and any other value means false.
        canSendReciept = in.readInt() == 1;
        internalAccount = in.readInt() == 1;
        isNppSendable = in.readInt() == 1;
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<AccountTransferModel> CREATOR = new Creator<AccountTransferModel>() {
        @Override
        public AccountTransferModel createFromParcel(Parcel in) {
            return new AccountTransferModel(in);
        }

        @Override
        public AccountTransferModel[] newArray(int size) {
            return new AccountTransferModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getAccountOwnerType() {
        return accountOwnerType;
    }

    public void setAccountOwnerType(int accountOwnerType) {
        this.accountOwnerType = accountOwnerType;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAllowableTransferDirection() {
        return allowableTransferDirection;
    }

    public void setAllowableTransferDirection(int allowableTransferDirection) {
        this.allowableTransferDirection = allowableTransferDirection;
    }

    public String getOperationAuthority() {
        return operationAuthority;
    }

    public void setOperationAuthority(String operationAuthority) {
        this.operationAuthority = operationAuthority;
    }

    public float getPayAnyoneAvailable() {
        return payAnyoneAvailable;
    }

    public void setPayAnyoneAvailable(float payAnyoneAvailable) {
        this.payAnyoneAvailable = payAnyoneAvailable;
    }

    public float getPayAnyoneDailyLimit() {
        return payAnyoneDailyLimit;
    }

    public void setPayAnyoneDailyLimit(float payAnyoneDailyLimit) {
        this.payAnyoneDailyLimit = payAnyoneDailyLimit;
    }

    public float getPayAnyoneLimit() {
        return payAnyoneLimit;
    }

    public void setPayAnyoneLimit(float payAnyoneLimit) {
        this.payAnyoneLimit = payAnyoneLimit;
    }

    public String getAccountNameDisplay() {
        return accountNameDisplay;
    }

    public void setAccountNameDisplay(String accountNameDisplay) {
        this.accountNameDisplay = accountNameDisplay;
    }

    public boolean isCanSendReciept() {
        return canSendReciept;
    }

    public void setCanSendReciept(boolean canSendReciept) {
        this.canSendReciept = canSendReciept;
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

    public void setNppSendable(boolean nppSendable) {
        isNppSendable = nppSendable;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(accountNumber);
        dest.writeInt(accountOwnerType);
        dest.writeInt(accountStatus);
        dest.writeDouble(availableBalance);
        dest.writeString(bsb);
        dest.writeDouble(currentBalance);
        dest.writeString(nickName);
        dest.writeString(operationAuthority);
        dest.writeFloat(payAnyoneAvailable);
        dest.writeInt(allowableTransferDirection);
        dest.writeFloat(payAnyoneDailyLimit);
        dest.writeFloat(payAnyoneLimit);
        dest.writeString(accountNameDisplay);
        // Booleans are written as 1 or 0, which the Parcel constructor turns back into booleans.
        dest.writeInt(canSendReciept ? 1 : 0);
        dest.writeInt(internalAccount ? 1 : 0);
        dest.writeInt(isNppSendable ? 1 : 0 );
    }
}
