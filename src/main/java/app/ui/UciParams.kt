package app.ui

/**
 * What UciOtpUseCase needs for the OPC request: the encrypted one-time code (accountReference),
 * the device (source), the wallet (targetUci), the key thumbprint (context) and the hashed card
 * number whose UCI is read (accountId). CardProvisioningViewModel builds it as ProvisioningRequest.
 */
data class UciParams(
    val accountReference: String,
    val source: String,
    val targetUci: String,
    val context: String,
    val accountId: String
)

typealias ProvisioningRequest = UciParams
