/*
 * Builds requests and display text for the pay-anyone payment screen on top of ApiViewModel, which
 * receives the network precondition and the "io" and "ui" schedulers. Payment submission hands the
 * observable from the payment service to the inherited request method. Each disclaimer method
 * builds its text from separately styled pieces, joins them in a fixed order, and returns a
 * SpannableStringBuilder that a caller can display or extend.
 */
package au.com.dorvevik.android.features.payment.payanyone

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import app.ui.ApiViewModel
import javax.inject.Inject
import javax.inject.Named
import app.ui.NetworkPrecondition
import app.ui.PaymentService
import io.reactivex.Scheduler
import app.ui.SpanStyle
import app.ui.SpanUtils.concat
import app.ui.SpanUtils.applyStyles as spannable

/**
 * The two Named schedulers are passed straight to the base class in the order io, then ui, so the
 * qualifiers must match what the base constructor expects.
 */
class PayAnyoneViewModel @Inject constructor(
            private val ingPaymentApi: PaymentService,
            preCondition: NetworkPrecondition,
            @Named("io") subWorker: Scheduler,
            @Named("ui") postWorker: Scheduler
    ) : ApiViewModel(preCondition, subWorker, postWorker) {

    /**
     * The payment call is built here and passed on unchanged; any handling of its result is left
     * to the inherited request method.
     */
    fun payAnyone(payAnyoneRequest: PayAnyoneRequest) {
        request(ingPaymentApi.pay(payAnyoneRequest))
    }

    /**
     * Each bullet piece ends with a newline, so BulletSpan, a paragraph style, marks each piece as
     * its own bullet. The last bullet has no trailing newline because nothing follows it.
     */
    fun account_PayId_Disclaimer(): SpannableStringBuilder {

        val titleSpanned = spannable(
                "Important :\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
        )
        val firstBullet = spannable(
                "Funds may be transferred and available in real time and if making a first time payment over $1,000 to an ING account, funds will be available the following business day morning.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        val secondBullet = spannable(
                "ING does not cross check the PayID or account name that you have provided, please ensure you\u2019ve verified this information with the recipient before making the payment.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        val thirdBullet = spannable(
                "If you enter the incorrect Pay ID, the funds may be credited to the account of an unintended recipient\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        val fourthBullet = spannable(
                "We may not be able to recover any loss that you suffer as a result of an error, change of mind or disagreement with the recipient.",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        // The order of the calls sets the order of the text, with the title first and the fourth
        // bullet last.
        return concat(titleSpanned, firstBullet).append(secondBullet).append(thirdBullet).append(fourthBullet)
    }

    /**
     * Builds exactly the same text and styles as payAnyOne_disclaimer, so a change to the wording
     * must be made in both methods.
     */
    fun account_account_Npp_Disclaimer(): SpannableStringBuilder{
        // Called with the text only, so the intro carries no bullet or bold style.
        val intro = spannable(
                "It takes 1-2 business days to process transfers to banks other than ING.\n\n"
        )
        val titleSpanned = spannable(
                "Important :\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
        )
        val firstBullet = spannable(
                "Check that the BSB, and account number you have entered or selected are correct.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        val secondBullet = spannable(
                "ING only uses the BSB and account number to process payments, and will not match, verify or check this information about account names entered.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        // The double newline ends the last bullet and leaves a blank line, so the unstyled closing
        // text below appears as a separate plain paragraph.
        val thirdBullet = spannable(
                "If you enter or select the wrong BSB or account number, you may pay the wrong account and the funds may not be recovered.\n\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )

        val last = spannable(
                "Funds may be transferred and available in real time and if making a first time payment over $1,000 to an ING account, funds will be available the following business day morning."
        )

        return concat(intro, titleSpanned).append(firstBullet).append(secondBullet).append(thirdBullet).append(last)
    }

    fun payAnyOne_disclaimer(): SpannableStringBuilder {

        val intro = spannable(
                "It takes 1-2 business days to process transfers to banks other than ING.\n\n"
        )
        val titleSpanned = spannable(
                "Important :\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
        )
        val firstBullet = spannable(
                "Check that the BSB, and account number you have entered or selected are correct.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        val secondBullet = spannable(
                "ING only uses the BSB and account number to process payments, and will not match, verify or check this information about account names entered.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )
        val thirdBullet = spannable(
                "If you enter or select the wrong BSB or account number, you may pay the wrong account and the funds may not be recovered.\n\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
        )

        val last = spannable(
                "Funds may be transferred and available in real time and if making a first time payment over $1,000 to an ING account, funds will be available the following business day morning."
        )

        return concat(intro, titleSpanned).append(firstBullet).append(secondBullet).append(thirdBullet).append(last)
    }

    /**
     * Wraps a single bulleted line in a builder so callers get the same return type as from the
     * disclaimer methods and can append to it.
     */
    fun payAnyOne_scheduled_Payment_Message(): SpannableStringBuilder
    {
        val message: SpannableString = spannable("Payments falling on a weekend or national public holiday are processed on the next business day.\n", SpanStyle(BulletSpan(20, Color.BLACK)))

        return SpannableStringBuilder(message)
    }
}
