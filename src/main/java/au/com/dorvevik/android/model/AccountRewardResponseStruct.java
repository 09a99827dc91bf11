/*
 * Adds a reward payload, read by Gson from the "Response" key, to the status fields of
 * BaseStatusDataContract. The payload is null when that key is absent.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class AccountRewardResponseStruct extends BaseStatusDataContract {
    @SerializedName("Response")
    private AccountRewardResponse response;

    public AccountRewardResponse getResponse() {
        return response;
    }

    public void setResponse(AccountRewardResponse response) {
        this.response = response;
    }
}
