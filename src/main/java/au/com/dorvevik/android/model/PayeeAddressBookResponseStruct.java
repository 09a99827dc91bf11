/*
 * Wraps a PayeeAddressBookResponse under the Response key, alongside whatever members
 * BaseStatusDataContract contributes, so one parsed object carries both.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class PayeeAddressBookResponseStruct extends BaseStatusDataContract {

    public PayeeAddressBookResponseStruct() {

    }

    @SerializedName("Response")
    private PayeeAddressBookResponse response;

    public PayeeAddressBookResponse getResponse() {
        return response;
    }

    public void setResponse(PayeeAddressBookResponse response) {
        this.response = response;
    }
}
