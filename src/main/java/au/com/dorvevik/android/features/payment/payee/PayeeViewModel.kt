/*
 * Starts payee network calls and reports their results through the state inherited from
 * ApiViewModel. Each public method builds a call on PaymentService and hands it to the inherited
 * request with a PayeeEventType, so observers can tell which operation a result belongs to. Only
 * validateBSB can set the state directly, without calling the service.
 */
package au.com.dorvevik.android.features.payment.payee

import au.com.dorvevik.android.data.base.service.model.ApiError
import au.com.dorvevik.android.features.payanyone.model.DeletePayeeRequest
import au.com.dorvevik.android.model.ValidateBSBStruct
import app.ui.ApiResult
import app.ui.ApiViewModel
import app.ui.NetworkPrecondition
import app.ui.PaymentService
import io.reactivex.Scheduler
import app.ui.ValueHolder
import javax.inject.Inject
import javax.inject.Named

class PayeeViewModel @Inject constructor(
        private val ingPaymentApi: PaymentService,
        networkPrecondition: NetworkPrecondition,
        @Named("io") ioScheduler: Scheduler,
        @Named("ui") uiScheduler: Scheduler
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    fun savePayee(value: PayeeRequest) {
        request(ingPaymentApi.createOrUpdatePayee(value), PayeeEventType.CREATE_UPDATE_PAYEE)
    }

    fun getSavedPayee() {
        request(ingPaymentApi.getSavedPayees(), PayeeEventType.GET_PAYEE)
    }

    /**
     * The service takes a DeletePayeeRequest, so the id is wrapped in one.
     */
    fun deletePayee(id: Int) {
        request(ingPaymentApi.deletePayee(DeletePayeeRequest(id)), PayeeEventType.DELETE_PAYEE)
    }

    fun validateBSB(bsbNumber: String?) {

        // A missing or blank BSB is reported as an error without calling the service
        if (bsbNumber.isNullOrEmpty() || bsbNumber?.isBlank()!!) {
            // The error carries VALIDATE_BSB, the same event type as the service call below.
            mutableApiState.value = ValueHolder(ApiResult.ErrorWithEventType<Any>(PayeeEventType.VALIDATE_BSB, ApiError("E67")))
            return
        }

        // Only a BSB with at least one non-whitespace character gets here; for example, null and "
        // " both stop at the check above.
        request(ingPaymentApi.validateBsb(ValidateBSBStruct(bsbNumber)), PayeeEventType.VALIDATE_BSB)
    }

}
