/*
 * Carries a nationality prompt's id, saved country code, status, prompt id and country list, and
 * makes them Parcelable by hand. writeToParcel writes the fields in a fixed order that the Parcel
 * constructor reads back in the same order, so both must change together. CREATOR hands each
 * parcel to that constructor.
 */
package au.com.dorvevik.android.features.kyc.model

import android.os.Parcel
import android.os.Parcelable
import au.com.dorvevik.android.data.model.CountryModel
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus

data class NationalityUiModel(
    val id: String = "",
    val savedValue: String? = "",
    val status: SelfServiceStatus = SelfServiceStatus.CAPTURED,
    val promptId: String = "",
    val countries: List<CountryModel> = listOf()
) : Parcelable {

    /**
     * Throws if id, status or promptId was written as null; only savedValue may be null.
     */
    constructor(parcel: Parcel) : this(
        id = requireNotNull(parcel.readString()),
        savedValue = parcel.readString(),
        status = SelfServiceStatus.valueOf(requireNotNull(parcel.readString())),
        promptId = requireNotNull(parcel.readString()),
        countries = mutableListOf<CountryModel>().apply {
            // The count written ahead of the countries says how many to read; 3 reads three
            // parcelables.
            repeat(parcel.readInt()) {
                add(requireNotNull(parcel.readParcelable(NationalityUiModel::class.java.classLoader)))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(savedValue)
        // Status is written as its enum name so that valueOf can restore it.
        parcel.writeString(status.name)
        parcel.writeString(promptId)
        parcel.writeInt(countries.size)
        countries.forEach { parcel.writeParcelable(it, flags) }
    }

    /**
     * Picks the last country whose code equals savedValue, so among duplicate codes the later one
     * wins; with no match it returns a default CountryModel.
     */
    fun getSavedCountry() = countries.findLast { it.code == savedValue } ?: CountryModel()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NationalityUiModel> =
            object : Parcelable.Creator<NationalityUiModel> {
                override fun createFromParcel(parcel: Parcel): NationalityUiModel =
                    NationalityUiModel(parcel)
                override fun newArray(size: Int): Array<NationalityUiModel?> =
                    arrayOfNulls(size)
            }
    }
}
