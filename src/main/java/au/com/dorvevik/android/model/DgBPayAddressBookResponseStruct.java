/*
 * Concrete subclass that fixes GenericRes's type parameter to BPayAddressBookResponse and adds
 * nothing else.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public class DgBPayAddressBookResponseStruct extends GenericRes<BPayAddressBookResponse> {

}
