/*
 * Declares the payment endpoints as a Retrofit interface: each method posts its request object as
 * the body to a fixed path and returns an RxJava Single that emits the parsed response once or
 * signals an error. The methods cover saved payees and billers, checks of bank, biller and
 * reference details, and transfers, direct debits and cancelling scheduled payments. No state is
 * held, and every path starts with a slash, so Retrofit resolves it against the host of its base
 * URL and drops any path in that base.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.bpay.model.DeleteBillerRequest;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookResponse;
import au.com.dorvevik.android.features.payanyone.model.DeletePayeeRequest;
import au.com.dorvevik.android.features.payment.biller.BPayAddressBookDgResponse;
import au.com.dorvevik.android.features.payment.biller.BillerRequest;
import au.com.dorvevik.android.features.payment.bpay.BPayTransferDGResponseStruct;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneRequest;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneResponse;
import au.com.dorvevik.android.features.payment.payee.PayeeRequest;
import au.com.dorvevik.android.features.payment.payee.PayeeResponse;
import au.com.dorvevik.android.model.BPAYTransferDgRequest;
import au.com.dorvevik.android.model.BankTransferServiceRequest;
import au.com.dorvevik.android.model.BankTransferServiceResponse;
import au.com.dorvevik.android.model.DgBPayAddressBookResponseStruct;
import au.com.dorvevik.android.model.DgCancelScheduledPaymentRequest;
import au.com.dorvevik.android.model.PLTransferServiceRequest;
import au.com.dorvevik.android.model.ValidateBSBResponseDgStruct;
import au.com.dorvevik.android.model.ValidateBSBStruct;
import au.com.dorvevik.android.model.ValidateBillerResponseDgStruct;
import au.com.dorvevik.android.model.ValidateBillerStruct;
import au.com.dorvevik.android.model.ValidateCRNRequest;
import au.com.dorvevik.android.model.ValidateCRNResponseDgStruct;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each request is sent when its Single is subscribed, and subscribing again sends it again.
 */
public interface PaymentService {

    /* PayAnyone start */
    @POST("/api/SavePayee/Service/SavePayeeService.svc/json/SavePayee/SavePayee")
    Single<PayeeResponse> createOrUpdatePayee(@Body PayeeRequest form);

    @POST("/api/SaveBPay/Service/SaveBPayService.svc/json/SaveBPay/SaveBPay")
    Single<BPayAddressBookDgResponse> saveBiller(@Body BillerRequest form);

    /**
     * The payload is declared as Object, so any data returned reaches the caller without a
     * specific model type.
     */
    @POST("/api/DeletePayee/Service/DeletePayeeService.svc/json/DeletePayee/DeletePayee")
    Single<GenericRes<Object>> deletePayee(@Body DeletePayeeRequest form);

    @POST("/api/DeleteBPay/Service/DeleteBPayService.svc/json/DeleteBPay/DeleteBPay")
    Single<GenericRes<Object>> deleteBiller(@Body DeleteBillerRequest form);

    @POST("/api/GetSavedPayee/Service/GetSavedPayeeService.svc/json/GetSavedPayee/GetSavedPayee")
    Single<PayeeWithPayIdAddressBookResponse> getSavedPayees();

    /**
     * The three validation calls send a single value to be checked and return a result struct,
     * leaving acceptance to the caller.
     */
    @POST("/api/GetBiller/Service/GetBillerService.svc/json/GetBiller/BillerDetails")
    Single<ValidateBillerResponseDgStruct> validateBiller(@Body ValidateBillerStruct form);

    @POST("/api/GetBankDetails/Service/GetBankDetailsService.svc/json/GetBankDetails/BankDetails")
    Single<ValidateBSBResponseDgStruct> validateBsb(@Body ValidateBSBStruct form);

    @POST("/api/ValidateCRN/Service/ValidateCRNService.svc/json/ValidateCRN/VerifyCRN")
    Single<ValidateCRNResponseDgStruct> validateCrn(@Body ValidateCRNRequest form);

    /**
     * Like getSavedPayees, this posts with an empty body.
     */
    @POST("/api/ListBPay/Service/ListBPayService.svc/json/ListBPay/ListBPay")
    Single<DgBPayAddressBookResponseStruct> getSavedBillers();

    @POST("/api/PayAnyone/Service/PayAnyoneService.svc/json/PayAnyone/PayAnyone")
    Single<GenericRes<PayAnyoneResponse>> pay(@Body PayAnyoneRequest form);
    /* PayAnyone end */ /* BPay start */

    @POST("/api/BPayValidate/Service/BPayValidateService.svc/json/BPayValidate/BPayValidate")
    Single<BPayTransferDGResponseStruct> bpayValidate(@Body BPAYTransferDgRequest form);

    /**
     * bpayValidate above takes the same request and returns the same response type, differing only
     * in path, so one form object can be validated and then submitted.
     */
    @POST("/api/BPayTransfer/Service/BPayTransferService.svc/json/BPayTransfer/BPayTransfer")
    Single<BPayTransferDGResponseStruct> bpayTransfer(@Body BPAYTransferDgRequest form);
    /* BPay end */ /* BankTransferService start */

    @POST("/api/BankTransfer/Service/BankTransferService.svc/json/BankTransfer/BankTransfer")
    Single<BankTransferServiceResponse> transfer(@Body PLTransferServiceRequest form);

    /**
     * Shares request and response types with the transfer overload below and with directDebit, so
     * one request class serves check, transfer and debit.
     */
    @POST("/api/ValidateInternalTransfer/Service/ValidateInternalTransferService.svc/json/ValidateInternalTransfer/ValidateInternalTransfer")
    Single<BankTransferServiceResponse> validateTransfer(@Body BankTransferServiceRequest form);

    /**
     * Overload of transfer that posts to the same path as the one taking PLTransferServiceRequest;
     * the argument's static type chooses which method is called, and whichever body is passed is
     * serialized.
     */
    @POST("/api/BankTransfer/Service/BankTransferService.svc/json/BankTransfer/BankTransfer")
    Single<BankTransferServiceResponse> transfer(@Body BankTransferServiceRequest form);

    @POST("/api/DirectDebit/Service/DirectDebitService.svc/json/DirectDebit/DirectDebit")
    Single<BankTransferServiceResponse> directDebit(@Body BankTransferServiceRequest form);

    /**
     * Returns the same untyped GenericRes<Object> wrapper as the delete calls.
     */
    @POST("/api/DeleteScheduledPayment/Service/DeleteScheduledPaymentService.svc/json/DeleteScheduledPayment/DeleteScheduledPayment")
    Single<GenericRes<Object>> cancelScheduledPayment(@Body DgCancelScheduledPaymentRequest form);
    /* BankTransferService end */
}
