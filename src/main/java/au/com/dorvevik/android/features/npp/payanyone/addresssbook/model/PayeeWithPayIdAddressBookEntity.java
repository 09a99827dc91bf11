package au.com.dorvevik.android.features.npp.payanyone.addresssbook.model;

import au.com.dorvevik.android.model.BaseAddressBookEntity;

import com.google.gson.annotations.SerializedName;

/**
 * A saved Pay Anyone payee: a BSB and account number, a PayID, or both. Also used for the
 * eligible accounts a PayID can be registered to, which carry a balance and the PayID on offer.
 */
public class PayeeWithPayIdAddressBookEntity extends BaseAddressBookEntity {
    @SerializedName("Id")
    private int id = 0;
    @SerializedName("AccountName")
    private String accountName = "";
    @SerializedName("AccountNumber")
    private String accountNumber = "";
    @SerializedName("BSB")
    private String bsb = "";
    @SerializedName("Nickname")
    private String nickname = "";
    @SerializedName("BankName")
    private String bankName = "";
    @SerializedName("PayIdType")
    private String payIdType;
    @SerializedName("PayIdValue")
    private String payIdValue;
    @SerializedName("LastPaymentDate")
    private String lastPaymentDate;
    @SerializedName("PayId")
    private String payId;
    @SerializedName("AvailableBalance")
    private double availableBalance = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPayIdType() {
        return payIdType;
    }

    public void setPayIdType(String payIdType) {
        this.payIdType = payIdType;
    }

    public String getPayIdValue() {
        return payIdValue;
    }

    public void setPayIdValue(String payIdValue) {
        this.payIdValue = payIdValue;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    /** True when the payee has both a PayID type and a PayID value. */
    public boolean hasPayIdTypeAndValue() {
        return payIdType != null && !payIdType.trim().isEmpty() && payIdValue != null && !payIdValue.trim().isEmpty();
    }

    /** Whether the PayID type holds the (lower-case) search text, ignoring case. */
    public boolean containsPayIdType(String search) {
        return payIdType != null && payIdType.toLowerCase().contains(search);
    }

    /** Whether the PayID value holds the (lower-case) search text, ignoring case. */
    public boolean containsPayIdValue(String search) {
        return payIdValue != null && payIdValue.toLowerCase().contains(search);
    }
}
