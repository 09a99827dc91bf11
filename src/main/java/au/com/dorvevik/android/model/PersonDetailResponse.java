package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class PersonDetailResponse extends BaseStatusDataContract {
    /**
     * Person details under the JSON key "Response". The value is null when the key is missing, so
     * check it before use.
     */
    @SerializedName("Response")
    private PersonDetail response;

    /**
     * Gets the response.
     *
     * @return the response.
     */
    public PersonDetail getResponse() {
        return response;
    }

    /**
     * Sets the response.
     *
     * @param response -
     *                 response person details.
     */
    public void setResponse(PersonDetail response) {
        this.response = response;
    }
}
