/*
 * Holds one saved BPAY biller as Gson reads it from the server's reply. It is read-only: it has
 * getters and no setters.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * The biller entry the server returns after saving one to the BPAY address book.
 */
public class BPayAddressBook {
    /**
     * The Id and UpperLimit fields are a boxed Integer and a boxed Double, so an absent Id or
     * UpperLimit stays null rather than 0. A caller must null-check them before unboxing.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Nickname")
    private String nickname;
    @SerializedName("BillerCode")
    private String billerCode;
    @SerializedName("CRN")
    private String crn;
    @SerializedName("AddressBookNameDisplay")
    private String addressBookNameDisplay;
    @SerializedName("UpperLimit")
    private Double upperLimit;

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getCrn() {
        return crn;
    }

    public String getAddressBookNameDisplay() {
        return addressBookNameDisplay;
    }

    public Double getUpperLimit() {
        return upperLimit;
    }
}
