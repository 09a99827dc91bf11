/*
 * Presents the interim statement entry as SomUiData and lets Android parcel it. toRequest turns
 * its dates, parsed with the yyyy_MM_dd pattern, into an interim GetStatementsRequest in the
 * request date format. Its end date always displays as a fixed "most recent" label, and its start
 * date displays in a shortened form.
 */
package au.com.dorvevik.android.features.statements.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.DateUtils
import app.ui.Formatting
import java.text.ParseException

data class InterimUiModel(
    private val accountNumber: String = "",
    private val id: String? = "",
    private val startDate: String = "",
    private val endDate: String = "",
    private val productName: String = ""
) : SomUiData, Parcelable {

    override fun accountNumber(): String = accountNumber
    /**
     * A null id is reported as an empty string.
     */
    override fun id(): String = id ?: ""
    override fun productName(): String = productName

    override fun startDate(): String = startDate
    /**
     * Re-formats with the dd_MMM_yyyy pattern, then keeps only the first six characters; an
     * unparseable start date gives an empty string.
     */
    override fun startDateDisplayText(): String = (String::take)(
        switchFormat(startDate, outputFormat = Formatting.DateFormatPattern.dd_MMM_yyyy.toString()),
        6
    )

    override fun endDate(): String = endDate
    override fun endDateDisplayText(): String = MOST_RECENT_INTERIM_STATEMENT

    /**
     * Both dates are converted from the yyyy_MM_dd pattern to REQUEST_DATE_FORMAT; a date that
     * fails to parse is sent as an empty string.
     */
    fun toRequest(): GetStatementsRequest = GetStatementsRequest(
        accountNumber = accountNumber,
        periodType = GetStatementsRequest.INTERIM_STATEMENT,
        startDate = switchFormat(startDate),
        endDate = switchFormat(endDate)
    )

    // Re-formats a date string; an unparseable date yields an empty string.
    private fun switchFormat(
        date: String,
        inputFormat: String = Formatting.DateFormatPattern.yyyy_MM_dd.toString(),
        outputFormat: String = Formatting.REQUEST_DATE_FORMAT
    ): String = try {
        Formatting.format(DateUtils.parseDate(date, inputFormat),
            outputFormat)
    } catch (e: ParseException) {
        ""
    }

    companion object {
        private const val MOST_RECENT_INTERIM_STATEMENT = "Most recent (Interim statement)"

        @JvmField val CREATOR = object : Parcelable.Creator<InterimUiModel> {

            // Reads the five strings in the same order that writeToParcel writes them, so the two
            // must change together.
            override fun createFromParcel(parcel: Parcel) = InterimUiModel(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<InterimUiModel?> = arrayOfNulls(size)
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
