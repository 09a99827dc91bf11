package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

/**
 * Response structure for an account opening request.
 **/
public class OpenAccountResponseStruct extends BaseStatusDataContract {

    /**
     * The payload sits under the JSON key "Response". It stays null when the key is missing, so
     * callers check it before reading from it.
     */
    @SerializedName("Response")
    private OpenAccountResponse response;

    /**
     * Gets the response.
     *
     * @return the response.
     */
    public OpenAccountResponse getResponse() {
        return response;
    }

    /**
     * Sets the response.
     *
     * @param response -
     *                 Response for open account.
     */
    public void setResponse(OpenAccountResponse response) {
        this.response = response;
    }
}
