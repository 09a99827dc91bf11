package app.ui;

import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import au.com.dorvevik.android.wallet.data.request.APICompleteProvisioningRequestBody;
import au.com.dorvevik.android.wallet.data.request.APIGetOPCRequestBody;
import au.com.dorvevik.android.wallet.data.request.APIGetUCIRequestBody;
import au.com.dorvevik.android.wallet.data.request.APIResendSmsOtpRequestBody;
import au.com.dorvevik.android.wallet.data.response.APIGetUCIModel;
import au.com.dorvevik.android.wallet.data.response.APIOpc;
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel;

/**
 * POST endpoints whose paths are relative. Each takes a JSON body and a SuspendCallback that
 * receives an HttpResult.
 */
public interface ProvisioningApi {

    /**
     * A successful completion carries no payload, only APIResponse<NoContent>.
     */
    @PostPath(path = "/api/SubmitGooglePayProvisionCompletion/Service/SubmitGooglePayProvisionCompletionService.svc/json/SubmitGooglePayProvisionCompletion/SubmitGooglePayProvisionCompletion")
    Object submitProvisionCompletion(@JsonBody APICompleteProvisioningRequestBody body, SuspendCallback<? super HttpResult<APIResponse<NoContent>>> continuation);

    @PostPath(path = "/api/GetVisaOpc/Service/GetVisaOpcService.svc/json/GetVisaOpc/GetVisaOpc")
    Object getOpc(@JsonBody APIGetOPCRequestBody body, SuspendCallback<? super HttpResult<APIResponse<APIOpc>>> continuation);

    /**
     * Its APIResendOtpModel is the type that ResendOtpMapper converts.
     */
    @PostPath(path = "/api/ResendSmsOtp/Service/ResendSmsOtpService.svc/json/ResendSmsOtp/ResendSmsOtp")
    Object resendSmsOtp(@JsonBody APIResendSmsOtpRequestBody body, SuspendCallback<? super HttpResult<APIResponse<APIResendOtpModel>>> continuation);

    @PostPath(path = "/api/GetVisaUci/Service/GetVisaUciService.svc/json/GetVisaUci/GetVisaUci")
    Object getUci(@JsonBody APIGetUCIRequestBody body, SuspendCallback<? super HttpResult<APIResponse<APIGetUCIModel>>> continuation);
}
