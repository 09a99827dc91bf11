/*
 * Loads the country list in the background behind a loading dialog, then hands the list and a
 * status code to the registered CountryListener. The request is skipped when the inherited
 * countries list already holds entries. The status is "0" on success, or "E80" when the response
 * is missing or not 200.
 */
package app.ui;

import android.app.Activity;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.model.CountryListForFECRequest;
import au.com.dorvevik.android.model.GetCountriesResponseStructFEC;

public final class CountriesFetchTask extends LoadingAsyncTask {
    private final HttpClient httpClient;

    public CountriesFetchTask(Activity base, HttpClient httpClient) {
        super(base);
        this.httpClient = httpClient;
    }

    @Override
    public final void setCountryListener(CountryListener countryListener) {
        this.countryListener = countryListener;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        showDialog();
    }

    @Override
    protected final String doInBackground(Void... objects) {
        // A null or empty list triggers the fetch; otherwise "0" is returned with the list already
        // held.
        if (countries == null || countries.size() <= 0) {
            GetCountriesResponseStructFEC getCountriesResponseStruct = new GetCountriesResponseStructFEC();
            CountryListForFECRequest countryListForFECRequest = new CountryListForFECRequest();
            getCountriesResponseStruct.BaseHttpResponse = httpClient.post(ApiURL.REQUEST_POST_COUNTRIES_FEC, countryListForFECRequest);

            if (getCountriesResponseStruct.BaseHttpResponse == null
                    || getCountriesResponseStruct.BaseHttpResponse.resCode != HttpConfig.HTTPStatus.OK) {
                return "E80";
            }

            // Only the parsed response's country list is kept, replacing the shared countries
            // field.
            countries = ((GetCountriesResponseStructFEC) Formatting.fromJson(getCountriesResponseStruct.BaseHttpResponse.resStr, GetCountriesResponseStructFEC.class)).getResponse().getCountries();
        }

        return "0";
    }

    @Override
    protected final void onPostExecute(String s) {
        String result = (String) s;
        // The dialog is dismissed before the listener runs. The listener is skipped when none was
        // set, and on E80 it may receive a null list.
        dismissDialog();
        if (countryListener != null) {
            countryListener.onCountriesLoaded(this.countries, result);
        }
    }
}
