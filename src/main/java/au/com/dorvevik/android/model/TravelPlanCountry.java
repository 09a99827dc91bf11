package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * One destination of a travel plan: the country's id, code and name from the country list.
 */
public class TravelPlanCountry {
    @SerializedName("Id")
    private int id;
    @SerializedName("CountryCode")
    private String countryCode;
    @SerializedName("CountryName")
    private String countryName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
