/*
 * Carries a PayID value, its type and an address-book flag as a request object that Gson
 * serialises, using the names in each @SerializedName rather than the Java field names. Renaming a
 * field therefore leaves the JSON unchanged, but editing an annotation changes it.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class PayIdResolutionRequest implements IBaseRequestInterface {

    @SerializedName("PayId")
    private String payId = "";

    @SerializedName("PayIdType")
    private String payIdType = "";

    @SerializedName("FromAddressBook")
    private boolean fromAddressBook = false;

    /**
     * Delegates to the three-argument constructor with fromAddressBook false, which matches the
     * field's default.
     */
    public PayIdResolutionRequest(String payIdType, String payId) {
        this(payIdType, payId, false);
    }

    public PayIdResolutionRequest(String payIdType, String payId, boolean fromAddressBook) {
        this.payId = payId;
        this.payIdType = payIdType;
        this.fromAddressBook = fromAddressBook;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayIdType() {
        return payIdType;
    }

    public void setPayIdType(String payIdType) {
        this.payIdType = payIdType;
    }

    public boolean isFromAddressBook() {
        return fromAddressBook;
    }

    public void setFromAddressBook(boolean fromAddressBook) {
        this.fromAddressBook = fromAddressBook;
    }
}
