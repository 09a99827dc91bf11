/*
 * Pairs the inherited status fields of a service reply with the address-book payload that Gson
 * reads from the "Response" key; the payload stays null when that key is missing.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class BPayAddressBookResponseStruct extends BaseStatusDataContract {
    @SerializedName("Response")
    private BPayAddressBookResponse response;

    public BPayAddressBookResponse getResponse() {
        return response;
    }

    public void setResponse(BPayAddressBookResponse response) {
        this.response = response;
    }
}
