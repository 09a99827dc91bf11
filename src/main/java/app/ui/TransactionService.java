/*
 * Sends money-movement and account-lookup requests through HttpClient and turns each outcome into
 * a response object. Transfers and account resolution share sendRequest, which checks connectivity
 * and then the normal token before posting, and maps each failure to a Result code on a blank
 * instance of the expected class. submitTransfer pads account numbers in place and picks the
 * validate or the submit URL from flowType. fetchNotification posts directly and falls back to an
 * empty GenericRes, and getPositiveFundAvailable hands its query to a BaseGenericTask that reports
 * through a callback.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.NppAccountResolutionRequest;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.NppAccountResolutionResponse;
import au.com.dorvevik.android.features.transactionreceipt.model.NotificationResponse;
import au.com.dorvevik.android.features.transactionreceipt.model.NotificationStruct;
import au.com.dorvevik.android.model.BankTransferResponseStruct;
import au.com.dorvevik.android.model.BankTransferStruct;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public class TransactionService {

private Context context;
public HttpClient httpClient;
private AccountApi accountApi;

@Inject
public TransactionService(Context context, HttpClient httpClient, AccountApi accountApi) {
            this.context = context;
            this.httpClient = httpClient;
            this.accountApi = accountApi;
        }

/**
 * The bound is inclusive: 999999.99 passes and 1000000.00 fails. There is no lower bound, so zero
 * and negative amounts also pass.
 */
public static boolean isWithinLimit(double value) {
    return value <= 999999.99;
}

/**
 * Creates a blank instance of the response class by reflection, so the class needs an accessible
 * no-argument constructor. Outcomes: no network gives E90, a missing normal token gives E17, no
 * HTTP response gives E80, HTTP OK gives the parsed body (or E80 if it does not parse), and any
 * other status gives E110 when retryable and E80 otherwise.
 */
private <T extends BaseStatusDataContract> T sendRequest(ApiURL url, IBaseRequestInterface req, Class<T> paymentResponseStructClass) {
    T resp = null;
    try {
        resp = paymentResponseStructClass.newInstance();
        // Connectivity is checked before the token, so an offline device gets E90 even without a
        // token, and neither case touches the network.
        if (!NetworkChecker.isConnected(this.context)) {
            resp.Result = "E90";
        } else if (accountApi.getNormalToken() == null) {
            resp.Result = "E17";
        } else {
            // Posts with MOVE_MONEY_TIME_OUT, not the TIME_OUT_VAR timeout that fetchNotification
            // uses.
            HttpResponseStruct result = httpClient.postWithTimeout(url, req, HttpConfig.HTTPTimeOut.MOVE_MONEY_TIME_OUT);
            if (result == null) {
                resp.Result = "E80";
            } else {
                if (result.resCode == HttpConfig.HTTPStatus.OK) {
                    // On success the parsed body, with the server's own Result, replaces the blank
                    // instance entirely.
                    resp = Formatting.fromJson(result.resStr, paymentResponseStructClass);
                    if (resp == null) {
                        // A fresh instance is needed because the failed parse left resp null.
                        resp = paymentResponseStructClass.newInstance();
                        resp.Result = "E80";
                    }

                } else {
                    if (RetryableStatuses.isRetryable(result.resCode)) {
                        resp.Result = "E110";
                    } else {
                        resp.Result = "E80";
                    }
                }
            }
        }
    } catch (InstantiationException | IllegalAccessException e) {
        // Reports the error and returns null, since resp is still null at either point where
        // instantiation can fail.
        ErrorReporter.reportError();
    }
    return resp;
}

/**
 * flowType 0 posts to the validate URL and 1 to the submit URL; any other value sends nothing.
 * Callers can receive null when sendRequest cannot instantiate the response class.
 */
public final BankTransferResponseStruct submitTransfer(BankTransferStruct req, int flowType) {
    BankTransferResponseStruct resp = new BankTransferResponseStruct();
    // A null request gets a blank response without any network call.
    if (req == null) {
        resp.Result = "";
        return resp;
    }
    // Padding is applied only when the BSB is valid, and it rewrites the account number inside the
    // caller's request object.
    if (StringUtils.isValidBsb(req.getTransferFrom().getBsb())) {
        req.getTransferFrom().setAccountNumber(Formatting.padAccountNumber(req.getTransferFrom().getAccountNumber()));
    }
    if (StringUtils.isValidBsb(req.getTransferTo().getBsb())) {
        req.getTransferTo().setAccountNumber(Formatting.padAccountNumber(req.getTransferTo().getAccountNumber()));
    }
    if (flowType == 0) {
        resp = sendRequest(ApiURL.REQUEST_BANK_TRANSFER_VALIDATE, req, BankTransferResponseStruct.class);
    } else if (flowType == 1) {
        resp = sendRequest(ApiURL.REQUEST_BANK_TRANSFER, req, BankTransferResponseStruct.class);
    } else {
        resp.Result = "";
    }
    return resp;
}

/**
 * The request itself must be non-null, because only its account, BSB and account number are
 * checked.
 */
public final NppAccountResolutionResponse resolveAccount(NppAccountResolutionRequest req) {
    // TextUtils.isEmpty treats null and empty alike, so a missing or blank BSB or account number
    // returns E66 without contacting the server.
    if (req.getAccount() == null || TextUtils.isEmpty(req.getAccount().getBsb()) || TextUtils.isEmpty(req.getAccount().getAccountNumber())) {
        NppAccountResolutionResponse nppAccountResolutionResponse = new NppAccountResolutionResponse();
        nppAccountResolutionResponse.Result = "E66";
        return nppAccountResolutionResponse;
    } else {
        return sendRequest(ApiURL.REQUEST_NPP_ACCOUNT_RESOLUTION, req, NppAccountResolutionResponse.class);
    }

}

/**
 * Unlike sendRequest, this skips the connectivity and token checks and never returns null: a
 * missing response, a non-OK status and an unparsable body all yield an empty GenericRes.
 */
public final GenericRes<NotificationResponse> fetchNotification(NotificationStruct notificationRequest) {
    GenericRes<NotificationResponse> result = new GenericRes<>();
    HttpResponseStruct response = this.httpClient.postWithTimeout(ApiURL.REQUEST_NPP_NOTIFICATION, notificationRequest, HttpConfig.HTTPTimeOut.TIME_OUT_VAR);
    if (response == null)
        return result;

    if (response.resCode == HttpConfig.HTTPStatus.OK) {
        // An anonymous TypeToken subclass keeps the type argument NotificationResponse, which a
        // plain class literal would lose to erasure, so Gson can build the nested type.
        Type type = new TypeToken<GenericRes<NotificationResponse>>(){}.getType();
        result = Formatting.fromJson(response.resStr, type);
        if (result == null) {
            result = new GenericRes<>();
        }
    }

    return result;
}

/** Receives the answer of the positive-fund call: Result, and whether the account has funds to move. */
public interface PositiveFundCallback {
    void onResult(GenericRes<Boolean> response);
}

/**
 * Asks whether the account has a positive amount it can pay from (the account screen's pay
 * options offer a transfer when it has); the callback gets the whole response on the main thread.
 */
public final void getPositiveFundAvailable(String accountNumber, final PositiveFundCallback callback) {
    // The callback must be non-null, because onComplete calls it directly. The request is built
    // from the key AccountNumber and the given number, and the TypeToken makes the task parse the
    // reply into GenericRes<Boolean>.
    new au.com.dorvevik.android.service.BaseGenericTask<Boolean>(httpClient,
            new au.com.dorvevik.android.service.listener.SimpleTaskListener<Boolean>() {
                @Override
                public void onComplete(GenericRes<Boolean> result) {
                    callback.onResult(result);
                }
            })
            .setUrl(ApiURL.REQUEST_GET_POSITIVE_FUND_AVAILABLE)
            .setRequest(au.com.dorvevik.android.data.service.model.GenericReq.newInstance("AccountNumber", accountNumber))
            .setTypeToken(new TypeToken<GenericRes<Boolean>>() { }.getType())
            .execute();
}
}
