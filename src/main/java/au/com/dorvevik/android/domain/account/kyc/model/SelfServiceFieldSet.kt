/*
 * Holds one self-service KYC field with its saved value, choices and status, and answers the two
 * status checks that SelfServiceDetails builds on.
 */
package au.com.dorvevik.android.domain.account.kyc.model

import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus.CAPTURED
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus.INITIAL
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus.PENDING_DOC_UPLOAD
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus.PENDING_NATIONALITY_RESIDENTIAL
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus.PENDING_RESIDENTIAL

data class SelfServiceFieldSet(
    val id: String = "",
    val name: String = "",
    val savedValue: String = "",
    val status: SelfServiceStatus = CAPTURED,
    val promptId: String = "",
    val values: List<Pair<String, String>> = emptyList()
) {
    fun isInitial() = status == INITIAL

    /**
     * Any of three pending states counts as awaiting a document upload.
     */
    fun isPendingDocUpload() = status in listOf(PENDING_DOC_UPLOAD, PENDING_NATIONALITY_RESIDENTIAL, PENDING_RESIDENTIAL)
}
