/*
 * Callback that receives a list of countries along with a default country string.
 */
package app.ui;

import au.com.dorvevik.android.data.model.CountryModel;

import java.util.ArrayList;

public interface CountryListener {
    void onCountriesLoaded(ArrayList<CountryModel> countries, String defaultCountry);
}
