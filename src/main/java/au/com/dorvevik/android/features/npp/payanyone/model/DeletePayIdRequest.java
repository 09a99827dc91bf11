/*
 * Carries the two values a PayId deletion sends, which Gson writes under the keys PayId and
 * PayIdType. Both are fixed in the constructor and there are no setters.
 */
package au.com.dorvevik.android.features.npp.payanyone.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class DeletePayIdRequest implements IBaseRequestInterface {
    @SerializedName("PayId")
    private String payId;

    @SerializedName("PayIdType")
    private String payIdType;

    public DeletePayIdRequest(String payId, String payIdType) {
        this.payId = payId;
        this.payIdType = payIdType;
    }
}
