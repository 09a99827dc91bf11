/*
 * Display strings for one policy, each defaulting to an empty string.
 */
package au.com.dorvevik.android.data.insurance.model

data class InsuranceViewData(
    val description: String = "",
    val policyNumber: String = "",
    val renewalDate: String = "",
    val datePrefix: String = ""
)
