/*
 * Holds a payment's timing as a Gson-mapped record whose nullable fields all default to null when
 * the JSON omits them.
 */
package au.com.dorvevik.android.features.payment.payanyone

import com.google.gson.annotations.SerializedName

data class Schedule (
        @SerializedName("StartDate") var startDate: String? = null,
        @SerializedName("EndDate") var endDate: String? = null,
        @SerializedName("Frequency") var frequency: Frequency? = null,
        @SerializedName("Instances") var instances: Int? = null
)
