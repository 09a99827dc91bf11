/*
 * Sends a travel-plan notification for a set of destinations and dates. notifyTravelPlan builds an
 * OverseasNotification from country names and day/month/year dates, then makes a request only when
 * the notification has an action.
 */
package app.ui

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

class ComparisonViewModel @Inject constructor(
        val apiService: ApiService,
        private val accountApi: AccountApi,
        networkPrecondition: NetworkPrecondition,
        @Named("io") io: Scheduler, @Named("ui") ui: Scheduler
) : ApiViewModel(networkPrecondition, io, ui) {

    /** The overseas screen's name for the API service. */
    val service: ApiService get() = apiService

    /**
     * When the built notification's action is null, nothing is sent.
     */
    fun notifyTravelPlan(crudAction: CrudAction, items: ArrayList<String>?, startDate: String, endDate: String) {
        val erroneous = createNotification(crudAction, items, startDate, endDate)

        erroneous.action?.let {
            request(apiService.buildRequest(erroneous), it)
        }
    }

    /**
     * Names match stored countries without regard to case; a null list gives no destinations, and
     * a name repeated in items or in the country list adds a repeated destination.
     */
    private fun createNotification(crudAction: CrudAction, items: ArrayList<String>?, startDate: String, endDate: String): OverseasNotification {
        val destinations = ArrayList<TravelDestination>()
        val countries = accountApi.getCountryList()
        for (destination in items.orEmpty()) {
            for (countryModel in countries) {
                if (destination.equals(countryModel.name, true)) {
                    destinations.add(TravelDestination(countryModel.code, countryModel.name))
                }
            }
        }

        var fStart: String
        var fEnd: String
        try {
            // Input must be day/month/year; a ParseException on either date reaches the caller as
            // IllegalArgumentException.
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            fStart = Formatting.formatDate(dateFormat.parse(startDate), Formatting.DateFormatPattern.yyyy_MM_dd_HH_mm_ssZZZZZ)
            fEnd = Formatting.formatDate(dateFormat.parse(endDate), Formatting.DateFormatPattern.yyyy_MM_dd_HH_mm_ssZZZZZ)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Invalid start or end date format")
        }

        return OverseasNotification(fStart, fEnd, destinations, crudAction)
    }


}
