/*
 * Holds the three values an edit-PayId request sends, which Gson serializes under the keys
 * AddressResolutionId, OldPayId and NewPayId. The constructor sets all three, and with no setters
 * an instance keeps them for its lifetime.
 */
package au.com.dorvevik.android.features.npp.payanyone.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class EditPayIdRequest implements IBaseRequestInterface {
    @SerializedName("AddressResolutionId")
    private String addressResolutionId;

    @SerializedName("OldPayId")
    private String oldPayId;

    @SerializedName("NewPayId")
    private String newPayId;

    public EditPayIdRequest(String addressResolutionId, String oldPayId, String newPayId) {
        this.addressResolutionId = addressResolutionId;
        this.oldPayId = oldPayId;
        this.newPayId = newPayId;
    }
}
