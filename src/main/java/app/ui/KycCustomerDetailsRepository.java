/*
 * Sends a KYC customer-details update through the injected ApiRequest to the
 * REQUEST_UPDATE_KYC_CUSTOMER_DETAILS endpoint, with the response parsed as GenericRes<Object>.
 */
package app.ui;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.kyc.service.model.UpdateKYCCustomerDetailsRequest;
import au.com.dorvevik.android.data.model.ApiURL;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class KycCustomerDetailsRepository implements KycCustomerDetailsApi {

    private final ApiRequest apiRequest;

    @Override
    public final Outcome<String, Object> updateCustomerDetails(UpdateKYCCustomerDetailsRequest request) {
        ApiRequest apiRequest = this.apiRequest;
        Type type = new CustomerDetailsTypeToken().getType();
        // The response type is set on the injected ApiRequest just before execute on every call,
        // because that same object is what execute uses to parse the body.
        apiRequest.responseType = type;
        return apiRequest.execute(ApiURL.REQUEST_UPDATE_KYC_CUSTOMER_DETAILS, (IBaseRequestInterface) request);
    }

    @Inject
    public KycCustomerDetailsRepository(ApiRequest apiRequest) {
        this.apiRequest = apiRequest;
    }
}
