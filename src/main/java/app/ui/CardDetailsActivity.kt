/*
 * Shows the details of the card passed in the launching intent, drawing each state the view model
 * emits. Loading opens a status dialog. Success dismisses the dialog and fills in the card art and
 * the name, number, expiry and CVV rows. Error only dismisses the dialog. Tapping the copy icon or
 * copy text passes the number to the view model, while separate observers write each
 * cardNumberToCopy value to the clipboard and show a snackbar on each cardState emission. The
 * window is made secure from onResume until onDestroy.
 */
package app.ui

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsInputData
import au.com.dorvevik.android.features.digitalcardissuance.model.UICardDetailsItem
import au.com.dorvevik.android.ui.model.UIViewState
import com.google.android.material.snackbar.Snackbar

class CardDetailsActivity : BaseViewModelActivity() {

    companion object {
        /**
         * Anchors the snackbar on the first child of the content view, and returns without showing
         * anything if that view is not a ViewGroup or has no child.
         */
        fun showCopiedSnackbar(activity: CardDetailsActivity) {
            val view = activity.findViewById<View>(android.R.id.content)
            val viewAsViewGroup = view as? ViewGroup
            val snackbar = Snackbar.make(
                viewAsViewGroup?.getChildAt(0) ?: return,
                "Copied to clipboard",
                Snackbar.LENGTH_LONG
            )
            snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(-1)
            snackbar?.show()
        }

        /**
         * Only forwards the number to viewModel.onCardNumberCopied, and the clipboard write
         * happens in the cardNumberToCopy observer. The copy icon uses this method.
         */
        fun copyCardNumber(activity: CardDetailsActivity, item: UICardDetailsItem) {
            activity.viewModel.onCardNumberCopied(item.cardNumber)
        }

        /**
         * Forwards the number the same way as copyCardNumber, and the copy text view uses this
         * one.
         */
        fun copyCardNumberToClipboard(activity: CardDetailsActivity, item: UICardDetailsItem) {
            activity.viewModel.onCardNumberCopied(item.cardNumber)
        }
    }

    /**
     * Holds the dialog from the latest Loading state so that Success or Error can dismiss it. It
     * is null until the first Loading.
     */
    private var loadingDialog: StatusDialog? = null

    /**
     * Created on first access in onCreate, and ViewModelProvider returns the same instance for
     * this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CardDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_details_activity)
        setupActionBar("Card Details")
        // The intent must carry a CardDetailsInputData under EXTRA_CARD_INPUT, and because the
        // cast is non-nullable, a missing or differently typed extra throws here.
        viewModel.onCreate(intent?.extras?.get("EXTRA_CARD_INPUT") as CardDetailsInputData)
        viewModel.viewState.observe(this, Observer { viewState ->
            if (viewState is UIViewState.Success) {
                loadingDialog?.dismiss()
                // Success data is expected to be a UICardDetailsItem, and any other type makes
                // this cast throw.
                val uiCardDetailsItem = viewState.data as UICardDetailsItem
                val card = findViewById<ActionButton>(R.id.cardArtLayout)
                val cardMargin = card.resources.getDimension(R.dimen.defaultMargin).toInt()
                // Replaces only the horizontal padding with defaultMargin and keeps the existing
                // top and bottom padding.
                card.setPadding(cardMargin, card.paddingTop, cardMargin, card.paddingBottom)
                findViewById<TextView>(R.id.cardLast4)?.text =
                    StringResolver.resolve(StringResource.Builder(R.string.card_image_content_description, uiCardDetailsItem.cardLast4), resources)
                (findViewById<ImageView>(R.id.cardImage))?.setImageResource(uiCardDetailsItem.cardArt)
                // ActionButton is a View, because findViewById requires one, so inside apply the
                // lookups run on this row and find its own typeText and typeValue rather than
                // another row's.
                findViewById<ActionButton>(R.id.nameLayout).apply {
                    findViewById<TextView>(R.id.typeText).text = "Name"
                    findViewById<TextView>(R.id.typeValue).text = (uiCardDetailsItem).cardHolderName
                }
                findViewById<ActionButton>(R.id.cardNumberLayout).apply {
                    findViewById<TextView>(R.id.typeText).text = "Card number"
                    findViewById<TextView>(R.id.typeValue).text = (uiCardDetailsItem).cardNumber
                }
                findViewById<ActionButton>(R.id.expiryLayout).apply {
                    findViewById<TextView>(R.id.typeText).text = "Expiry"
                    findViewById<TextView>(R.id.typeValue).text = uiCardDetailsItem.cardExpiry
                }
                findViewById<ActionButton>(R.id.cvvLayout).apply {
                    findViewById<TextView>(R.id.typeText).text = "Dynamic CVV"
                    findViewById<TextView>(R.id.typeValue).text = uiCardDetailsItem.cardCVV
                }
                // Listeners are set again on each Success, and each replaces the previous one, so
                // a tap forwards the most recently shown item.
                findViewById<ImageView>(R.id.copyImage)
                    .setOnClickListener { copyCardNumber(this, uiCardDetailsItem) }
                findViewById<TextView>(R.id.copyText).setOnClickListener { copyCardNumberToClipboard(this, uiCardDetailsItem) }

                findViewById<TextView>(R.id.dynamicCvvDesc).apply {
                    val learnMoreTextStr = "Learn more"
                    var spannable = SpannableString(resources.getString(R.string.dynamic_cvv_card_details_desc))
                    // SpanUtils gets the phrase and a DynamicCvvNavigator, whose refresh opens
                    // DynamicCvvDetailsActivity when the span is tapped.
                    spannable = SpanUtils.addClickableSpan(spannable, context, learnMoreTextStr, DynamicCvvNavigator(this@CardDetailsActivity))
                    text = spannable
                    // Without LinkMovementMethod the TextView does not pass taps to clickable
                    // spans, and the link would do nothing.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else if (viewState is UIViewState.Loading) {
                // The status message is resolved against resources before the dialog is shown.
                loadingDialog = DialogUtils.showMessage(this, StringResolver.resolve(viewState.message, resources))
            } else if (viewState is UIViewState.Error) {
                // Error only closes the dialog and shows no message on this screen.
                loadingDialog?.dismiss()
            }
        })

        // The emitted value is ignored, and every cardState emission shows the snackbar.
        viewModel.cardState.observe(this, Observer { showCopiedSnackbar(this) })

        viewModel.cardNumberToCopy.observe(
            this,
            Observer<String?> { cardNumberToCopy ->
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "cardNumber" is the clip label, and the clip text is the emitted value.
                val copiedText = ClipData.newPlainText("cardNumber", cardNumberToCopy)

                // sensitive data should not be shown in clipboard copy prefix while copying
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    copiedText.description.extras = PersistableBundle().apply {
                        putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                    }
                }
                // Replaces whatever clip is currently on the clipboard.
                clipboard.setPrimaryClip(copiedText)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE is set from onResume until onDestroy. This keeps card details out of
        // screenshots, the recents thumbnail and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Clears the secure flag before the base class tears the activity down.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The Up button closes the screen, and returning true marks the item as handled. Any
            // other item returns false and is left to other handlers.
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
