/*
 * Loads the country list, keeping a copy in accountApi. loadCountries calls the API only when the
 * stored list is null or empty; otherwise it wraps the stored list as a successful response and
 * posts it to the state. onAfterSuccess stores the fetched countries without Australia.
 */
package app.ui

import au.com.dorvevik.android.data.model.CountryModel
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.model.GetCountriesResponseFEC

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

class CountriesViewModel @Inject constructor(
    private val apiService: ApiService,
    private val accountApi: AccountApi,
    networkPrecondition: NetworkPrecondition,
    @Named("io") io: Scheduler, @Named("ui") ui: Scheduler
) : ApiViewModel(networkPrecondition, io, ui) {

    override fun <T> onAfterSuccess(result: T) {

        // Only GenericRes results are stored; the Australia match ignores case.
        if (result != null && result is GenericRes<*>) {
            val countryModels = (result.response as GetCountriesResponseFEC).countries
            // exclude Australia
            val countries = countryModels
                .filter { !it.name.equals("Australia", true) }
            accountApi.saveCountryList(countries as ArrayList<CountryModel>)
        }
    }

    fun loadCountries() {
        // True when the stored list is null or empty.
        if (accountApi.getCountryList()?.isEmpty() != false) {
            request(apiService.getCountries())

        } else {

            val response = GenericRes<GetCountriesResponseFEC>().apply {
                response = GetCountriesResponseFEC().apply {
                    countries = accountApi.getCountryList()
                }
                Result = true
            }

            // Observers get the stored list in the same Success shape as a fetched one, without a
            // network request.
            mutableApiState.value = ValueHolder(ApiResult.Success(response))
        }
    }

}
