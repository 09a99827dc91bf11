/*
 * Wraps the AuthCode field that Gson reads and exposes it as a non-null string.
 */
package au.com.dorvevik.android.features.pendingapplication.model

import app.ui.StringUtils
import com.google.gson.annotations.SerializedName

data class PendingApplicationAuthCode(
    @SerializedName("AuthCode")
    private val _authCode: String?
) {
    /**
     * A null AuthCode becomes an empty string, so callers never handle null.
     */
    val authCode get() = _authCode ?: ""

    // Business logic

    fun isAuthExists() = !StringUtils.isEmpty(authCode)
}
