/*
 * Maps one field set from a Gson-parsed response, keeping the raw nullable fields private and
 * exposing non-null views that replace null with empty values. The status getter turns the raw
 * text into a SelfServiceStatus, and the two converters pass the parsed values on as a
 * CountryModelSet or as a domain SelfServiceFieldSet.
 */
package au.com.dorvevik.android.data.kyc.service.model

import au.com.dorvevik.android.data.kyc.db.model.CountryModelSet
import au.com.dorvevik.android.data.model.CountryModel
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceFieldSet
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus
import com.google.gson.annotations.SerializedName

data class ApiFieldSet(
    @SerializedName("Id")
    private val _id: String? = "",
    @SerializedName("Name")
    private val _name: String? = "",
    @SerializedName("SavedValue")
    private val _savedValue: String? = "",
    @SerializedName("PurposeCode")
    private val _purposeCode: String? = "",
    @SerializedName("Status")
    private val _status: String? = "",
    @SerializedName("Values")
    private val _values: List<KeyValuePair>? = emptyList(),
    @SerializedName("VerificationId")
    private val _verificationId: String? = "",
    @SerializedName("DueDate")
    private val _dueDate: String? = null
) {
    /**
     * A JSON null reaches the backing field as null despite the default, so each getter
     * substitutes an empty string.
     */
    val id: String get() = _id ?: ""
    val name: String get() = _name ?: ""
    val savedValue: String get() = _savedValue ?: ""
    val purposeCode: String get() = _purposeCode ?: ""

    // An empty or unrecognised status is treated as captured
    val status: SelfServiceStatus
        get() {
            return if (_status != null && _status == "") {
                SelfServiceStatus.CAPTURED
            } else {
                try {
                    // Null also ends up here: valueOf("") throws, so it becomes CAPTURED too.
                    // Matching is exact and case-sensitive, so "confirmed" in lower case gives
                    // CAPTURED, not CONFIRMED.
                    SelfServiceStatus.valueOf(_status ?: "")
                } catch (e: Exception) {
                    SelfServiceStatus.CAPTURED
                }
            }
        }

    val values: List<KeyValuePair> get() = _values ?: emptyList()
    val verificationId: String get() = _verificationId ?: ""
    val dueDate: String get() = _dueDate ?: ""

    fun toCountryModelSet(): CountryModelSet {
        // Each pair's list position is passed first, so the third pair becomes CountryModel(2,
        // key, value).
        return CountryModelSet(id, name, savedValue, ArrayList(values.mapIndexed { index, keyValuePair ->
            CountryModel(index, keyValuePair.key, keyValuePair.value)
        }))
    }

    fun toSelfServiceFieldSet(): SelfServiceFieldSet {
        return SelfServiceFieldSet(id, name, savedValue, status,
            values = values.map { Pair(it.key, it.value) })
    }
}
