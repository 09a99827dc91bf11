/*
 * Request body carrying one BSB, which Gson writes under the key "BSB"; the value is set at
 * construction and cannot change.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class ValidateBSBStruct implements IBaseRequestInterface {
    @SerializedName("BSB")
    private final String bsb;

    public ValidateBSBStruct(String bsb) {
        this.bsb = bsb;
    }

    public String getBsb() {
        return bsb;
    }
}
