/*
 * Card details, errors and MFA data are each nullable, so any combination, even none, may arrive.
 */
package au.com.dorvevik.android.features.digitalcardissuance.data.response

import app.ui.IngError as ApiError
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication

data class GetCardDetailsResponse(
    val cardDetails: CardDetailsResponse?,
    val errors: List<ApiError>?,
    val mfa: MultifactorAuthentication?,
)
