/*
 * Gson model that adds an address book display name and a header to the inherited status fields.
 * Both start as empty strings, so the getters return "" rather than null until a setter or Gson
 * assigns another value.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class BaseAddressBookEntity extends BaseStatusDataContract {
    @SerializedName("AddressBookNameDisplay")
    private String addressBookNameDisplay = "";

    @SerializedName("Header")
    private String header = "";

    public String getAddressBookNameDisplay() {
        return addressBookNameDisplay;
    }

    public void setAddressBookNameDisplay(String addressBookNameDisplay) {
        this.addressBookNameDisplay = addressBookNameDisplay;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
