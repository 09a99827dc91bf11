/*
 * Shows a consent screen for adding a card to Google Pay, passing the account number from the
 * launching intent to a view model. The view model's state LiveData shows a loading dialog, an
 * error dialog, or the card details. Its security-code LiveData opens the security code screen.
 * Continue calls loadAccount, while Cancel, the home button and back close the screen. An OK
 * result from the security code screen is passed back to this screen's caller.
 */
package au.com.dorvevik.android.wallet.ui.screens.consent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.ui.model.UIViewState
import au.com.dorvevik.android.wallet.R
import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity
import app.ui.CardPolicy
import app.ui.DialogItem
import app.ui.DialogLayout
import app.ui.DialogOption
import app.ui.ErrorDialogFragment
import app.ui.FailureType
import app.ui.ListItem
import app.ui.PushProvisionConsentViewModel
import app.ui.SharingDataBinding
import app.ui.StatusDialog
import app.ui.normalize
import app.ui.optionKey
import app.ui.resolve
import app.ui.show
import app.ui.showLoading
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import androidx.recyclerview.widget.RecyclerView

class CardProvisioningConsentActivity : BaseViewModelActivity() {
    /**
     * Inflated on first use in onCreate; NONE skips locking, so it must only be touched on the
     * main thread.
     */
    private val binding by lazy(NONE) { SharingDataBinding.inflate(layoutInflater) }

    @Inject
    lateinit var walletClient: CardPolicy

    /**
     * Obtained through ViewModelProvider, so the same instance is returned across configuration
     * changes of this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PushProvisionConsentViewModel::class.java)
    }
    /**
     * Handle of the latest loading dialog, kept so Error, Success and security-code updates can
     * dismiss it.
     */
    private var progressDialog: StatusDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Setup Google Pay")
        setContentView(binding.root)

        // A missing extra or a non-String value falls back to an empty string rather than null.
        viewModel.initRequest(intent.extras?.getSerializable("key_account_no") as? String ?: "")

        // Null emissions are skipped, and the dialog is dismissed only when starting the security
        // code screen yields a non-null value.
        viewModel.securityCodeData.observe(this) { securityCodeData ->
            securityCodeData
                    ?.let { CardProvisioningSecurityCodeActivity.startForResult(this, it) }
                    ?.also { progressDialog?.dismiss() }
        }

        viewModel.state.observe(this) {
            when (it) {
                is UIViewState.Loading -> progressDialog = showLoading(this, resolve(it.message, resources))
                is UIViewState.Error -> {
                    progressDialog?.dismiss()
                    val dialogListener = object : ErrorDialogFragment.DialogListener {
                        override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, which: Int) {
                            try {
                                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(normalize("555 010"))))
                            } catch (e: ActivityNotFoundException) {
                                // No app on this device can dial; nothing to open.
                            }
                            // Runs whether or not dialing succeeded, so this error always ends the
                            // screen.
                            finish()
                        }

                        override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, which: Int) {
                            finish()
                        }

                        override fun onDialogListItemClick(dialog: ErrorDialogFragment, which: Int, listView: RecyclerView?, item: ListItem, position: Int) = Unit
                    }
                    // FUNCTIONAL failures get a two-button dialog that offers the phone number.
                    // All other failures use the shared show helper with the same listener.
                    when (it.error) {
                        FailureType.FUNCTIONAL -> ErrorDialogFragment.Builder(this)
                                .optionKey(DialogOption(10013))
                                .setButtonType(DialogLayout.DOUBLE)
                                .setTitle(resources.getString(R.string.payments_technical_error))
                                .setListener(dialogListener)
                                .addItem((DialogItem(icon = 28, IsIconRequired = true, textSize = 12,
                                        Message = "Your request could not be completed. Please contact 555 010 for further assistance.")))
                                .setPositiveButtonText(resources.getString(R.string.general_phone_number))
                                .setNegativeButtonText(resources.getString(R.string.common_ok))
                                .show(supportFragmentManager, "showCardProvisioningTechnicalErrorDialog")
                        else -> show(ErrorDialogFragment.Builder(this), this, dialogListener)
                    }
                }
                is UIViewState.Success -> {
                    progressDialog?.dismiss()
                    // Fills the three card detail views, which stay hidden until the details
                    // button is pressed.
                    it.data.let { uiPushProvisionConsent ->
                        binding.billingAddressView.text = uiPushProvisionConsent.billingAddress
                        binding.nameView.text = uiPushProvisionConsent.name
                        binding.cardNumberView.text = uiPushProvisionConsent.cardNumber
                    }
                }
                else -> return@observe
            }
        }

        // Card details start hidden behind the show-details button.
        binding.contentGroup.visibility = View.GONE
        binding.showDetailsButton.apply {
            visibility = View.VISIBLE
            // Swaps the button for the card details it reveals
            setOnClickListener {
                visibility = View.GONE
                binding.contentGroup.visibility = View.VISIBLE
            }
        }
        binding.cancelButton.setOnClickListener { finish() }
        // Continue only asks the view model to load the account, and this screen reacts only
        // through the observers above.
        binding.footerLayout.continueButton.setOnClickListener { viewModel.loadAccount() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_SECURITY_CODE -> {
                // A non-OK result code leaves this screen open. An OK one is forwarded as OK only
                // if the card_provisioning_result extra is true, otherwise as RESULT_CANCELED,
                // with the same data.
                if (resultCode == RESULT_OK) {
                    setResult(when {
                        data?.getBooleanExtra("card_provisioning_result", false) == true ->
                            RESULT_OK
                        else -> RESULT_CANCELED
                    }, data)
                    finish()
                }
            }
        }
    }

    /**
     * Home finishes and reports the item as handled. Any other item returns false, so it is not
     * consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> false
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        /**
         * Request code matched in onActivityResult for results from the security code screen.
         */
        const val REQUEST_CODE_SECURITY_CODE = 100
    }
}
