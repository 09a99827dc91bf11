/*
 * Holds the nickname, CRN and biller code of a BPAY address-book request. Gson writes each field
 * under the key in its annotation, and fields left unset stay null.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class BPayAddressBookRequest implements IBaseRequestInterface {

    /**
     * Gson matches these keys case-sensitively, so "CRN" and "BillerCode" must match the service's
     * JSON exactly.
     */
    @SerializedName("Nickname")
    private String nickname;
    @SerializedName("CRN")
    private String crn;
    @SerializedName("BillerCode")
    private String billerCode;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCrn() {
        return crn;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }
}
