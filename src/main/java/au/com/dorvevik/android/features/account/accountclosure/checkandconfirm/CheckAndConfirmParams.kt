/*
 * Carries a heading, empty unless given, and string-keyed closure details as a Parcelable value.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the constructor properties.
 */
@Parcelize
data class CheckAndConfirmParams(
    val heading: String = "",
    val accountClosureDetails: Map<String, String>,
) : Parcelable
