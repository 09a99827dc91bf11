/*
 * Holds four string fields that Gson reads from a JSON response, each matched by its
 * @SerializedName key. Everything else in the response is handled by BaseDGStatusDataContract,
 * which this class extends with itself as the type argument.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class PayIdResolutionResponse extends BaseDGStatusDataContract<PayIdResolutionResponse> {

    /**
     * Each field starts as an empty string, so a key missing from the JSON leaves "" in place of
     * null, because Gson runs the implicit no-argument constructor and its initialisers.
     */
    @SerializedName("BoServiceId")
    private String boServiceId = "";

    @SerializedName("ResolutionID")
    private String resolutionID = "";

    @SerializedName("PayIdName")
    private String payIdName = "";

    @SerializedName("ResolvedPayIdName")
    private String resolvedPayIdName = "";

    public String getBoServiceId() {
        return boServiceId;
    }

    public void setBoServiceId(String boServiceId) {
        this.boServiceId = boServiceId;
    }

    public String getResolutionID() {
        return resolutionID;
    }

    public void setResolutionID(String resolutionID) {
        this.resolutionID = resolutionID;
    }

    public String getPayIdName() {
        return payIdName;
    }

    public void setPayIdName(String payIdName) {
        this.payIdName = payIdName;
    }

    public String getResolvedPayIdName() {
        return resolvedPayIdName;
    }

    public void setResolvedPayIdName(String resolvedPayIdName) {
        this.resolvedPayIdName = resolvedPayIdName;
    }
}
