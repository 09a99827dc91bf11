package au.com.dorvevik.android.features.statements.model

import au.com.dorvevik.android.R
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import app.ui.Formatting as DateFormats
import app.ui.Formatting
import app.ui.DateUtils as DateParser
import app.ui.TextViewProp
import app.ui.TextViewWithDataItem

/**
 * A class for parse the [GetStatementsApiResponse.items]
 *
 * @property _documentType Type of document
 * @property _id The ID
 * @property _startDate The start date
 * @property _endDate The end date
 */
data class GetStatementsItem(
    @SerializedName("DocumentType")
    private val _documentType: String? = "",

    @SerializedName("Id")
    private val _id: String? = "",

    @SerializedName("StartDate")
    private val _startDate: String? = "",

    @SerializedName("EndDate")
    private val _endDate: String? = ""
) {
    val id: String
        get() = _id ?: ""

    val startDate: String
        get() = _startDate ?: ""

    val endDate: String
        get() = _endDate ?: ""

    // Reformats a yyyy-MM-dd date as "dd MMM"; keeps the input when it cannot be parsed
    private fun dateMonth(dateString: String): String {
        return try {
            val date = DateParser.parseDate(dateString, DateFormats.DateFormatPattern.yyyy_MM_dd.toString())
            Formatting.format(date, "dd MMM")
        } catch (e: ParseException) {
            dateString
        }
    }

    fun toSomUiData(accountNumber: String): SomUiData {
        return RegularUiModel(
            accountNumber = accountNumber,
            id = id,
            startDate = startDate,
            endDate = endDate
        )
    }

    fun toTextViewWithDataItem(): TextViewWithDataItem {
        // Expects startDate to begin with a four-digit year, as in yyyy-MM-dd, so 2023-07-01 gives
        // 2023. A value shorter than four characters throws StringIndexOutOfBoundsException, which
        // is not caught here.
        val year = startDate.substring(0, 4)
        // For example, 2023-07-01 and 2023-09-30 give 01 Jul - 30 Sep, and a date that fails to
        // parse appears unchanged.
        val dateMonth = dateMonth(startDate) + " - " + dateMonth(endDate)
        val textViewProp = TextViewProp(
            dateMonth,
            year, 0, null,
            R.drawable.ic_chevron_right_grey, 12
        )
        return TextViewWithDataItem(textViewProp, this, false, 4)
    }
}
