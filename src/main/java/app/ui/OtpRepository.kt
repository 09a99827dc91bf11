package app.ui

import au.com.dorvevik.android.wallet.domain.model.OtpDetails
import au.com.dorvevik.android.wallet.domain.model.UCIModel

/**
 * The wallet provisioning calls (ProvisioningRepository implements them): the card's UCI, the SMS
 * one-time code, the OPC Google Pay takes, and the report of a finished provisioning. The use cases
 * call them by the names below the four.
 */
interface OtpRepository {
    suspend fun getUci(cardId: String, policy: CachePolicy): Result<UCIModel>

    suspend fun resendSmsOtp(cardId: String, uprn: String): Result<OtpDetails>

    suspend fun getOpc(
        sourceCardId: String,
        channel: String,
        panId: String,
        deviceId: String,
        token: String,
        otpCode: String,
        consentSubject: String
    ): Result<String>

    suspend fun completeProvisioning(
        walletId: String,
        tokenReference: String,
        otpValue: String,
        emailFlag: Boolean,
        reserved: String
    ): Result<Unit>

    /** Sends a new SMS code for the session and transaction of the card's UCI. */
    suspend fun fetchOtpStatus(encryptedSession: String, encryptedTransaction: String): Result<OtpDetails> =
        resendSmsOtp(encryptedSession, encryptedTransaction)

    /** The OPC for the encrypted code the customer typed, in the order the request body takes. */
    suspend fun fetchUciOtp(
        uci: String,
        accountId: String,
        encryptedSession: String,
        encryptedTransaction: String,
        context: String,
        source: String,
        targetUci: String
    ): Result<String> = getOpc(uci, accountId, encryptedSession, encryptedTransaction, context, source, targetUci)

    /** The provisioning report: hashed card number, token (DPAN), PAN suffix, outcome, reason. */
    @Suppress("UNCHECKED_CAST")
    suspend fun provision(token: String, account: String, deviceId: String, detokenize: Boolean, otp: String): Result<Any> =
        completeProvisioning(token, account, deviceId, detokenize, otp) as Result<Any>
}
