package app.ui

import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.wallet.ui.client.model.CardProvisioningParams
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPCompletedModel
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPModel
import java.io.Serializable

/*
 * The security code view models' names for the arguments of the models they build, and for a use
 * case's call with a cache policy.
 */

/** The card details screen's names: the title is the auth method, the subtitle where the code went. */
fun OTPModel(title: TextResource, subtitle: String, message1: TextResource, message2: TextResource, otpLength: Int): OTPModel =
    OTPModel(title, subtitle, message1, message2, otpLength)

fun <T : Serializable?> OTPCompletedModel(providedToken: T?, tag: String): OTPCompletedModel<T> =
    OTPCompletedModel(providedToken, tag)

/** The wallet's names: the name is the client name, the token the OPC Google Pay takes. */
fun CardProvisioningParams(account: AccountDetailModel?, name: String, token: String, requestCode: Int): CardProvisioningParams =
    CardProvisioningParams(account, name, token, requestCode)

internal suspend fun <PARAMS, RESULT> CoroutineUseCase<PARAMS, RESULT>.executeSync(params: PARAMS, policy: CachePolicy): RESULT =
    invoke(params, policy)
