package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.model.CountryModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "Response" of the get-countries reply: the countries a customer can pick from.
 */
public class GetCountriesResponseFEC {
    @SerializedName("Countries")
    private ArrayList<CountryModel> countries;

    public ArrayList<CountryModel> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<CountryModel> countries) {
        this.countries = countries;
    }
}
