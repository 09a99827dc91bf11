/*
 * Declares the presenter for the PayId detail screen. It takes user actions such as type
 * selection, verify presses and save requests, receives resolution and save responses as
 * BaseDGStatusDataContract objects, and starts edit and delete operations.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

public interface IPayIdDetailPresenter {
    void setPayIdFromContacts();
    void goToPayAnyoneScreen();
    void prePopulateData(String payId, String payIdType);
    /**
     * Turns an int type code into display text, while prePopulateData receives the type already as
     * a String.
     */
    String getPayIdReadableType(int payIdType);
    void onPayIdSaveToAddressBookResponseReceived(BaseDGStatusDataContract dataContract);
    void onPayIdResolutionResponseReceived(BaseDGStatusDataContract dataContract);
    void requestToSavePayIdToAddressBook();
    void onVerifyButtonPressed(int payIdType, String payId, boolean isPayIdFromContacts);
    void onPayIdTypeSelected(int position);

    void checkVerifyButtonState(String payIdValue);

    void notifyDeletePayId(String addressResolutionId, int numRegisteredPayId);

    void notifyEditPayId(String addressResolutionId);
}
