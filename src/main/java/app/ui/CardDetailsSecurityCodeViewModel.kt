/*
 * Runs a one-time-code screen: after a card's input data arrives, the user can request an SMS
 * code, submit it, and then fetch the card's full details. onModelLoaded stores the input and
 * publishes the screen model. onCodeSubmitted authenticates the code and, on success, passes the
 * returned token to fetchCardDetails, which publishes the card details as the screen result. Each
 * network call runs on viewModelScope with NonCancellable and CachePolicy.NETWORK_ONLY. Failures
 * and unexpected results become a DialogConfig that is published through setError, and the two
 * listeners handle the buttons of those dialogs.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView as DialogItemList
import app.ui.DialogLayout as DialogButtonStyle
import app.ui.ErrorDialogFragment.DialogListener
import app.ui.TextResource.ResourceLabel
import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsInputData
import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsSecurityCodeInputData
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPCompletedModel
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Each injected use case performs one network step: sending the code, authenticating it, or
 * reading the card details.
 */
class CardDetailsSecurityCodeViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val multifactorTokenUseCase: MultifactorTokenUseCase,
    private val multifactorAuthRequestUseCase: MultifactorAuthRequestUseCase,
    private val cardDetailsUseCase: CardDetailsUseCase
) : OtpViewModelBase<Serializable, Serializable>(), ViewModelRef {

    private lateinit var inputData: CardDetailsSecurityCodeInputData
    /**
     * Used for both the model's otpLength and getCodeLength, so changing this one value changes
     * both the input field and the reported length.
     */
    private val otpLength = 6

    override fun onModelLoaded(data: Serializable?) {
        // Null input shows the technical dialog and stops here. A non-null value of another type
        // throws ClassCastException at this cast and never reaches the null check.
        val receivedData = data as CardDetailsSecurityCodeInputData?
        if (receivedData == null) {
            showDialog(technicalErrorDialog())
            return
        }

        // Tracked only after the input passes the null check, so a missing input records no screen
        // view.
        analytics.trackScreen("native_app:banking:manage_cards:sms_security", null)

        // Set only after the null check. onResendClicked, onCodeSubmitted and fetchCardDetails all
        // read this lateinit field, so calling them before a valid input throws
        // UninitializedPropertyAccessException.
        inputData = receivedData
        // message1 gets the last three characters of the masked number. For example, a value
        // ending in "678" gives "678", and a value shorter than three characters is passed whole.
        setModel(
            OTPModel(
                title = ResourceLabel(R.string.otpTitle),
                subtitle = receivedData.maskedMobileNumber,
                message1 = ResourceLabel(
                    R.string.cardsSecurityCodeFieldContent,
                    receivedData.maskedMobileNumber.takeLast(3)
                ),
                message2 = ResourceLabel(R.string.cardDetailsValidForNowContent),
                otpLength = otpLength
            )
        )
    }

    override fun getCodeLength(): Int = otpLength
    override fun getTitle(): TextResource = ResourceLabel(R.string.cardsSecurityCodeHeadline)
    override fun getMessage(): TextResource = ResourceLabel(R.string.cardsSecurityCodeSubheading)

    override fun onResendClicked() {
        setLoading(ResourceLabel(R.string.loading))
        // With NonCancellable as the context, the job is not a child of viewModelScope's job, so
        // clearing the view model does not cancel the request and its outcome is still published.
        viewModelScope.launch(NonCancellable) {
            val params = SendOtpParam(inputData.cardLast4, inputData.hashedCardNumber)

            // NETWORK_ONLY makes every resend reach the network instead of reusing a cached
            // response.
            val result = multifactorTokenUseCase.executeSync(params, CachePolicy.NETWORK_ONLY)

            when (result) {
                is Result.Success -> {
                    // On success, only onOtpSent is called and the result value is ignored.
                    onOtpSent()
                }
                is Result.Failure -> {
                    showDialog(errorDialogFor(result))
                }
                else -> {
                    // Any Result that is neither Success nor Failure lands here.
                    showDialog(
                        technicalErrorDialog()
                    )
                }
            }
        }
    }

    override fun onCodeSubmitted(otp: String) {
        setLoading(ResourceLabel(R.string.loading))
        viewModelScope.launch(NonCancellable) {

            // The same card identifiers used to send the code are sent with the typed code, so the
            // code is checked against that card.
            val params = AuthenticateOtpParam(
                inputData.cardLast4,
                inputData.hashedCardNumber,
                otp
            )

            val result = multifactorAuthRequestUseCase.executeSync(params, CachePolicy.NETWORK_ONLY)

            when (result) {
                is Result.Success -> {
                    // The success value is used as the token, so card details are requested only
                    // after the code is accepted.
                    fetchCardDetails(result.value)
                }
                is Result.Failure -> {
                    showDialog(errorDialogFor(result))
                }
                else -> {
                    showDialog(
                        technicalErrorDialog()
                    )
                }
            }
        }
    }

    /**
     * This is the last step of the flow. It is reached only from onCodeSubmitted with the token
     * returned by authentication, and it starts its own coroutine.
     */
    private fun fetchCardDetails(token: String) {
        viewModelScope.launch(NonCancellable) {

            val params = GetCardDetailsParam(inputData.cardLast4, inputData.hashedCardNumber, token)

            val result = cardDetailsUseCase.executeSync(params, CachePolicy.NETWORK_ONLY)

            when (result) {
                is Result.Success -> {
                    val cardDetails = result.value
                    // A Success carrying null is treated as a technical error rather than
                    // publishing empty details.
                    if (cardDetails != null) {
                        // The result merges cardLast4 and cardArt from the screen input with the
                        // holder name, number, expiry and dynamic CVV from the response. The
                        // negative dialog button sends null data under the same key, so the
                        // receiver must handle both.
                        setOtpResult(
                            OTPCompletedModel(
                                CardDetailsInputData(
                                    inputData.cardLast4,
                                    inputData.cardArt,
                                    cardDetails.cardHolderName,
                                    formatCardNumber(cardDetails.cardNumber),
                                    cardDetails.cardExpiry,
                                    cardDetails.dynamicCvv
                                ),
                                "extra_card_details_otp_result"
                            )
                        )
                    } else {
                        showDialog(
                            technicalErrorDialog()
                        )
                    }
                }
                is Result.Failure -> {
                    showDialog(errorDialogFor(result))
                }
                else -> {
                    showDialog(
                        technicalErrorDialog()
                    )
                }
            }
        }
    }

    /**
     * Shows the given dialog by publishing it as an error view state.
     */
    private fun showDialog(config: DialogConfig) {
        // Dialogs share the error channel of the base class, so showing a dialog replaces the
        // loading state like any error.
        setError(config)
    }

    /**
     * Picks the error dialog for the first error code of a failed result.
     */
    private fun errorDialogFor(error: Result.Failure<*>): DialogConfig = when (error.errors.getOrNull(0)?.code) {
        "1", "3", "4", "210", "1001", "5020", "10039", "10041", "11001" -> functionalDialog()
        "E90" -> noInternetDialog()
        "5014" -> timeoutDialog(requestCode = 100, retryPositiveAnalytics = dialogListener)
        "5015" -> retryDialog(requestCode = 100, retryPositiveAnalytics = dialogListener)
        "5016" -> lockedDialog(requestCode = 100, retryPositiveAnalytics = retryDialogListener)
        "5017" -> otherDialog(requestCode = 100, retryPositiveAnalytics = retryDialogListener)
        else -> technicalErrorDialog()
    }

    /**
     * This is the fallback in errorDialogFor. For example, an empty errors list makes getOrNull(0)
     * return null, which reaches the else branch. It is also shown for null input and for
     * unexpected Result types.
     */
    private fun technicalErrorDialog() = DialogConfig(
        heading = ResourceLabel(R.string.cardsTechnicalIssueHeading),
        message = ResourceLabel(R.string.genericError),
        positiveButton = ResourceLabel(R.string.okOK),
        dialogAnalyticsListener = dialogListener,
        requestCode = 100,
        buttonStyle = DialogButtonStyle.SINGLE_INDIGO,
        errorCode = "CardDetailsSecurityCodeTechnical"
    )

    /**
     * This dialog has two buttons, both handled by dialogListener. Cancel ends the screen with a
     * null result, and OK keeps it open.
     */
    private fun functionalDialog() = DialogConfig(
        heading = ResourceLabel(R.string.cardsTechnicalIssueHeading),
        message = ResourceLabel(R.string.cardsRequestUnsuccessful),
        positiveButton = ResourceLabel(R.string.okOK),
        negativeButton = ResourceLabel(R.string.cancel),
        dialogAnalyticsListener = dialogListener,
        requestCode = 100,
        buttonStyle = DialogButtonStyle.DOUBLE,
        errorCode = "CardDetailsSecurityCodeFunctional"
    )

    /**
     * This dialog uses retryDialogListener, so dismissing it keeps the user on the screen. Unlike
     * the other two builders, it sets no requestCode.
     */
    private fun noInternetDialog() = DialogConfig(
        heading = ResourceLabel(R.string.noInternetConnectionHeading),
        message = ResourceLabel(R.string.noInternetConnectionContent),
        positiveButton = ResourceLabel(R.string.okOK),
        dialogAnalyticsListener = retryDialogListener,
        buttonStyle = DialogButtonStyle.SINGLE_INDIGO,
        errorCode = "CardDetailsSecurityCodeNoInternet"
    )

    // Groups the card number into blocks of four separated by spaces.
    private fun formatCardNumber(number: String): String {
        // For example, "1234567890123456" gives "1234 5678 9012 3456", a 15-character number gives
        // "1234 5678 9012 345", and an empty string gives "".
        return number.chunked(4).joinToString(separator = " ")
    }

    /**
     * This property is initialised when the view model is constructed, so it is ready before any
     * dialog can be built. It is shared by the technical and functional dialogs and by two codes
     * in errorDialogFor.
     */
    private val dialogListener = object : DialogListener {
        override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, whichButton: Int) {
            // The positive button only sets dialogMessage to the action label, which leaves the
            // screen and its flow in place.
            dialogMessage.value = ResourceLabel(R.string.cardDetailsErrorDialogAction)
        }

        override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, whichButton: Int) {
            // The negative button closes the flow with no card data under the same key as a
            // successful result.
            setOtpResult(OTPCompletedModel(null, "extra_card_details_otp_result"))
        }

        override fun onDialogListItemClick(
            dialog: ErrorDialogFragment,
            which: Int,
            rv: DialogItemList?,
            item: ListItem,
            position: Int
        ) {
        }
    }

    /**
     * This listener is used by the no-internet dialog and two codes in errorDialogFor. Its
     * positive button matches dialogListener, but its negative button does nothing, so the screen
     * stays open.
     */
    private val retryDialogListener = object : DialogListener {
        override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, whichButton: Int) {
            dialogMessage.value = ResourceLabel(R.string.cardDetailsErrorDialogAction)
        }

        override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, whichButton: Int) {}

        override fun onDialogListItemClick(
            dialog: ErrorDialogFragment,
            which: Int,
            rv: DialogItemList?,
            item: ListItem,
            position: Int
        ) {
        }
    }
}
