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
) : IBaseRequestInterface {
    /**
     * The confirm step's names: the account (selectedProduct), the terms agreed (tc), the reason
     * the first step recorded (accountId) and the rule of the card picked (productPosition).
     */
    constructor(selectedProduct: String?, tc: List<String>, accountId: String, productPosition: Int?) :
        this(accountNumber = selectedProduct, agreedTermsAndConditions = tc, reasonForSwitch = accountId,
            ruleId = productPosition)
}
