package app.ui;

import au.com.dorvevik.android.data.kyc.service.model.UpdateKYCCustomerDetailsRequest;

/**
 * Sends KYC customer detail updates and returns the result.
 */
public interface KycCustomerDetailsApi {

    Outcome<String, Object> updateCustomerDetails(UpdateKYCCustomerDetailsRequest request);

    /** The KYC update action's name for updateCustomerDetails. */
    default Outcome<String, Object> updateCustomer(UpdateKYCCustomerDetailsRequest request) {
        return updateCustomerDetails(request);
    }

}
