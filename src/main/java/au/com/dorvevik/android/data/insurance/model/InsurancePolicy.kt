/*
 * Holds one policy's description, number and renewal date as nullable strings read by Gson, with
 * getters that give empty strings for missing values. It is parceled as three strings in a fixed
 * order.
 */
package au.com.dorvevik.android.data.insurance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsurancePolicy(
    @SerializedName("Description")
    private val _description: String?,
    @SerializedName("PolicyNumber")
    private val _policyNumber: String?,
    @SerializedName("RenewalDate")
    private val _renewalDate: String?
) : Parcelable {

    val description: String
        get() = _description.orEmpty()

    val policyNumber: String
        get() = _policyNumber.orEmpty()

    /**
     * The renewal date stays as the text the JSON supplied; nothing here parses or checks it.
     */
    val renewalDate: String
        get() = _renewalDate.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel strings carry no names, so this order of description, policy number and renewal
        // date must match createFromParcel exactly.
        dest.writeString(_description)
        dest.writeString(_policyNumber)
        dest.writeString(_renewalDate)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InsurancePolicy> {
            override fun createFromParcel(parcel: Parcel): InsurancePolicy {
                return InsurancePolicy(
                    _description = parcel.readString(),
                    _policyNumber = parcel.readString(),
                    _renewalDate = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InsurancePolicy?> {
                return arrayOfNulls<InsurancePolicy?>(size)
            }
        }
    }
}
