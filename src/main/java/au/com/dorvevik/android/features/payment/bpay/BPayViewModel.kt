/*
 * Sends BPAY payment requests through PaymentService. bpayValidate and bpayTransfer take the same
 * BPAYTransferDgRequest, and each tags its call with its own BillerEventType. Observers of the
 * inherited ApiViewModel state use that tag to tell the two results apart.
 */
package au.com.dorvevik.android.features.payment.bpay

import au.com.dorvevik.android.features.payment.biller.BillerEventType
import au.com.dorvevik.android.model.BPAYTransferDgRequest

import app.ui.ApiViewModel
import javax.inject.Inject
import javax.inject.Named
import app.ui.NetworkPrecondition
import app.ui.PaymentService
import io.reactivex.Scheduler

class BPayViewModel @Inject constructor(
    private val ingPaymentApi: PaymentService,
    networkPrecondition: NetworkPrecondition,
    @Named("io") ioScheduler: Scheduler,
    @Named("ui") uiScheduler: Scheduler
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    /**
     * Tagged BPAY_TRANSFER; the request object is passed on unchanged.
     */
    fun bpayTransfer(request: BPAYTransferDgRequest) {
        return request(
            ingPaymentApi.bpayTransfer(request),
            BillerEventType.BPAY_TRANSFER)
    }
    /**
     * Same request type as bpayTransfer, but tagged BPAY_VALIDATE.
     */
    fun bpayValidate(request: BPAYTransferDgRequest) {
        request(ingPaymentApi.bpayValidate(request), BillerEventType.BPAY_VALIDATE)
    }
}
