/*
 * Groups the Gson-serialized request bodies for pending applications under one sealed type. Every
 * field has a default, so each body can be built with no arguments. The companion constants supply
 * the default code type and channel.
 */
package au.com.dorvevik.android.features.pendingapplication.model

import app.ui.Formatting
import com.google.gson.annotations.SerializedName

sealed class PendingApplicationsRequest {
    /**
     * CodeType is private, so Kotlin callers can set it but not read it. Gson still writes it,
     * defaulting to 2.
     */
    data class AuthCodeRequest(
        @SerializedName("Data")
        val data: String = "",

        @SerializedName("CodeType")
        private val _codeType: Int = PendingApplicationsRequest.OO_PL_Mobile_Apply_Ping
    ) : PendingApplicationsRequest()

    data class CancelPendingApplicationRequest(
        @SerializedName("ProductApplyID")
        val productApplyID: String = "",

        @SerializedName("ApplicationID")
        val applicationID: String = ""
    ) : PendingApplicationsRequest()

    data class AuthCodeData(
        @SerializedName("ApplicationID")
        val applicationId: String = "",

        @SerializedName("ProductApplyID")
        val productApplyID: String = "",

        @SerializedName("ProductType")
        val productType: String = "",

        @SerializedName("ChannelType")
        val channelType: String = CHANNEL_TYPE_MOBILE,

        @SerializedName("AccountType")
        val accountType: String = ""
    ) : PendingApplicationsRequest() {
        /**
         * Returns Formatting.toJson(this) instead of the generated data-class text.
         */
        override fun toString() = Formatting.toJson(this)
    }

    companion object {
        /**
         * The default CodeType for AuthCodeRequest.
         */
        const val OO_PL_Mobile_Apply_Ping = 2
        /**
         * The default ChannelType for AuthCodeData.
         */
        const val CHANNEL_TYPE_MOBILE = "Mobile"
    }
}
