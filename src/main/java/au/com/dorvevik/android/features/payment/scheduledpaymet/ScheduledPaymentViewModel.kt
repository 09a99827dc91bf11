/*
 * Cancels a scheduled payment by passing the PaymentService call to the request method inherited
 * from ApiViewModel, which is built with the injected network precondition and io and ui
 * schedulers.
 */
package au.com.dorvevik.android.features.payment.scheduledpaymet

import app.ui.ApiViewModel
import javax.inject.Inject
import javax.inject.Named
import app.ui.NetworkPrecondition
import app.ui.PaymentService
import io.reactivex.Scheduler
import au.com.dorvevik.android.model.DgCancelScheduledPaymentRequest

class ScheduledPaymentViewModel @Inject constructor(
    private val ingPaymentApi: PaymentService,
    networkPrecondition: NetworkPrecondition,
    @Named("io") ioScheduler: Scheduler,
    @Named("ui") uiScheduler: Scheduler
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    fun deleteScheduledPayment(userRequest: DgCancelScheduledPaymentRequest) {
        // Unlike TransferViewModel, this passes no event type to request.
        request(ingPaymentApi.cancelScheduledPayment(userRequest))
    }
}
