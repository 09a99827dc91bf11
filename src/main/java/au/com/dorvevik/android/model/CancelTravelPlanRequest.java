/*
 * Gson request body that names a travel plan and an alert to cancel, keyed TravelPlanId and
 * AlertId.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class CancelTravelPlanRequest implements IBaseRequestInterface {

    /**
     * Both ids are primitives, so each is always serialized, as 0 when never set.
     */
    @SerializedName(value = "TravelPlanId")
    private int travelPlanId;

    @SerializedName(value = "AlertId")
    private long alertId;

    public int getTravelPlanId() {
        return travelPlanId;
    }

    public void setTravelPlanId(int travelPlanId) {
        this.travelPlanId = travelPlanId;
    }

    public long getAlertId() {
        return alertId;
    }

    public void setAlertId(long alertId) {
        this.alertId = alertId;
    }
}
