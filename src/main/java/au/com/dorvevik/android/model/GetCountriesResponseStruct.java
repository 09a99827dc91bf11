/*
 * Adds a GetCountriesResponse payload, read from the JSON key "Response", to the status fields
 * inherited from BaseStatusDataContract. The payload stays null when that key is absent.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

/**
 * CLass that represents the contents of a get countries response
 */
public class GetCountriesResponseStruct extends BaseStatusDataContract {

    @SerializedName("Response")
    private GetCountriesResponse response;

    public GetCountriesResponse getResponse() {
        return response;
    }

    public void setResponse(GetCountriesResponse response) {
        this.response = response;
    }

}
