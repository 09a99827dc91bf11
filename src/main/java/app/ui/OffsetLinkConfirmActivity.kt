/*
 * Shows a confirmation screen for linking an offset account to a loan account, or unlinking it,
 * then sends the matching request and reports the result. The companion's launch puts both account
 * names, both account numbers and an unlink flag into intent extras. onCreate reads them back,
 * fills the labels and bullet texts for one of the two modes, and wires the confirm button to
 * linkAccounts or unlinkAccounts. Both send a LinkAndDeLinkRequest through the view model's
 * request, and each result returned on apiState reaches handleLinkState once. isUnlinking is set
 * in onCreate and read again in handleLinkState to pick the success message.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.multipleoffsets.model.LinkAndDeLinkRequest

class OffsetLinkConfirmActivity : BaseViewModelActivity() {

    /**
     * Created, and its observer attached, on first access. In this class that only happens inside
     * linkAccounts or unlinkAccounts, so results are observed from the first confirm tap onward.
     */
    private val viewModel by lazy {
        return@lazy ViewModelProvider(this, viewModelFactory).get(OffsetsViewModel::class.java).also {
            // each emitted state is handled only once
            it.apiState.observe(this, Observer<ValueHolder<ApiResult<*>>> { event ->
                event?.contentIfNotHandled?.let { result -> handleLinkState(result) }
            })
        }
    }

    /**
     * getBoolean returns false when the key is absent, so a launch without the flag shows the link
     * mode.
     */
    private var isUnlinking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Confirm")
        setContentView(2131558445)

        // With no extras at all, this whole block is skipped: the labels keep their layout text
        // and the confirm button gets no listener.
        intent.extras?.let {
            // orEmpty turns a missing number into an empty string, so the label reads just "ACC "
            // and the request carries an empty number.
            val linkAccountNumber = it.getString(OffsetLinkConfirmActivity.KEY_LINK_ACCOUNTNUMBER).orEmpty()
            val toAccountNumber = it.getString(OffsetLinkConfirmActivity.KEY_TO_ACCOUNTNUMBER).orEmpty()
            isUnlinking = it.getBoolean(OffsetLinkConfirmActivity.KEY_IS_UNLINKING)

            findViewById<TextView>(R.id.linkAccountName).text = it.getString(OffsetLinkConfirmActivity.KEY_LINK_NAME)
            findViewById<TextView>(R.id.linkAccountNumber).text = "ACC $linkAccountNumber"
            findViewById<TextView>(R.id.toAccountName).text = it.getString(OffsetLinkConfirmActivity.KEY_TO_NAME)
            findViewById<TextView>(R.id.toAccountNumber).text = "ACC $toAccountNumber"

            // Unlink mode shows all four acknowledgement bullets and hides the four info bullets.
            // Link mode shows only two acknowledgement bullets and fills all four info bullets.
            if (isUnlinking) {
                findViewById<TextView>(R.id.body).text = "Please confirm you would like to unlink this Orange Everyday offset account from your Orange Advantage home loan."
                findViewById<TextView>(R.id.linkTitle).text = "Unlink account"
                findViewById<TextView>(R.id.toTitle).text = "From account"
                findViewById<TextView>(R.id.tcTitle).text = "By tapping confirm you acknowledge:"
                findViewById<BulletPointView>(R.id.tc1).setText("These accounts will no longer be linked for offset purposes.")
                findViewById<BulletPointView>(R.id.tc2).setText("That from today any balance in this Orange Everyday account will no longer be used to offset the balance of this Orange Advantage home loan for the purposes of calculating interest.")
                findViewById<BulletPointView>(R.id.tc3).setText("You can relink this Orange Everyday to an eligible Orange Advantage account anytime in the Example Bank App or Internet Banking.")
                findViewById<BulletPointView>(R.id.tc4).setText("See the <a href=https://www.bank.example/pdf/home_loan_terms.pdf> Home Loan Terms and Conditions </a> booklet for more info on offsets.")
                findViewById<BulletPointView>(R.id.info1).visibility = View.GONE
                findViewById<BulletPointView>(R.id.info2).visibility = View.GONE
                findViewById<BulletPointView>(R.id.info3).visibility = View.GONE
                findViewById<BulletPointView>(R.id.info4).visibility = View.GONE
                val confirmButton = findViewById<Button>(R.id.button_confirm)
                // The arguments go in (to, link) order, which matches the parameter order of
                // unlinkAccounts and of the LinkAndDeLinkRequest constructor.
                confirmButton.setOnClickListener { unlinkAccounts(toAccountNumber, linkAccountNumber) }
            } else {
                findViewById<TextView>(R.id.body).text = "Please confirm you'd like to link this Orange Everyday transaction account to this Orange Advantage home loan account for offset purposes."
                findViewById<TextView>(R.id.linkTitle).text = "Link account"
                findViewById<TextView>(R.id.toTitle).text = "To account"
                findViewById<TextView>(R.id.tcTitle).text = "By tapping confirm you acknowledge:"
                findViewById<BulletPointView>(R.id.tc1).setText("This Orange Everyday account will be linked to this Orange Advantage home loan as an interest offset account.")
                findViewById<BulletPointView>(R.id.tc2).setText("The balance in this Orange Everyday will start offsetting the interest payable on this Orange Advantage within 1 day.")
                findViewById<BulletPointView>(R.id.tc3).visibility = View.GONE
                findViewById<BulletPointView>(R.id.tc4).visibility = View.GONE
                findViewById<BulletPointView>(R.id.info1).setText("An offset account can help to reduce the interest you pay on your Orange Advantage home loan.")
                findViewById<BulletPointView>(R.id.info2).setText("The balance in your linked Orange Everyday account is offset against the balance of your Orange Advantage home loan.")
                findViewById<BulletPointView>(R.id.info3).setText("The more you have in your offset accounts the less interest you’ll pay on your Orange Advantage home loan, so you can pay it down faster.")
                findViewById<BulletPointView>(R.id.info4).setText("See the <a href=https://www.bank.example/pdf/home_loan_terms.pdf> Home Loan Terms and Conditions </a> booklet for more info on offsets.")
                val confirmButton = findViewById<Button>(R.id.button_confirm)
                confirmButton.setOnClickListener { linkAccounts(toAccountNumber, linkAccountNumber) }
            }
        }

    }

    /**
     * Builds the request with the "to" number first and the "link" number second, and hands the
     * API call to the view model's request. The outcome does not return here; it arrives through
     * apiState in handleLinkState.
     */
    fun linkAccounts(toAccountNumber: String, linkAccountNumber: String) {
        viewModel.run {
            LinkAndDeLinkRequest(toAccountNumber, linkAccountNumber).also {
                request(apiService.linkAsOffsetToHomeLoan(it))
            }
        }
    }

    /**
     * Follows the same flow as linkAccounts, with the same request type and argument order, but
     * calls delinkOffset.
     */
    fun unlinkAccounts(toAccountNumber: String, linkAccountNumber: String) {
        viewModel.run {
            LinkAndDeLinkRequest(toAccountNumber, linkAccountNumber).also {
                request(apiService.delinkOffset(it))
            }
        }
    }

    /**
     * Loading opens the base loading dialog. Success turns that same dialog into a success message
     * and then closes the screen. Error dismisses the dialog and shows an error dialog, leaving
     * the screen open so confirm can be tapped again.
     */
    private fun handleLinkState(apiResult: ApiResult<*>) {
        when (apiResult) {
            is ApiResult.Loading -> showBaseLoadingDialog("Processing…")
            is ApiResult.Success<*> -> {
                // Reads the mode stored in onCreate; a result can only arrive after a confirm tap,
                // and by then onCreate has already set isUnlinking.
                val message = if (isUnlinking) {
                    getString(2131887237)
                } else {
                    getString(2131887214)
                }
                // ?. skips the message when no dialog exists, but the delayed close below is still
                // posted.
                mBaseLoadingDialog?.showSuccess(message, null)

                // After 2000 ms (2 s) the dialog is dismissed, the activity finishes, and the exit
                // animation is set; overridePendingTransition comes after finish so that it
                // applies to the closing transition.
                Handler().postDelayed({
                    mBaseLoadingDialog?.dismiss()
                    finish()
                    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c)
                }, 2000)
            }
            is ApiResult.Error<*> -> {
                dismissBaseLoadingDialog()

                val error = apiResult.error
                // The message is looked up from the error code the server returned.
                val message = ErrorRegistry.getError(error.errorCode)

                DialogUtils.showErrorDialog(this, 0, message)
            }
        }
    }

    /**
     * start only forwards to launch with the same arguments.
     */
    companion object LinkConfirmLauncher {

        /**
         * Keys written by launch and read by onCreate; both sides must use the same constant for a
         * value to come through.
         */
        val KEY_LINK_ACCOUNTNUMBER = "key_link_account_number"
        val KEY_TO_ACCOUNTNUMBER = "key_to_account_number"
        val KEY_LINK_NAME = "key_link_name"
        val KEY_TO_NAME = "key_to_name"
        val KEY_IS_UNLINKING = "key_is_unlinking"

        /** The offsets screen's name for launch. */
        fun start(activity: Activity, linkName: String, linkAccountNumber: String, toName: String, toAccountNumber: String, isUnlinking: Boolean) =
            launch(activity, linkName, linkAccountNumber, toName, toAccountNumber, isUnlinking)

        /**
         * overridePendingTransition is called on the calling activity right after startActivity,
         * so the enter animation applies to opening this screen.
         */
        fun launch(activity: Activity, linkName: String, linkAccountNumber: String, toName: String, toAccountNumber: String, isUnlinking: Boolean) {
            val confirm = Intent(activity, OffsetLinkConfirmActivity::class.java).also {
                it.putExtra(KEY_LINK_NAME, linkName)
                it.putExtra(KEY_LINK_ACCOUNTNUMBER, linkAccountNumber)
                it.putExtra(KEY_TO_NAME, toName)
                it.putExtra(KEY_TO_ACCOUNTNUMBER, toAccountNumber)
                it.putExtra(KEY_IS_UNLINKING, isUnlinking)
            }
            activity.startActivity(confirm)
            activity.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
        }
    }
}
