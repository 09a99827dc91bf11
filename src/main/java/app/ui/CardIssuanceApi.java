/*
 * Retrofit service for digital card issuance: sending an SMS one-time password, authenticating it,
 * and fetching basic card details. Each method is a Kotlin suspend function seen from Java, so it
 * takes a Continuation and returns Object. The Response wrapper exposes the HTTP status as well as
 * the body.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.request.AuthenticateOtpRequest;
import au.com.dorvevik.android.features.digitalcardissuance.data.request.GetCardDetailsRequest;
import au.com.dorvevik.android.features.digitalcardissuance.data.request.SendOtpRequest;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.AuthenticateOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.SendOtpResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Header;
import kotlin.coroutines.Continuation;

public interface CardIssuanceApi {
    @POST("/api/smsotp-means/mobile/authenticate-onetime-otp")
    Object authenticateOtp(@Body AuthenticateOtpRequest authenticateOtpRequest, Continuation<? super Response<AuthenticateOtpResponse>> continuation);

    /**
     * Only this call sends an x-api-key header, taken from the first argument; the other two
     * declare no headers here.
     */
    @POST("/api/payment/card/basicDetails")
    Object getCardDetails(@Header("x-api-key") String str, @Body GetCardDetailsRequest getCardDetailsRequest, Continuation<? super Response<GetCardDetailsResponse>> continuation);

    @POST("/api/smsotp-means/mobile/v2/send-otp")
    Object sendOtp(@Body SendOtpRequest sendOtpRequest, Continuation<? super Response<SendOtpResponse>> continuation);
}
