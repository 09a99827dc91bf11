package app.ui

/**
 * One Google Pay provisioning report: what NavigationUseCase sends to the bank, and what DBClient
 * keeps in its pending set (as JSON) until a send succeeds.
 */
data class ProvisioningParams(
    val tokenRef: String,
    val accountNumber: String,
    val deviceId: String,
    val retryOnNetworkError: Boolean,
    val otpCode: String
)
