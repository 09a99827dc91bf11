/*
 * Token-list callback for CardProvisioningViewModel: when the card's token is found by masked
 * number, it reports the status with isTokenCreated false and sets the push state to COMPLETED;
 * otherwise it does nothing.
 */
package app.ui

import au.com.dorvevik.android.wallet.ui.screens.otp.model.PushProvisionState
import com.google.android.gms.tapandpay.issuer.TokenInfo

class TokenListCallback(private val viewModel: CardProvisioningViewModel) : (List<TokenInfo>?) -> Unit {

    override fun invoke(tokens: List<TokenInfo>?) {
        with(viewModel) {
            cardPolicy.findToken(accountDetail?.card?.MaskedCardNumber)?.also { info ->
                reportTokenStatus(
                    isTokenCreated = false,
                    tokenInfo = info)
                pushProvisionState = PushProvisionState.COMPLETED
            }
        }
    }
}
