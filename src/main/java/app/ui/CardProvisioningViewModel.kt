/*
 * Runs the security-code step of adding a bank card to the wallet. On load, it reads the account
 * detail for the passed id, fetches a UCI model for the card hash and shows the OTP entry. On
 * submit, it encrypts the code and asks for a provisioning token. A successful token request
 * publishes CardProvisioningParams through params and marks pushProvisionState STARTED. A later
 * checkTokens call finds the card's token, reports the outcome once and sets the state to
 * COMPLETED. Failures end in an error view state built by failureDialog or createErrorDialog, and
 * that dialog's listener then navigates or ends the flow.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.TextResource.ResourceLabel
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.ui.model.UIViewState
import au.com.dorvevik.android.wallet.domain.model.OtpDetails
import au.com.dorvevik.android.wallet.domain.model.UCIModel
import au.com.dorvevik.android.wallet.ui.client.model.CardProvisioningParams
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPCompletedModel
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPModel
import au.com.dorvevik.android.wallet.ui.screens.otp.model.PushProvisionState
import com.google.android.gms.tapandpay.issuer.TokenInfo
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.ListView

class CardProvisioningViewModel @Inject constructor(
    private val apiHolder: ApiHolder,
    private val tokenProvider: GetUciUseCase,
    private val otpDetailsUseCase: OtpDetailsUseCase,
    private val rsaEncryptor: RsaEncryptor,
    private val certificateKeyStore: CertificateKeyStore,
    val cardPolicy: CardPolicy,
    private val uciOtpUseCase: UciOtpUseCase,
    private val navigationUseCase: NavigationUseCase,
    private val analyticsTracker: AnalyticsTracker
) : OtpViewModelBase<Serializable, Serializable>() {

    /**
     * Stays unset until a token request succeeds, so checkTokens tests isInitialized before
     * reading it; TokenListCallback also writes COMPLETED here.
     */
    lateinit var pushProvisionState: PushProvisionState
    /**
     * Filled in onModelLoaded; each later step reads the card hash or masked number from it and
     * falls back to an empty string or the generic error when it is null.
     */
    internal var accountDetail: AccountDetailModel? = null
    /**
     * Shared by getCodeLength and the OTP model, so both always give the same count.
     */
    private val otpRetries: Int = 6
    /**
     * Backing store for both public views below, so the single write in onCodeSubmitted updates
     * both.
     */
    private val liveDataListData: MutableLiveData<CardProvisioningParams> = MutableLiveData()
    val params: LiveData<CardProvisioningParams> = liveDataListData
    /** The params under the name the security code screen reads them by. */
    @JvmField val paramsLiveData: LiveData<CardProvisioningParams> = liveDataListData
    override fun getTitle(): TextResource = ResourceLabel(R.string.wallet_google_pay_title)
    override fun getMessage(): TextResource = ResourceLabel(R.string.wallet_otp_subtitle)
    override fun getCodeLength(): Int = otpRetries

    /**
     * A null id goes straight to the generic error dialog without any lookup.
     */
    override fun onModelLoaded(data: Serializable?) {
        analyticsTracker.trackEvent("native_app:banking:google_pay_verification:2fa", null)

        (data as String?)?.also {
            // This call returns its model directly, so accountDetail is set before the coroutine
            // starts and before any later handler reads it.
            accountDetail = apiHolder.accountApi.getAccountDetail(it)
            viewModelScope.launch {
                // With no card or no hashed number nothing happens here: no error is shown and the
                // view state is left as it was.
                accountDetail?.card?.HashedCardNumber?.let { hash ->
                    when (val result = withContext(AppDispatchers.getIo()) {
                        // Runs on the IO dispatcher; the when below resumes on viewModelScope's
                        // dispatcher, so viewState is written there.
                        tokenProvider.execute(hash, CachePolicy.CACHE_ONLY)
                    }) {
                        is Result.Failure -> {
                            val errorDialog: DialogModel = failureDialog(result)
                            viewState.value = UIViewState.Error(errorDialog)
                        }
                        is Result.Success -> {
                            showOtp(result.data)
                        }
                        else -> {
                            viewState.value = UIViewState.Error(createErrorDialog())
                        }
                    }
                }
            }
        } ?: run {
            viewState.value = UIViewState.Error(createErrorDialog())
        }
    }

    override fun onResendClicked() {
        // Needs accountDetail from onModelLoaded; without a card hash it shows the generic error
        // instead of requesting a new code.
        accountDetail?.card?.HashedCardNumber?.also {
            viewState.value = UIViewState.Loading(ResourceLabel(R.string.wallet_loading_provisioning))
            viewModelScope.launch {
                when (val result: Result<OtpDetails> = otpDetailsUseCase.execute(it)) {
                    is Result.Failure -> {
                        viewState.value = UIViewState.Error(failureDialog(result))
                    }

                    is Result.Success -> {
                        // A success here does not call showOtp, so the OTP model already set is
                        // kept.
                        onSuccess()
                    } else -> {
                        viewState.value = UIViewState.Error(createErrorDialog())
                    }
                }
            }
        } ?: run {
            viewState.value = UIViewState.Error(createErrorDialog())
        }
    }

    override fun onCodeSubmitted(otpCode: String) {
        // Loading is set before the wallet properties are read, so null properties replace it with
        // the generic error.
        viewState.value = UIViewState.Loading(ResourceLabel(R.string.wallet_loading_provisioning))
        cardPolicy.withWalletProperties { properties ->
            properties?.also {
                val encryptedOtp = rsaEncryptor.encrypt(certificateKeyStore.publicKey, otpCode)
                // A missing device id, wallet id or card hash becomes an empty string instead of
                // stopping the request.
                val provisioningRequest =
                    ProvisioningRequest(
                        encryptedOtp,
                        it.hardwareDeviceId.orEmpty(),
                        it.walletId.orEmpty(),
                        certificateKeyStore.certificateDigest,
                        accountDetail?.card?.HashedCardNumber.orEmpty())

                viewModelScope.launch {
                    when (val result = uciOtpUseCase.execute(provisioningRequest)) {
                        is Result.Failure -> {
                            val errorDialog: DialogModel = failureDialog(result)
                            viewState.value = UIViewState.Error(errorDialog)
                        }
                        is Result.Success -> {
                            // The cardholder name wins, the full account display name is the
                            // fallback, and the result is empty when accountDetail is null;
                            // requestCode 10012 differs from the 10013 every dialog here uses.
                            val provisioningParams = CardProvisioningParams(
                                account = accountDetail,
                                name = accountDetail?.let { model -> model.card.CardholderName ?: model.AccountNameFullDisplay }.orEmpty(),
                                token = result.data, requestCode = 10012)

                            // Set before the params are published so that observers reacting to
                            // the new value, and a later checkTokens, see STARTED.
                            pushProvisionState = PushProvisionState.STARTED
                            liveDataListData.value = provisioningParams
                        } else -> {
                            viewState.value = UIViewState.Error(createErrorDialog())
                        }
                    }
                }
            } ?: run {
                viewState.value = UIViewState.Error(createErrorDialog())
            }
        }
    }

    /**
     * Sends the push outcome through navigationUseCase: with tokenInfo present it sends true and
     * an empty reason; with tokenInfo null and isTokenCreated false it sends false and "2".
     */
    internal fun reportTokenStatus(isTokenCreated: Boolean, tokenInfo: TokenInfo?) {
        // NonCancellable keeps the report running even if viewModelScope is cancelled first.
        viewModelScope.launch(NonCancellable) {
            val tokenCreated: Boolean = tokenInfo != null
            val tokenFailureReason: String = when {
                tokenCreated -> ""
                isTokenCreated -> "1"
                else -> "2"
            }

            // Nothing is reported when a token was expected but none was found
            if (isTokenCreated && !tokenCreated) return@launch

            // Only the last four digits of the masked card number are sent, with the card hash and
            // the issuer token id; missing values become empty strings.
            val service = ProvisioningParams(
                accountDetail?.card?.HashedCardNumber.orEmpty(),
                tokenInfo?.issuerTokenId.orEmpty(),
                accountDetail?.card?.MaskedCardNumber?.takeLast(4).orEmpty(),
                tokenCreated,
                tokenFailureReason
            )

            navigationUseCase.execute(service)
        }
    }

    /**
     * Shows Loading, then does its work inside the cardPolicy.listTokens callback, looking the
     * token up by masked card number.
     */
    fun checkTokens(wasTokenCreated: Boolean) {
        viewState.value = UIViewState.Loading(ResourceLabel(R.string.wallet_loading_provisioning))
        cardPolicy.listTokens {
            val tokenInfo: TokenInfo? = cardPolicy.findToken(accountDetail?.card?.MaskedCardNumber)
            val hasToken: Boolean = cardPolicy.isActive(tokenInfo)

            // Reports at most once per STARTED state, because the state becomes COMPLETED right
            // after, so a repeated checkTokens skips the report.
            if (::pushProvisionState.isInitialized && pushProvisionState == PushProvisionState.STARTED) {
                reportTokenStatus(wasTokenCreated, tokenInfo)
                pushProvisionState = PushProvisionState.COMPLETED
            }

            // Success needs an active token, not just a found one; it ends the flow with the same
            // tag dialogListener uses, and otherwise the generic error shows.
            when (hasToken) {
                true -> otpCompleted.value = OTPCompletedModel(hasToken, "card_provisioning_result")
                else -> viewState.value = UIViewState.Error(createErrorDialog())
            }
        }
    }


    /**
     * Fallback dialog for every unmatched case, wired to dialogListener.
     */
    private fun createErrorDialog(): DialogModel =
        DialogModel(
            title = ResourceLabel(R.string.pt_auth_dialog_incorrect_security_code_title),
            subtitle = ResourceLabel(R.string.wallet_otp_technical_problem_description),
            dismissButtonText = ResourceLabel(R.string.p2p_cancel),
            callback = dialogListener,
            requestCode = 10013,
            layout = DialogLayout.SINGLE_INDIGO,
            trackingContentPiece = "CardProvisioningSecurityCodeTechnical"
        )

    /**
     * Parses the first error's code as an Int; an empty error list, a null code or a non-numeric
     * code all give createErrorDialog. For example, "20030" gives a navigation dialog using
     * secondaryListener, while "900002" gives the two-button dialog below.
     */
    private fun failureDialog(result: Result.Failure<*>): DialogModel =
        ((result.errors.getOrNull(0) as IngError?)?.code?.toIntOrNull()?.let { code ->
            when (code) {
                99998,
                20040 -> defaultDialog(10013, dialogListener)
                20050 -> supportDialog(10013, dialogListener)
                20030 -> navigationDialog(10013, secondaryListener)
                20190 -> businessErrorDialog(10013, secondaryListener)
                700501,
                900097,
                900088,
                302104 -> createErrorDialog()
                // These codes get a two-button dialog with a resend label on the positive button,
                // handled by dialogListener.
                900002,
                900006,
                900098,
                900010,
                900014,
                10039 ->
                    DialogModel(
                        title = ResourceLabel(R.string.pt_auth_dialog_incorrect_security_code_title),
                        subtitle = ResourceLabel(R.string.ucs_technical_error_security_code_subtitle),
                        positiveButtonText = ResourceLabel(R.string.wallet_technical_error_button_resend),
                        dismissButtonText = ResourceLabel(R.string.p2p_cancel),
                        callback = dialogListener,
                        requestCode = 10013,
                        layout = DialogLayout.DOUBLE,
                        trackingContentPiece = "CardProvisioningSecurityCodeFunctional")

                else -> createErrorDialog()
            }
        } ?: createErrorDialog())

    private fun showOtp(model: UCIModel) {
        // The message shows only the last three digits of the mobile number
        val lastDigits = model.otpDetails.mobileNumber.takeLast(3)
        // The OTP model takes the full mobile number and also gets otpRetries as its last value.
        setModel(
            OTPModel(
                ResourceLabel(2131887870),
                model.otpDetails.mobileNumber,
                ResourceLabel(2131886385, lastDigits),
                ResourceLabel(2131887581),
                otpRetries))
    }

    /**
     * Used by the navigation and business-error dialogs; only the positive button acts, posting
     * the same navigation request as dialogListener.
     */
    private val secondaryListener = object : AppAlertDialog.DialogListener {
        override fun onDialogNegativeButtonClick(dialog: AppAlertDialog, requestCode: Int) = Unit
        override fun onDialogListItemClick(dialog: AppAlertDialog, requestCode: Int, listView: ListView?, listItem: ListItem, position: Int) = Unit
        override fun onDialogPositiveButtonClick(dialog: AppAlertDialog, requestCode: Int) {
            navigationRequestCode.value = ResourceLabel(2131887120)
        }
    }

    /**
     * Unlike secondaryListener, its negative button ends the flow by posting an OTPCompletedModel
     * with no token.
     */
    private val dialogListener = object : AppAlertDialog.DialogListener {
        override fun onDialogListItemClick(dialog: AppAlertDialog, requestCode: Int, listView: ListView?, listItem: ListItem, position: Int) = Unit
        override fun onDialogPositiveButtonClick(dialog: AppAlertDialog, requestCode: Int) {
            navigationRequestCode.value = ResourceLabel(2131887120)
        }

        override fun onDialogNegativeButtonClick(dialog: AppAlertDialog, requestCode: Int) {
            otpCompleted.value =
                OTPCompletedModel(
                    providedToken = null,
                    tag = "card_provisioning_result")
        }
    }
}
