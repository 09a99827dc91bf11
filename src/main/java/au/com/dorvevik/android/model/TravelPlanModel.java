package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * A travel plan the customer told the bank about: its ids, the departure and return dates and the
 * countries. A new model (id 0) stands for no plan yet.
 */
public class TravelPlanModel {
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

    public long getAlertId() {
        return alertId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public ArrayList<TravelPlanCountry> getCountries() {
        return countries;
    }
}
