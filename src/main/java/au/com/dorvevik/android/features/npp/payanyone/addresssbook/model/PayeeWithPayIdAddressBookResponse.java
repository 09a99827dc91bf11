/*
 * GenericRes whose payload wraps a list of address-book entries read from the JSON key Entries.
 */
package au.com.dorvevik.android.features.npp.payanyone.addresssbook.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayeeWithPayIdAddressBookResponse extends GenericRes<PayeeWithPayIdAddressBookResponse.PayeeWithPayIdAddressBook> {
    /**
     * entries starts as null, so it stays null unless set or filled from Entries.
     */
    public class PayeeWithPayIdAddressBook {
        @SerializedName("Entries")
        public ArrayList<PayeeWithPayIdAddressBookEntity> entries = null;
    }
}
