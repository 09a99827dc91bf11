/*
 * Wraps the self-service response: a list of field sets, a prompt flag and a status, each exposed
 * as a non-null view. Its methods pick field sets by the KYC ids in the companion and derive menu,
 * DATAREM, verification-id and due-date answers from the statuses and fields of those sets.
 */
package au.com.dorvevik.android.data.kyc.service.model

import au.com.dorvevik.android.data.kyc.db.model.CountryModelSet
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceDetails
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceFieldSet
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus
import com.google.gson.annotations.SerializedName

data class ApiSelfServiceDetails(
    @SerializedName("FieldSet")
    private val _fieldSet: List<ApiFieldSet>? = null,
    @SerializedName("IsPromptRequired")
    private val _isPromptRequired: Boolean? = false,
    @SerializedName("Status")
    private val _status: String? = ""
) {
    companion object {
        const val KEY_NATIONALITY = "Nationality"
        const val NATIONALITY_ID = "KYC001"
        const val SOURCE_OF_WEALTH_ID = "KYC002"
        const val SOURCE_OF_FUNDS_ID = "KYC003"
        const val IDENTITY_VERIFICATION_ID = "KYC017"
        const val DATAREM = "DATAREM"
    }

    val fieldSet: List<ApiFieldSet> get() = _fieldSet ?: emptyList()
    val isPromptRequired: Boolean get() = _isPromptRequired ?: false
    val status: String get() = _status ?: ""

    /**
     * Reads the raw list, so a missing list or no KYC001 set gives null; among duplicates the
     * first match wins.
     */
    fun getCountryModelSet(): CountryModelSet? {
        return _fieldSet?.firstOrNull { it.id == NATIONALITY_ID }?.toCountryModelSet()
    }

    /**
     * Unlike getCountryModelSet, this takes the last matching set for each id, and a missing id
     * yields a default SelfServiceFieldSet().
     */
    fun toSelfServiceDetails(): SelfServiceDetails {
        return SelfServiceDetails(
            fieldSet.lastOrNull { it.id == NATIONALITY_ID }?.toSelfServiceFieldSet()
                ?: SelfServiceFieldSet(),
            fieldSet.lastOrNull { it.id == SOURCE_OF_WEALTH_ID }?.toSelfServiceFieldSet()
                ?: SelfServiceFieldSet(),
            fieldSet.lastOrNull { it.id == SOURCE_OF_FUNDS_ID }?.toSelfServiceFieldSet()
                ?: SelfServiceFieldSet(),
            isPromptRequired
        )
    }

    /**
     * True once any set is outside CAPTURED, CONFIRMED and EV_VERIFIED; an empty list gives false,
     * and unknown statuses never count because they map to CAPTURED.
     */
    fun needToShowKycV2Menu(): Boolean {
        return fieldSet.any {
            !(it.status == SelfServiceStatus.CAPTURED ||
                    it.status == SelfServiceStatus.CONFIRMED ||
                    it.status == SelfServiceStatus.EV_VERIFIED)
        }
    }

    fun isDataRem(): Boolean = fieldSet.any { it.purposeCode == DATAREM }

    /**
     * The id match ignores case, so "kyc017" counts; no match returns an empty string.
     */
    fun verificationIdForIdv(): String = fieldSet
        .firstOrNull { it.id.equals(IDENTITY_VERIFICATION_ID, ignoreCase = true) }
        ?.verificationId ?: ""

    /**
     * Takes the first set outside those three statuses that has a due date; a null due date reads
     * as empty and is skipped.
     */
    fun getDueDate(): String = fieldSet.filterNot { (it.status == SelfServiceStatus.CAPTURED || it.status == SelfServiceStatus.CONFIRMED || it.status == SelfServiceStatus.EV_VERIFIED) }.firstOrNull { it.dueDate.isNotEmpty() }?.dueDate ?: ""
}
