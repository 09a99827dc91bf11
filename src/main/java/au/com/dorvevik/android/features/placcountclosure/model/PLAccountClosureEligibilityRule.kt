/*
 * Gson model for one account-closure eligibility rule, with a name, an eligible flag and an id,
 * plus a rank derived from the name.
 */
package au.com.dorvevik.android.features.placcountclosure.model

import com.google.gson.annotations.SerializedName

data class PLAccountClosureEligibilityRule (
        @SerializedName("DisplayName")
        val displayName: String,
        @SerializedName("Eligible")
        val eligible: Boolean,
        @SerializedName("Id")
        val id: String
){
        /**
         * Ranks the rule by its display name, compared after uppercasing, so
         * "account_direct_debit" gives 2; any name not listed gives 0.
         */
        fun priority() = when (displayName.uppercase()) {
                "CLOSURE_CONSENT_ALREADY_TAKEN" -> 1
                "ACCOUNT_DIRECT_DEBIT" -> 2
                "ACCOUNT_UNCLEARED_FUND" -> 3
                "ACCOUNT_UNDER_COLLECTIONS_MANAGEMENT" -> 4
                else -> 0
        }
}
