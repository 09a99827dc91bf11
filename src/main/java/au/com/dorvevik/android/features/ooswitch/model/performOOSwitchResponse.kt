package au.com.dorvevik.android.features.ooswitch.model

import com.google.gson.annotations.SerializedName

/**
 * Response to performing an OOSwitch
 */
data class performOOSwitchResponse(
    /**
     * Switch Request Successfully Submitted
     */
    @SerializedName("IsSwitchSuccess")
    val isSwitchSuccess: Boolean?,

    /**
     * If not submitted, the error.
     */
    @SerializedName("SwitchExecutionStatus")
    val switchExecutionStatus: EligibilityError?
)
