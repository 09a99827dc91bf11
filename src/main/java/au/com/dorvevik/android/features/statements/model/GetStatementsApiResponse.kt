package au.com.dorvevik.android.features.statements.model

import com.google.gson.annotations.SerializedName
import app.ui.TextViewWithDataItem

/**
 * A class for parse the statements response
 *
 * @property _categoryType Category of document
 * @property _data Data regarding the statement
 * @property _items List of statement items
 */
data class GetStatementsApiResponse(
    @SerializedName("CategoryType")
    private val _categoryType: String? = "",

    @SerializedName("Data")
    private val _data: String? = "",

    @SerializedName("Items")
    private val _items: List<GetStatementsItem>? = emptyList()
) {

    /**
     * A null in the JSON reads as empty here.
     */
    val data: String
        get() = _data ?: ""

    val items: List<GetStatementsItem>
        get() = _items ?: emptyList()

    /**
     * Converts to UI data
     *
     * @param accountNumber The account number
     *
     * @return The UI data
     */
    fun toSomUiData(accountNumber: String): List<SomUiData> {
        // Item order is kept, and every item is given the same accountNumber.
        return items.map { it.toSomUiData(accountNumber) }
    }

    /**
     * Converts to UI entity
     *
     * @return The UI entity
     */
    fun toTextViewWithDataItem(): List<TextViewWithDataItem> {
        return items.map { it.toTextViewWithDataItem() }
    }
}
