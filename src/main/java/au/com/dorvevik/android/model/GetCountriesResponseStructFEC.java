/*
 * Same shape as the plain countries struct, but its "Response" payload is deserialised as
 * GetCountriesResponseFEC. The payload stays null if the key is missing.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

/**
 * Struct for the get countries FEC response
 */
public class GetCountriesResponseStructFEC extends BaseStatusDataContract {
    @SerializedName("Response")
    private GetCountriesResponseFEC response;

    public GetCountriesResponseFEC getResponse() {
        return response;
    }

    public void setResponse(GetCountriesResponseFEC response) {
        this.response = response;
    }
}
