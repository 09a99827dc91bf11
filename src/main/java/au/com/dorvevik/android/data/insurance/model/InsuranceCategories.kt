/*
 * Holds one insurance category and its policies as Gson reads them from JSON, and carries them
 * between Android components through a Parcel. The nullable backing fields keep exactly what the
 * JSON held, while the public getters turn null into an empty list or an empty string.
 * writeToParcel and CREATOR must write and read the same fields in the same order, each nullable
 * object behind a 0/1 flag, or every later read in the Parcel shifts.
 */
package au.com.dorvevik.android.data.insurance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class InsuranceCategories(
    @SerializedName("InsuranceCategory")
    val insuranceCategory: InsuranceCategory?,
    @SerializedName("InsurancePolicies")
    private val _insurancePolicies: List<InsurancePolicy>?,
    @SerializedName("PotentialMatchedPolicies")
    private val _potentialMatchedPolicies: String?
) : Parcelable {

    /**
     * A missing "InsurancePolicies" key gives a new empty list on each call, so callers cannot
     * tell an absent list from an empty one.
     */
    val insurancePolicies: List<InsurancePolicy>
        get() = _insurancePolicies ?: ArrayList()

    val potentialMatchedPolicies: String
        get() = _potentialMatchedPolicies.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means null and nothing follows it; a 1 flag means the object's own fields
        // follow.
        if (insuranceCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            insuranceCategory.writeToParcel(dest, flags)
        }
        if (_insurancePolicies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many to read; for two
            // policies the Parcel holds 1, 2, then three strings per policy.
            dest.writeInt(_insurancePolicies.size)
            for (accounts in _insurancePolicies) {
                accounts.writeToParcel(dest, flags)
            }
        }
        dest.writeString(_potentialMatchedPolicies)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceCategories> {
            override fun createFromParcel(parcel: Parcel): InsuranceCategories {
                // Kotlin evaluates named arguments in the order they are written here, which
                // matches the write order in writeToParcel.
                return InsuranceCategories(
                    insuranceCategory = if (parcel.readInt() == 0) null else InsuranceCategory.CREATOR.createFromParcel(parcel),
                    _insurancePolicies = if (parcel.readInt() == 0) null else ArrayList<InsurancePolicy>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(InsurancePolicy.CREATOR.createFromParcel(parcel))
                        }
                    },
                    _potentialMatchedPolicies = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InsuranceCategories?> {
                return arrayOfNulls<InsuranceCategories?>(size)
            }
        }
    }
}
