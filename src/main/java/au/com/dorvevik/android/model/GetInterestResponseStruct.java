/*
 * Pairs BaseStatusDataContract's status fields with an InterestResponse payload taken from the
 * JSON key "Response". The payload is null when that key is absent.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

/**
 * Get Interest Response Struct
 */
public class GetInterestResponseStruct extends BaseStatusDataContract {

    @SerializedName("Response")
    private InterestResponse response;

    public InterestResponse getResponse() {
        return response;
    }

    public void setResponse(InterestResponse response) {
        this.response = response;
    }
}
