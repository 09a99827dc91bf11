/*
 * Holds the same four merchant fields as the Merchant response class, with no serialization
 * annotations.
 */
package au.com.dorvevik.android.features.cardtracker.domain.model

import java.util.Date

data class MerchantDetail(
    val name: String,
    val transactionAmount: String? = "",
    val transactionDate: Date?,
    val transactionType: String
)
