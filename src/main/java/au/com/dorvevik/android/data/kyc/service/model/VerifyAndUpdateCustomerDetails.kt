/*
 * Gson-parsed verification result: whether the details were valid and how many attempts remain for
 * each document type.
 */
package au.com.dorvevik.android.data.kyc.service.model

import com.google.gson.annotations.SerializedName

data class VerifyAndUpdateCustomerDetails(
    @SerializedName("IsValid")
    private val _isValid: Boolean? = false,
    @SerializedName("AttemptsLeftPerDoc")
    private val _attemptsLeftPerDoc: List<AttemptsLeftPerDoc>? = null
) {
    /**
     * A missing or null flag counts as invalid.
     */
    fun isValid(): Boolean {
        return _isValid ?: false
    }

    val attemptsLeftPerDoc: List<AttemptsLeftPerDoc>
        get() = _attemptsLeftPerDoc.orEmpty()
}
