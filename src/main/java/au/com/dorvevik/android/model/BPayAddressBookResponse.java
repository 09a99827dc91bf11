/*
 * Wraps the list of saved BPAY payees that Gson reads from the "Entries" key; the list stays null
 * when that key is absent.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BPayAddressBookResponse {
    public ArrayList<BPAYAddressBookEntity> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<BPAYAddressBookEntity> entries) {
        this.entries = entries;
    }

    @SerializedName("Entries")
    private ArrayList<BPAYAddressBookEntity> entries = null;

}
