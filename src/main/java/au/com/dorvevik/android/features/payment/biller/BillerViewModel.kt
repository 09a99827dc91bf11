/*
 * Drives the biller screens. Each action wraps its arguments in a request object and passes the
 * PaymentService call to the inherited request helper, usually tagged with a BillerEventType so
 * results can be matched to the action. Biller-code validation can stop early by writing an error
 * straight into the shared API state. Two further methods build bulleted text for display and make
 * no network calls.
 */
package au.com.dorvevik.android.features.payment.biller

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan

import au.com.dorvevik.android.data.base.service.model.ApiError
import au.com.dorvevik.android.features.bpay.model.DeleteBillerRequest
import au.com.dorvevik.android.model.BPAYAddressBookEntity
import au.com.dorvevik.android.model.ValidateBillerStruct
import au.com.dorvevik.android.model.ValidateCRNRequest

import app.ui.ApiResult
import app.ui.ApiViewModel
import javax.inject.Inject
import javax.inject.Named
import app.ui.NetworkPrecondition
import app.ui.PaymentService
import io.reactivex.Scheduler
import app.ui.SpanStyle
import app.ui.ValueHolder
import app.ui.SpanUtils.concat
import app.ui.SpanUtils.applyStyles as createSpannable

class BillerViewModel @Inject constructor(
        private val ingPaymentApi: PaymentService,
        networkPrecondition: NetworkPrecondition,
        @Named("io") ioScheduler: Scheduler,
        @Named("ui") uiScheduler: Scheduler) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

            /**
             * Tagged DELETE_BILLER; only the id is sent, wrapped in a DeleteBillerRequest.
             */
            fun deleteBiller(id: Int) {
        return request(ingPaymentApi.deleteBiller(DeleteBillerRequest(id)),
            BillerEventType.DELETE_BILLER)
    }
    /**
     * Unlike every other call here, no BillerEventType is passed with this one.
     */
    fun getSavedBillers() {
        return request(ingPaymentApi.getSavedBillers())
    }

    /**
     * Copies nickname, billerCode, crn and id from the address-book entity into a BillerRequest
     * field by field, tagged SAVE_BILLER.
     */
    fun saveBiller(billerRequest: BPAYAddressBookEntity) {
        request(ingPaymentApi.saveBiller(
            BillerRequest(billerRequest.nickname, billerRequest.billerCode, billerRequest.crn, billerRequest.id)),
            BillerEventType.SAVE_BILLER)
    }
    fun validateBiller(billerCode: String?) {
        // A missing or blank biller code is rejected locally with error E62
        if (billerCode.isNullOrBlank()) {
            // The error is posted with the same VALIDATE_BILLER tag a server reply would carry,
            // and the service is never called; for example null, "" and "   " all end here.
            mutableApiState.setValue(ValueHolder(ApiResult.ErrorWithEventType<Any>(BillerEventType.VALIDATE_BILLER, ApiError("E62"))))
            return
        }
        // Reached only for a code with at least one non-whitespace character, which is sent
        // unchanged.
        request(ingPaymentApi.validateBiller(ValidateBillerStruct(billerCode)), BillerEventType.VALIDATE_BILLER)
    }
    /**
     * The CRN is sent together with its biller code in one request, tagged VALIDATE_CRN.
     */
    fun validateCrn(crn:String, billerCode: String) {
        request(ingPaymentApi.validateCrn(ValidateCRNRequest(crn, billerCode)),BillerEventType.VALIDATE_CRN)
    }
    /**
     * Joins the first two bullet paragraphs with concat, wraps the result in a new builder and
     * appends the third. Each paragraph ends in a newline, so each BulletSpan (a 20 px gap, drawn
     * in black) marks its own line.
     */
    fun bpay_disclaimer(): SpannableStringBuilder {
        return SpannableStringBuilder(concat(createSpannable(
            "It takes 1-2 business days for your payment to be received by the biller.\n",
            SpanStyle(BulletSpan(20, Color.BLACK))
        ),
            createSpannable(
                "Please check the biller details including biller code and reference number carefully" +
                    " and verify the information is correct.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            )
        ).append(
            createSpannable(
                "We may not be able to recover any loss that you suffer as a result of an error," +
                    " incorrect biller code or reference, change of mind or disagreement with" +
                    " the recipient.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            )
        ))
    }
    /**
     * Builds a single bulleted line in the same bullet style as the disclaimer.
     */
    fun bpay_schedule_Payment_Message(): SpannableStringBuilder {
        return SpannableStringBuilder(
            createSpannable(
                "Payments falling on a weekend or national public holiday are processed on the next business day.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            )
        )
    }
}
