/*
 * Request body pairing a biller code with a CRN, written under "BillerCode" and "CRN"; both are
 * set only by the constructor and have no getters.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class ValidateCRNRequest implements IBaseRequestInterface {
    @SerializedName("BillerCode")
    private String billerCode;
    @SerializedName("CRN")
    private String cRN;

    public ValidateCRNRequest(String billerCode, String cRN) {
        this.billerCode = billerCode;
        this.cRN = cRN;
    }
}
