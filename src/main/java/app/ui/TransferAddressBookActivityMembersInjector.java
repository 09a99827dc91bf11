/*
 * A static setter that stores an EligibleAccountManager in the address book activity's
 * addressBookHelper field.
 */
package app.ui;

import au.com.dorvevik.android.ui.TransferAddressBookActivity;
import dagger.MembersInjector;

public final class TransferAddressBookActivityMembersInjector {
    public static void injectAddressBookHelper(TransferAddressBookActivity instance, EligibleAccountManager addressBookHelper) {
        instance.addressBookHelper = addressBookHelper;
    }
}
