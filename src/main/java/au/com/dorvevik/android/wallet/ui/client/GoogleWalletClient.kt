/*
 * Wraps the Google Tap and Pay client for one activity and caches the wallet state it reports.
 * bind must run first: it registers this object as a lifecycle observer, creates the client and
 * starts separate asynchronous fetches of the active wallet id, the token list and the stable
 * hardware id into fields. Once bind finishes, it hands each pending provisioning entry to
 * navigation. needsProvisioning, findToken, requestSelectToken and openConsent read only those
 * cached fields, so their answers depend on which fetches have already finished. Finished fetches
 * set refreshPending, and the next ON_RESUME fetches everything again.
 */
package au.com.dorvevik.android.wallet.ui.client

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.wallet.ui.client.model.CardProvisioningParams
import au.com.dorvevik.android.wallet.ui.client.model.WalletProperties
import au.com.dorvevik.android.wallet.ui.screens.consent.CardProvisioningConsentActivity
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.AccountApi
import app.ui.ErrorDialogFragment
import app.ui.NavigationUseCase
import app.ui.WalletClient
import app.ui.showErrorDialog
import app.ui.showTokenNotFoundDialog
import org.jetbrains.anko.startActivityForResult

/**
 * Utilises the Google Card Provisioning SDK
 */
class GoogleWalletClient @Inject constructor(
    private val navigation: NavigationUseCase,
    private val accountApi: AccountApi,
    private val scope: CoroutineScope
) : WalletClient, LifecycleEventObserver {

    /**
     * Stays null until bind, and every use goes through ?., so calls made before bind silently do
     * nothing.
     */
    private var tapAndPayClient: TapAndPayClient? = null
    /**
     * Cleared to null when the fetch fails; needsProvisioning and openConsent treat null or blank
     * as no wallet.
     */
    private var activeWalletId: String? = null
    private var stableHardwareId: String? = null
    /**
     * Cache that findToken searches; it is null before the first list completes and after a failed
     * list.
     */
    private var tokens: List<TokenInfo>? = null
    // When this is true we will refresh the app's list of 'tokens' on the next onResume()
    private var refreshPending = false

    /**
     * The client is assigned before refreshTokens because refreshTokens skips every request while
     * the client is null.
     */
    override fun bind(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(this)
        tapAndPayClient = TapAndPay.getClient(activity)
        refreshPending = false
        refreshTokens()

        // Runs on the injected scope, so provisioning entries are navigated after bind returns and
        // in the order the API lists them.
        scope.launch {
            accountApi.getPendingProvisioningParams().forEach {
                navigation.execute(it)
            }
        }
    }

    private fun refreshTokens() {
        // The three requests are independent and their callbacks can arrive in any order.
        tapAndPayClient?.activeWalletId?.addOnCompleteListener {
            // When this event comes, do another refresh on the next resume
            refreshPending = true
            // A failed request replaces an earlier good id with null rather than keeping it.
            activeWalletId = if (it.isSuccessful) it.result else null
        }
        listTokens {
            // We don't do anything with them - we just find them later
            refreshPending = true
        }
        tapAndPayClient?.stableHardwareId?.addOnCompleteListener {
            stableHardwareId = if (it.isSuccessful) it.result else null
        }
    }

    /**
     * Check whether a provisioning call needs to be made to google to enable the wallet to display
     * the card details. This happens if there is no active wallet, google does not list the card,
     * or it lists it but the token isn't active or pending.
     */
    override fun needsProvisioning(model: AccountDetailModel): Boolean {
        // Example: with a wallet id set and a cached token ending 1234 in state 5, a card masked
        // XXXX1234 gives false; with no wallet id the result is true whatever the tokens are.
        return activeWalletId.isNullOrBlank() || !isActive(findToken(model.card.MaskedCardNumber))
    }

    /**
     * Only token states 5 and 2 count; a null token is never active.
     */
    override fun isActive(token: TokenInfo?): Boolean {
        if (token != null) {
            // Active or pending token states
            return token.tokenState == 5 ||
                    token.tokenState == 2
        }
        return false
    }

    override fun openConsent(
        activity: AppCompatActivity,
        model: AccountDetailModel?,
        code: Int,
        showAfterDelay: Boolean,
        listener: ErrorDialogFragment.DialogListener
    ) {
        if (model != null) {
            // If the activeWalletId is null or blank then show an error dialog.
            if (activeWalletId.isNullOrBlank()) {
                if (showAfterDelay) {
                    // Show the error dialog after a short delay
                    Timer().schedule(DialogTimerTask(activity, listener), 500)
                } else {
                    ErrorDialogFragment.Builder(activity).showErrorDialog(activity, listener)
                }
                return
            }

            // Request code 10013; nothing at all happens when model is null.
            activity.startActivityForResult<CardProvisioningConsentActivity>(
                10013, "key_account_no" to model.accountNumber
            )
        }
    }

    override fun withWalletProperties(callback: (WalletProperties) -> Unit) {
        // The callback runs immediately with whatever is cached, so either value may still be
        // null.
        callback.invoke(WalletProperties(stableHardwareId, activeWalletId))
    }

    override fun pushTokenize(activity: AppCompatActivity, params: CardProvisioningParams) {
        // Returns without doing anything when the params have no account or the account has no
        // card.
        val account = params.account ?: return
        account.card?.let {
            val tapAndPayAddress = it.address.let { address ->
                UserAddress.newBuilder()
                    .setName(params.clientName)
                    .setAddress1("${address.Line1}, ${address.Line2}")
                    .setLocality(address.Suburb)
                    .setAdministrativeArea(address.State)
                    .setCountryCode(address.Country)
                    .setPostalCode(address.PostalCode)
                    .build()
            }

            // The last digits come from takeLast(4), so "XXXX1234" gives "1234", and a masked
            // number shorter than four characters is passed whole.
            val tapAndPayPushTokenRequest = PushTokenizeRequest
                .Builder()
                .setOpaquePaymentCard(params.opc.toByteArray(Charsets.UTF_8))
                .setNetwork(4)
                .setTokenServiceProvider(4)
                .setDisplayName(account.AccountNameFullDisplay)
                .setLastDigits(it.MaskedCardNumber.takeLast(4))
                .setUserAddress(tapAndPayAddress)
                .build()

            // The outcome is returned to the activity under params.requestCode.
            tapAndPayClient?.pushTokenize(
                activity,
                tapAndPayPushTokenRequest,
                params.requestCode
            )
        }
    }

    override fun listTokens(callback: (List<TokenInfo>?) -> Unit) {
        tapAndPayClient?.listTokens()
            ?.addOnCompleteListener {
                val result = if (it.isSuccessful) it.result else null
                // The cache is overwritten even on failure, so a failed list empties what
                // findToken can find.
                tokens = result
                callback.invoke(result)
            }
    }

    /**
     * This is a substring match and the last matching token in the list wins. A token whose
     * fpanLastFour is null is compared as "", which any lastFour contains. A null lastFour always
     * returns null.
     */
    override fun findToken(lastFour: String?): TokenInfo? {
        var result: TokenInfo? = null
        tokens?.forEach { token ->
            lastFour?.let {
                if (lastFour.contains(token?.fpanLastFour ?: "")) {
                    result = token
                }
            }
        }

        return result
    }

    override fun requestSelectToken(activity: AppCompatActivity, model: AccountDetailModel?) {
        var shown = false
        // Uses the cached token's issuerTokenId with request code 10014.
        findToken(model?.card?.MaskedCardNumber)?.let {
            tapAndPayClient?.let { client ->
                client.requestSelectToken(
                    activity, it.issuerTokenId,
                    4, 10014
                )
                shown = true
            }
        }
        // Shown when no cached token matches or the client was never created.
        if (!shown) {
            ErrorDialogFragment.Builder(activity).showTokenNotFoundDialog(activity, NoOpDialogListener())
        }
    }

    /**
     * On resume, refresh the tokens if a refresh is pending.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (refreshPending) {
                    refreshTokens()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Removing the observer stops the destroyed activity's lifecycle from keeping a
                // reference to this client.
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }
}
