/*
 * Holds the immutable state the nationality screen renders: input group visibility, document
 * number text, hint, error and length, the acquisition date requirement, button state and the
 * keyboard flag.
 */
package au.com.dorvevik.android.features.kyc.ui.nationality.model

data class NationalityViewState(
    val inputGroupVisible: Boolean = false,
    val docNumberError: String? = null,
    val docNumberHint: String = "",
    val docNumberText: String = "",
    val docNumberLength: Int = 0,
    val acquisitionDateRequired: Boolean = false,
    val acquisitionDateText: String = "",
    val buttonText: String = "",
    val disclaimerText: String = "",
    val buttonEnabled: Boolean = false,
    val showKeyboard: Boolean = false
)
