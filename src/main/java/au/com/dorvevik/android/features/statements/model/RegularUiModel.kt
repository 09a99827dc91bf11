/*
 * Presents a regular statement document as SomUiData and lets Android parcel it. Its dates display
 * as day and month, and toRequest builds the RetrieveDocumentRequest that fetches this one
 * document.
 */
package au.com.dorvevik.android.features.statements.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.DateUtils
import app.ui.Formatting
import java.text.ParseException

data class RegularUiModel(
    private val accountNumber: String = "",
    private val id: String? = "",
    private val startDate: String = "",
    private val endDate: String = "",
    private val productName: String = ""
) : SomUiData, Parcelable {

    override fun accountNumber(): String = accountNumber
    override fun id(): String = id ?: ""

    override fun startDate(): String = startDate
    override fun startDateDisplayText(): String = dateMonth(startDate)

    override fun endDate(): String = endDate
    override fun endDateDisplayText(): String = dateMonth(endDate)

    // Shows a date as day and month; an unparseable date is returned unchanged.
    private fun dateMonth(date: String): String = try {
        Formatting.format(DateUtils.parseDate(date, Formatting.DateFormatPattern.yyyy_MM_dd.toString()),
            "dd MMM")
    } catch (e: ParseException) {
        date
    }

    override fun productName(): String = productName

    /**
     * Beyond the SomUiData checks, a regular statement also needs a non-blank id, which toRequest
     * sends to identify the document.
     */
    override fun validate() = super.validate() && !id().isBlank()

    /**
     * Goes through id(), so a null id is sent as an empty string.
     */
    fun toRequest(): RetrieveDocumentRequest = RetrieveDocumentRequest(
        accountNumber(), id(), productName
    )

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<RegularUiModel> {

            // The read order must match the write order in writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel) = RegularUiModel(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<RegularUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(id)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(productName)
    }
}
