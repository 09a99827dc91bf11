/*
 * Wraps the JSON "Response" object as a CreateApplicationResponse next to the status fields
 * inherited from BaseStatusDataContract; getResponse returns null if the key was absent.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class CreateApplicationResponseStruct extends BaseStatusDataContract {
    @SerializedName("Response")
    private CreateApplicationResponse response;

    public CreateApplicationResponse getResponse() {
        return response;
    }

    public void setResponse(CreateApplicationResponse response) {
        this.response = response;
    }
}
