/*
 * A static setter that puts an EligibleAccountManager into the fund transfer activity's
 * addressBookHelper field.
 */
package app.ui;

import au.com.dorvevik.android.ui.TransferFundActivity;
import dagger.MembersInjector;

public final class TransferFundActivityMembersInjector {
    public static void injectAddressBookHelper(TransferFundActivity instance, EligibleAccountManager addressBookHelper)
    {
        instance.addressBookHelper = addressBookHelper;
    }
}
