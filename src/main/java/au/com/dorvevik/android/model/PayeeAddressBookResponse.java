/*
 * Gson target for a payee address book payload, whose Entries array becomes a list of entities.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayeeAddressBookResponse {
    /**
     * The list is left null when the key is absent, so getEntries can return null and callers must
     * check for it.
     */
    @SerializedName("Entries")
    private ArrayList<PayeeWithPayIdAddressBookEntity> entries = null;

    public PayeeAddressBookResponse() {
    }

    public ArrayList<PayeeWithPayIdAddressBookEntity> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<PayeeWithPayIdAddressBookEntity> entries) {
        this.entries = entries;
    }
}
