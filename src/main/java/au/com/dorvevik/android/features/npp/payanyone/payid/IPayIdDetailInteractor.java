/*
 * Declares the data-side operations of the PayId detail screen: resolving a PayId, saving it to
 * the address book, and editing or deleting it. Edit and delete report back through the
 * SimpleTaskListener they are given. Resolution and save take only a request object, so their
 * results must reach callers another way.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayIdSaveToAddressBookRequest;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionRequest;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

public interface IPayIdDetailInteractor {

    void requestPayIdResolution(PayIdResolutionRequest request);

    void requestSavePayIdToAddressBook(PayIdSaveToAddressBookRequest payIdSaveToAddressBookRequest);

    void requestEditPayId(String addressResolutionId, String oldPayId, String newPayId, SimpleTaskListener listener);

    void requestDeletePayId(String payId, String payIdType, SimpleTaskListener listener);
}
