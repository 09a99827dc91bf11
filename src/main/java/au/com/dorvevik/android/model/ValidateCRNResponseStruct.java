/*
 * Status contract carrying a CRN check result under "Response". The field starts as a fresh flags
 * object, so getResponse is non-null unless a setter stores null.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class ValidateCRNResponseStruct extends BaseStatusDataContract {
    @SerializedName("Response")
    private ValidateCRNResponse response = new ValidateCRNResponse();

    public ValidateCRNResponse getResponse() {
        return response;
    }

    public void setResponse(ValidateCRNResponse response) {
        this.response = response;
    }
}
