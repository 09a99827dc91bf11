/*
 * Retrofit interface declaring the single merchant data call.
 */
package app.ui;

import au.com.dorvevik.android.features.cardtracker.data.request.GetMerchantDataRequest;
import au.com.dorvevik.android.features.cardtracker.data.response.GetMerchantDataResponse;
import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

/**
 * [MerchantDataApi] Retrofit service to get merchant data.
 */
public interface MerchantDataApi {

    /**
     * Sends the request as the POST body; the Continuation parameter marks a Kotlin suspend
     * function, so the Object return is either the response or the coroutine suspension marker.
     */
    @POST("/api/VisaCardOnFileData/Service/VisaCardOnFileDataService.svc/json/VisaCardOnFileData/VisaCardOnFileData")
    Object getMerchantData(
            @Body GetMerchantDataRequest getMerchantDataRequest,
            Continuation<? super Response<APIResponse<GetMerchantDataResponse>>> continuation);
}
