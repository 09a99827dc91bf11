/*
 * Mutable search paging state, optionally paired with a bounds filter.
 */
package au.com.dorvevik.android.features.search.model

data class TransactionSearchModel(
    var pageNumber: Int = 0,
    var searchDays: Int = 0,
    var filter: TransactionSearchFilter? = null
)
