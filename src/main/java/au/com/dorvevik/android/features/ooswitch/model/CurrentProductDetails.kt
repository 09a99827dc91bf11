/*
 * Holds the current card product's figures as Gson maps them from the PascalCase keys named in its
 * annotations.
 */
package au.com.dorvevik.android.features.ooswitch.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves it null; fee and rate arrive as text, id and
 * limit as integers.
 */
data class CurrentProductDetails(@SerializedName("ProductId")
                                 val productId: Int?,
                                 @SerializedName("AnnualFee")
                                 val annualFee: String?,
                                 @SerializedName("InterestRate")
                                 val interestRate: String?,
                                 @SerializedName("CreditLimit")
                                 val creditLimit: Int?)
