package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * A travel plan as the overseas notification form builds it: the ids of the plan it changes (0 for
 * a new one), the departure and return dates and the countries chosen.
 */
public class NotifyTravelPlanRequest implements IBaseRequestInterface {
    @SerializedName("TravelPlanId")
    private int id;
    @SerializedName("AlertId")
    private long alertId;
    @SerializedName("StartDate")
    private Date startDate;
    @SerializedName("EndDate")
    private Date endDate;
    @SerializedName("Countries")
    private ArrayList<TravelPlanCountry> countries;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getAlertId() {
        return alertId;
    }

    public void setAlertId(long alertId) {
        this.alertId = alertId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public ArrayList<TravelPlanCountry> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<TravelPlanCountry> countries) {
        this.countries = countries;
    }
}
