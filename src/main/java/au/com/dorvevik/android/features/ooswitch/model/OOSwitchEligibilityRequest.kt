package au.com.dorvevik.android.features.ooswitch.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * Specifies request params for o/o eligibility fetch service.
 */
data class OOSwitchEligibilityRequest(@SerializedName("AccountNumber")
                                      val accountNumber: String?,
                                      @SerializedName("RuleId")
                                      val ruleId: Int?) : IBaseRequestInterface
