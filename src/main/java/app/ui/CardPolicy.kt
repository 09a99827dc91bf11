package app.ui

import androidx.appcompat.app.AppCompatActivity
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.wallet.ui.client.model.CardProvisioningParams
import au.com.dorvevik.android.wallet.ui.client.model.WalletProperties
import com.google.android.gms.tapandpay.issuer.TokenInfo

/**
 * The phone's wallet as the card screens use it: which cards it lacks, the consent and push
 * provisioning of a card, and its tokens. GoogleWalletClient implements it under its own member
 * names.
 */
interface CardPolicy {
    fun bind(activity: AppCompatActivity)

    fun needsProvisioning(model: AccountDetailModel): Boolean

    fun isActive(token: TokenInfo?): Boolean

    fun openConsent(activity: AppCompatActivity, model: AccountDetailModel?, code: Int, showAfterDelay: Boolean,
                    listener: ErrorDialogFragment.DialogListener)

    fun withWalletProperties(callback: (WalletProperties) -> Unit)

    fun pushTokenize(activity: AppCompatActivity, params: CardProvisioningParams)

    fun listTokens(callback: (List<TokenInfo>?) -> Unit)

    fun findToken(lastFour: String?): TokenInfo?

    fun requestSelectToken(activity: AppCompatActivity, model: AccountDetailModel?)
}

/** The wallet client's own name for [CardPolicy]. */
typealias WalletClient = CardPolicy
