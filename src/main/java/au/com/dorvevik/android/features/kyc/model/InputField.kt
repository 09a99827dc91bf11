/*
 * Holds one input's value with its empty, valid and error state; defaults mean empty and invalid.
 */
package au.com.dorvevik.android.features.kyc.model

data class InputField<T>(
    val value: T? = null,
    val isEmpty: Boolean = true,
    val valid: Boolean = false,
    val error: String? = null
)
