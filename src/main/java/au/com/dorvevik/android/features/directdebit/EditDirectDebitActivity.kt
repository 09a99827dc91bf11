/*
 * Lets the user change the amount of a scheduled direct debit repayment and pass it on for
 * confirmation. The account, the future transaction, the minimum repayment and the additional
 * account arrive as intent extras and are read lazily. The amount field starts at the
 * transaction's current amount. Each edit runs validateAmount, which checks the amount against a
 * 999,999 cap and the minimum, sets the error and note views, and enables submit only when the
 * amount is at or above the minimum. Tapping the minimum-payment text fills in the minimum, and
 * submit opens a dialog whose continue button starts DirectDebitConfirmationActivity.
 */
package au.com.dorvevik.android.features.directdebit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccount
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.FutureTransaction
import au.com.dorvevik.android.ui.BaseActionBarActivity
import app.ui.AboutBreakCostsActivity
import app.ui.AnalyticsTracker
import app.ui.DecimalInputFilter
import app.ui.EditDirectDebitBinding
import app.ui.LinkSpanHandler
import app.ui.SpanUtils
import javax.inject.Inject

class EditDirectDebitActivity : BaseActionBarActivity(), LinkSpanHandler {

    @Inject
    lateinit var omnitureService: AnalyticsTracker

    private val minimumAmount by lazy { intent.getStringExtra("minimum_amount") as String }

    /**
     * Only fixedRateEndDate is used here. When it is null or empty, the minimum-repayment note is
     * shown for an amount equal to the minimum; when it is set, the note is shown for an amount
     * above the minimum.
     */
    private val additionalAccount by lazy { intent.getParcelableExtra<AdditionalAccount>("additional_account")!! }

    private val accountDetail by lazy { intent.getSerializableExtra("key_account_detail")!! as AccountDetailModel }

    private val futureTransaction by lazy { intent.getSerializableExtra("future_transaction")!! as FutureTransaction }

    /**
     * Built once. It is only touched from lifecycle and UI callbacks on the main thread, so it
     * uses no lock.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { EditDirectDebitBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setupActionBar("Edit direct debit")
        setContentView(binding.root)
        omnitureService.trackEvent("native_app:banking:manage_direct_debit:edit", null)
        // Submit starts disabled and stays so until an edit passes validateAmount.
        binding.buttonSubmit.isEnabled = false

        binding.apply {
            buttonSubmit.setOnClickListener { showConfirmDialog() }
            payMinDesc.visibility = View.GONE
            textViewAmountDesc.text = String.format(
                "for %1\$s ***%2\$s",
                accountDetail.AccountNameDisplay,
                futureTransaction.ownerAccountNumber.takeLast(4)
            )
            // The watcher is added after this call, so the prefilled amount is not validated until
            // the user edits it.
            amountEditDebit.setText(futureTransaction.amount.toString())
            amountEditDebit.filters = arrayOf(DecimalInputFilter())
            // The minimum is formatted into a string resource. A tap on this text runs
            // updateBreakCostsText.
            minPayContent.text = getString(2131887179, minimumAmount.toString())
            amountEditDebit.addTextChangedListener(
                onTextChangeListener()
            )

            minPayContent.setOnClickListener { updateBreakCostsText() }
        }
    }

    /**
     * The branches are tried in order, so the cap is checked before the minimum. With minimum 500:
     * "abc" or "" fails parsing, 1000000 hits the cap, 499 is below the minimum, 500.01 is above
     * it, and 500 equals it.
     */
    private fun validateAmount(
        amount: CharSequence?, binding: EditDirectDebitBinding
    ) {
        when {
            // A null amount becomes "null" through toString. That fails parsing too, so it lands
            // in this branch.
            amount.toString().toDoubleOrNull() == null -> {
                binding.run {
                    amountError.visibility = View.VISIBLE
                    payMinDesc.visibility = View.GONE
                    viewError.visibility = View.VISIBLE
                    buttonSubmit.isEnabled = false
                }
            }

            amount.toString().toDouble() > 999999 -> {
                binding.run {
                    payMinDesc.visibility = View.GONE
                    amountError.visibility = View.VISIBLE
                    amountError.text = "Please enter a value of \$999,999 or less."
                    viewError.visibility = View.VISIBLE
                    buttonSubmit.isEnabled = false
                }
            }

            amount.toString().toDouble() < minimumAmount.toDouble() -> {
                binding.run {
                    payMinDesc.visibility = View.GONE
                    amountError.visibility = View.VISIBLE
                    amountError.text = "Custom amount can’t be lower than minimum."
                    viewError.visibility = View.VISIBLE
                    buttonSubmit.isEnabled = false
                }
            }

            // This is the first branch that enables submit.
            amount.toString().toDouble() > minimumAmount.toDouble() -> {
                binding.run {
                    amountError.visibility = View.GONE
                    viewError.visibility = View.GONE
                    buttonSubmit.isEnabled = true
                    if (additionalAccount.fixedRateEndDate.isNullOrEmpty()) payMinDesc.visibility =
                        View.GONE
                    else {
                        payMinDesc.visibility = View.VISIBLE
                        payMinDesc.text = getString(2131886930)

                    }
                    // The link text is added, so payMinDesc gets a clickable span. Its visibility
                    // stays as set just above.
                    showTextWithLink(
                        getString(
                            2131886930
                        ), "What are break costs?"
                    )
                }
            }

            amount.toString().toDouble() == minimumAmount.toDouble() -> {
                binding.run {
                    amountError.visibility = View.GONE
                    viewError.visibility = View.GONE
                    buttonSubmit.isEnabled = true
                    if (additionalAccount.fixedRateEndDate.isNullOrEmpty()) {
                        payMinDesc.visibility = View.VISIBLE
                        payMinDesc.text = "If you set your direct debit repayment to the current minimum repayment amount, please note that where the minimum repayment amount changes (eg. with a rate change), your direct debit repayment amount will also automatically change."
                    } else {
                        payMinDesc.visibility = View.GONE
                    }
                    // An empty link makes showTextWithLink set plain text with no span.
                    showTextWithLink("If you set your direct debit repayment to the current minimum repayment amount, please note that where the minimum repayment amount changes (eg. with a rate change), your direct debit repayment amount will also automatically change.", "")
                }

            }
        }

    }

    /**
     * An extension on the binding, so the watcher's bodies reach the views directly.
     */
    private fun EditDirectDebitBinding.onTextChangeListener() = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // p0 is the text before the change, so this fires when typing into an empty field.
            if (p0.toString().isEmpty()) {
                amountError.visibility = View.VISIBLE
                viewError.visibility = View.VISIBLE
                buttonSubmit.isEnabled = false
            }
            payMinDesc.visibility = View.GONE

        }

        // Validation runs here and again in afterTextChanged, with the same result for the same
        // text.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            validateAmount(amount = p0, binding = binding)

        }

        override fun afterTextChanged(p0: Editable?) {
            validateAmount(amount = p0, binding = binding)
        }

    }

    /**
     * The exit animation is set after super, and finish closes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.anim_7f01002b,
            R.anim.anim_7f01002c
        )
        finish()
    }

    /**
     * With a non-empty link, SpanUtils receives this activity as the handler, and
     * LinkMovementMethod makes the span respond to taps. With an empty link, the plain text
     * replaces any earlier span.
     */
    private fun showTextWithLink(text: String, link: String) {
        if(link.isNotEmpty()) {
            binding.payMinDesc.apply {
                this.setText(SpanUtils.addClickableSpan(SpannableString(text), this@EditDirectDebitActivity ,link, this@EditDirectDebitActivity ))
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        else {
            binding.payMinDesc.text = text
        }
    }

    /**
     * Only the action bar's home button is handled here, and it acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else false

    /**
     * This LinkSpanHandler override opens the break-costs screen.
     */
    override fun refresh() {
        startActivity(Intent(this, AboutBreakCostsActivity::class.java))
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
    }

    /**
     * The field's raw text is sent on unchanged. It has passed validateAmount, because submit is
     * enabled only after that.
     */
    private fun confirmAndContinue(dialog: AlertDialog) {
        startActivity(
            DirectDebitConfirmationActivity.newIntent(
                this, futureTransaction, accountDetail, binding.amountEditDebit.text.toString()
            )
        )
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
        dialog.dismiss()
    }

    private fun showConfirmDialog() {
        val dialog = AlertDialog.Builder(this).create()
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(2131558577, null)
        val yesBtn = dialogView.findViewById<View>(R.id.dialog_btn_continue) as Button
        dialog.setView(dialogView)
        yesBtn.setOnClickListener { confirmAndContinue(dialog) }
        // Taps outside do not close the dialog. Only the continue button is wired here.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun updateBreakCostsText() {
        // setText fires the text watcher, so validateAmount runs on the minimum. It takes the
        // equal branch and enables submit before the lines below run.
        binding.amountEditDebit.setText(minimumAmount)
        if (additionalAccount.fixedRateEndDate.isNullOrEmpty()) {
            binding.payMinDesc.visibility = View.VISIBLE
            binding.payMinDesc.text = "If you set your direct debit repayment to the current minimum repayment amount, please note that where the minimum repayment amount changes (eg. with a rate change), your direct debit repayment amount will also automatically change."
        } else binding.payMinDesc.visibility = View.GONE
        showTextWithLink("If you set your direct debit repayment to the current minimum repayment amount, please note that where the minimum repayment amount changes (eg. with a rate change), your direct debit repayment amount will also automatically change.", "")

    }

    companion object
}
