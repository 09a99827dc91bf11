/*
 * Declares the Retrofit endpoints for wallet card provisioning: fetching a UCI, fetching an OPC,
 * resending the SMS one-time code and submitting completion. Each method POSTs its request body to
 * a fixed service path. Each takes a Kotlin Continuation and returns Object, which is how a
 * suspend function appears to Java. The continuation is resumed with the Retrofit Response, whose
 * body is an APIResponse wrapper around the typed payload.
 */
package app.ui;

import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import au.com.dorvevik.android.wallet.data.request.APICompleteProvisioningRequestBody;
import au.com.dorvevik.android.wallet.data.request.APIGetOPCRequestBody;
import au.com.dorvevik.android.wallet.data.request.APIGetUCIRequestBody;
import au.com.dorvevik.android.wallet.data.request.APIResendSmsOtpRequestBody;
import au.com.dorvevik.android.wallet.data.response.APIGetUCIModel;
import au.com.dorvevik.android.wallet.data.response.APIOpc;
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel;
import retrofit2.Response;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface ProvisioningApi {

    /**
     * A successful completion carries no payload, only APIResponse<Unit>.
     */
    @POST("/api/SubmitGooglePayProvisionCompletion/Service/SubmitGooglePayProvisionCompletionService.svc/json/SubmitGooglePayProvisionCompletion/SubmitGooglePayProvisionCompletion")
    Object completeProvisioning(@Body APICompleteProvisioningRequestBody body, Continuation<? super Response<APIResponse<Unit>>> continuation);

    /**
     * The payload is an APIOpc for the card being provisioned.
     */
    @POST("/api/GetVisaOpc/Service/GetVisaOpcService.svc/json/GetVisaOpc/GetVisaOpc")
    Object getOpc(@Body APIGetOPCRequestBody body, Continuation<? super Response<APIResponse<APIOpc>>> continuation);

    /**
     * The payload is an APIResendOtpModel, which ResendOtpMapper turns into OtpDetails.
     */
    @POST("/api/ResendSmsOtp/Service/ResendSmsOtpService.svc/json/ResendSmsOtp/ResendSmsOtp")
    Object resendSmsOtp(@Body APIResendSmsOtpRequestBody body, Continuation<? super Response<APIResponse<APIResendOtpModel>>> continuation);

    /**
     * The payload is an APIGetUCIModel, which UciModelMapper turns into a UCIModel with its OTP
     * details.
     */
    @POST("/api/GetVisaUci/Service/GetVisaUciService.svc/json/GetVisaUci/GetVisaUci")
    Object getUci(@Body APIGetUCIRequestBody body, Continuation<? super Response<APIResponse<APIGetUCIModel>>> continuation);
}
