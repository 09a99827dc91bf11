/*
 * Binds GenericRes to a BPayAddressBook payload as a concrete, final response type.
 */
package au.com.dorvevik.android.features.payment.biller;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.BPayAddressBook;

public final class BPayAddressBookDgResponse extends GenericRes<BPayAddressBook> {
}
