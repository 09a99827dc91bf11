/*
 * Carries one Pay Anyone payee between the add or edit screens and the server, with Gson mapping
 * each field to its annotated key. The text fields start as empty strings, so their getters return
 * "" rather than null until something sets them. PayId, BoServiceId and ResolutionID start as null
 * instead.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * A Pay Anyone payee being added or edited, with what NPP account or PayID resolution found out
 * about it (whether it takes NPP payments, the service id and the resolution id).
 */
public class PayeeAddressBookEntity extends BaseAddressBookEntity {
    /**
     * Starts at 0 and keeps that value until setId is called or deserialisation supplies an Id.
     */
    @SerializedName("Id")
    private int id = 0;
    @SerializedName("Name")
    private String name = "";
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
    /**
     * Starts null, unlike the text fields above, so callers must null-check it. With Gson's
     * default settings, a null PayId is left out of the JSON, while an unset Name is still sent as
     * "".
     */
    @SerializedName("PayId")
    private String payId;
    /**
     * Starts false. Because it is a primitive, a reply without NppEligibility also reads as false.
     */
    @SerializedName("NppEligibility")
    private boolean nppEligibility = false;
    @SerializedName("BoServiceId")
    private String boServiceId;
    @SerializedName("ResolutionID")
    private String resolutionID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public boolean isNppEligibility() {
        return nppEligibility;
    }

    public void setNppEligibility(boolean nppEligibility) {
        this.nppEligibility = nppEligibility;
    }

    public String getBoServiceId() {
        return boServiceId;
    }

    public void setBoServiceId(String boServiceId) {
        this.boServiceId = boServiceId;
    }

    public String getResolutionID() {
        return resolutionID;
    }

    /**
     * The setters store values without checks, so an empty or null string is kept exactly as
     * given.
     */
    public void setResolutionID(String resolutionID) {
        this.resolutionID = resolutionID;
    }
}
