/*
 * Holds one product's terms as Gson reads them from the JSON keys named in each annotation; each
 * field is nullable, so a key absent from the payload leaves it null.
 */
package au.com.dorvevik.android.features.ooswitch.model

import com.google.gson.annotations.SerializedName

/**
 * Fees and rates stay as strings; only the product id and minimum credit are parsed as numbers.
 */
data class TargetProductDetails(
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("AnnualFee")
    val annualFee: String?,
    @SerializedName("InterestRate")
    val interestRate: String?,
    @SerializedName("MinimumCredit")
    val minimumCredit: Int?,
    @SerializedName("CashBackRewards")
    val cashBackRewards: String?,
    @SerializedName("PurchaseRate")
    val purchaseRate: String?,
    @SerializedName("CashAdvanceRate")
    val cashAdvanceRate: String?,
    @SerializedName("InstalmentRate")
    val instalmentRate: String?,
)
