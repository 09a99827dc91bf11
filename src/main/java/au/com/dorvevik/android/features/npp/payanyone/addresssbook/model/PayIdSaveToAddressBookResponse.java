/*
 * Status response that passes itself as the type argument of BaseDGStatusDataContract and declares
 * no fields.
 */
package au.com.dorvevik.android.features.npp.payanyone.addresssbook.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

public class PayIdSaveToAddressBookResponse extends BaseDGStatusDataContract<PayIdSaveToAddressBookResponse> {
}
