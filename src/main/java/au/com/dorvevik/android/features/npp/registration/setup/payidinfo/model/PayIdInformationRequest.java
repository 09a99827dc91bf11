package au.com.dorvevik.android.features.npp.registration.setup.payidinfo.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a PayID of the given type and value is available to register.
 */
public class PayIdInformationRequest implements IBaseRequestInterface {
    @SerializedName("PayIdType")
    private final String payIdType;
    @SerializedName("PayIdValue")
    private final String payIdValue;

    public PayIdInformationRequest(String payIdType, String payIdValue) {
        this.payIdType = payIdType;
        this.payIdValue = payIdValue;
    }
}
