/*
 * Holds the remaining attempts for one document type, parsed from JSON by Gson, and exposes them
 * as non-null values.
 */
package au.com.dorvevik.android.data.kyc.service.model

import com.google.gson.annotations.SerializedName

data class AttemptsLeftPerDoc(
    @SerializedName("docType")
    val _docType: String? = "",
    @SerializedName("attemptsRemaining")
    val _attemptsRemaining: Int? = 0
) {
    val docType: String
        get() = _docType.orEmpty()

    /**
     * A missing or null count reads as 0.
     */
    val attemptsRemaining: Int
        get() = _attemptsRemaining ?: 0
}
