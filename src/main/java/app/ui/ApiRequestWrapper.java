package app.ui;

import au.com.dorvevik.android.data.accountdetails.model.ApiAccountDetails;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailsRequest;

import com.google.gson.reflect.TypeToken;

/**
 * Asks the server for one card account's details (GET_ACCOUNT_DETAILS) through the API request,
 * which answers the details or the error code.
 */
public final class ApiRequestWrapper implements AccountDetailsSource {
    private final ApiRequest apiRequest;

    public ApiRequestWrapper(ApiRequest apiRequest) {
        this.apiRequest = apiRequest;
    }

    @Override
    public Outcome<String, ApiAccountDetails> getAccountDetails(String key) {
        apiRequest.responseType = new TypeToken<GenericRes<ApiAccountDetails>>() {
        }.getType();
        return apiRequest.execute(ApiURL.GET_ACCOUNT_DETAILS, new AccountDetailsRequest(key, 0, 25));
    }
}
