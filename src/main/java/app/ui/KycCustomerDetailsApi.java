/*
 * Sends a KYC customer-details update and returns an Outcome typed by String and Object.
 */
package app.ui;

import au.com.dorvevik.android.data.kyc.service.model.UpdateKYCCustomerDetailsRequest;

public interface KycCustomerDetailsApi {

    Outcome<String, Object> updateCustomerDetails(UpdateKYCCustomerDetailsRequest request);
}
