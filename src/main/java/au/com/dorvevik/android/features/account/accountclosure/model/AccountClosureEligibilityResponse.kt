/*
 * Wraps the eligibility codes that Gson reads from the EligibilityCodes JSON key.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class AccountClosureEligibilityResponse(
        @SerializedName("EligibilityCodes")
        private val _eligibilityCodes: List<EligibilityCodesStruct>? = null
) {
        /**
         * Gson can leave the backing field null, so this getter returns an empty list in that
         * case.
         */
        val eligibilityCodes
                get() = _eligibilityCodes ?: listOf()
}
