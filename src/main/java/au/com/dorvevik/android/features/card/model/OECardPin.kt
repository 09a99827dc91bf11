/*
 * Card PIN secret; the thumbprint serializes under the Positions key, and @JvmOverloads lets Java
 * callers omit it.
 */
package au.com.dorvevik.android.features.card.model

import com.google.gson.annotations.SerializedName

data class OECardPin @JvmOverloads constructor(
    @SerializedName("Secret")
    val secret: String,

    @SerializedName("Positions")
    val encryptionThumbprint: String? = null
)
