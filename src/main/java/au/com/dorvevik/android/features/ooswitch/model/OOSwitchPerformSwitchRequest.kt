package au.com.dorvevik.android.features.ooswitch.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface
import com.google.gson.annotations.SerializedName

/**
 * Represents a request for Product Switching
 */
data class OOSwitchPerformSwitchRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String?,

    /**
     * Mandatory field
     */
    @SerializedName("AgreedTermsAndConds")
    val agreedTermsAndConditions: List<String>,

    /**
     * Mandatory field.
     */
    @SerializedName("ReasonForSwitch")
    val reasonForSwitch: String,

    /**
     * Two-factor authentication status
     */
    @SerializedName("TwoFAStatus")
    val isTwoFACompleted: String = "Completed",

    @SerializedName("RuleId")
    val ruleId: Int?
) : IBaseRequestInterface
