/*
 * Sends bank transfers and their validation through PaymentService. Both actions take the same
 * BankTransferServiceRequest and hand the resulting call to the inherited request method. They
 * differ only in which service call they make and which TransferEventType they pass.
 */
package au.com.dorvevik.android.features.payment.transfer

import app.ui.ApiViewModel
import javax.inject.Inject
import javax.inject.Named
import app.ui.NetworkPrecondition
import app.ui.PaymentService
import io.reactivex.Scheduler
import au.com.dorvevik.android.model.BankTransferServiceRequest

class TransferViewModel @Inject constructor(
    private val ingPaymentApi: PaymentService,
    networkPrecondition: NetworkPrecondition,
    @Named("io") ioScheduler: Scheduler,
    @Named("ui") uiScheduler: Scheduler
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    fun transfer(userRequest: BankTransferServiceRequest) {
        // Tagged TRANSFER so its result can be told apart from a validation made through the same
        // view model.
        request(ingPaymentApi.transfer(userRequest), TransferEventType.TRANSFER)
    }

    fun validateTransfer(userRequest: BankTransferServiceRequest) {
        // Uses the same request object as transfer, tagged VALIDATE_TRANSFER.
        request(ingPaymentApi.validateTransfer(userRequest), TransferEventType.VALIDATE_TRANSFER)
    }
}
