/*
 * Holds one pending application parsed from JSON with nullable backing fields, and exposes
 * non-null views that fall back to empty strings or SUBMITTED. It builds an AuthCodeData request
 * from those views and is Parcelable. writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package au.com.dorvevik.android.data.slidemenu.model

import android.os.Parcel
import android.os.Parcelable

import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationsRequest

import com.google.gson.annotations.SerializedName

/**
 * Indicates the information of Pending Application
 */
data class PendingApplication(
    @SerializedName("ApplicationID")
    private val _applicationId: String?,
    @SerializedName("ProductApplyID")
    private val _productApplyID: String?,
    @SerializedName("ProductName")
    private val _productName: String?,
    @SerializedName("Status")
    private val _status: Status? = null,
    @SerializedName("AccountType")
    private val _accountType: String?
) : Parcelable {

    val applicationId: String
        get() = _applicationId ?: ""

    val productApplyID: String
        get() = _productApplyID ?: ""

    val productName: String
        get() = _productName ?: ""

    /**
     * A missing status reads as SUBMITTED here, but the parcel still records it as absent.
     */
    val status: Status
        get() = _status ?: Status.SUBMITTED

    val accountType: String
        get() = _accountType ?: ""

    fun toAuthCodeData() =
        PendingApplicationsRequest.AuthCodeData(
            applicationId,
            productApplyID,
            productName,
            accountType = accountType
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_applicationId)
        parcel.writeString(_productApplyID)
        parcel.writeString(_productName)
        // A 0 or 1 flag comes before the status name so that a null status survives the round
        // trip. createFromParcel reads the flag first and reads a name only when the flag is
        // nonzero.
        if (_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status is stored by enum name, so Status.valueOf throws if the name no longer
            // matches a constant.
            parcel.writeString(_status.name)
        }
        parcel.writeString(_accountType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingApplication> {
            override fun createFromParcel(parcel: Parcel) = PendingApplication(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { Status.valueOf(parcel.readString()!!) },
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PendingApplication?> = arrayOfNulls(size)
        }
    }
}
