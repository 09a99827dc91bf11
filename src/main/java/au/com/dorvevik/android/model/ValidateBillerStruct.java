/*
 * Request body carrying a biller code under the Gson key "BillerCode"; the constructor replaces
 * the empty default with whatever it receives, null included.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class ValidateBillerStruct implements IBaseRequestInterface {
    @SerializedName("BillerCode")
    private String billerCode = "";

    public ValidateBillerStruct(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerCode() {
        return billerCode;
    }
}
