/*
 * Request body with one field sent as "IsAustraliaSoleResidence"; it is a string, not a boolean,
 * that starts as "Y" and can be replaced through the setter.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class ValidateSelfCertStatusRequest implements IBaseRequestInterface {
    @SerializedName("IsAustraliaSoleResidence")
    private String isAustraliaSoleResidence = "Y";

    public String getIsAustraliaSoleResidence() {
        return isAustraliaSoleResidence;
    }

    public void setIsAustraliaSoleResidence(String isAustraliaSoleResidence) {
        this.isAustraliaSoleResidence = isAustraliaSoleResidence;
    }
}
