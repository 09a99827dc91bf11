/*
 * Declares two address lookup endpoints as a Retrofit interface: a search for matching addresses
 * and a detail request for one address, each posting its request object as the body.
 */
package app.ui;

import au.com.dorvevik.android.features.contact.model.ApiAddressDetailsRequest;
import au.com.dorvevik.android.features.contact.model.ApiSearchAddressRequest;
import au.com.dorvevik.android.features.contact.model.ApiSearchAddressResponse;
import au.com.dorvevik.android.features.contact.model.GetAddressDetails;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddressService {
    /**
     * Because the last parameter is a Continuation, Retrofit runs this as a suspending call and
     * resumes with the Response itself, so non-2xx codes reach the caller instead of being thrown.
     */
    @POST("/api/address/searchAddress")
    Object searchAddress(@Body ApiSearchAddressRequest apiSearchAddressRequest,
            Continuation<? super Response<ApiSearchAddressResponse>> continuation);

    @POST("/api/address/getAddressDetail")
    Object getAddressDetails(@Body ApiAddressDetailsRequest apiAddressDetailsRequest,
            Continuation<? super Response<GetAddressDetails>> continuation);

}
