/*
 * Loads the user's eligible accounts on a background worker and stores the outcome in the shared
 * EligibleAccountManager's response field; the task result is null on every path. A fresh response
 * replaces any earlier one first. Each failure sets Result to false with a code: E90 when offline,
 * E17 when there is no current user, E110 for a retryable status, and E80 for any other failure.
 */
package app.ui;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.EligibleAccountResponseStruct;

import java.util.HashMap;

public final class EligibleAccountsTask extends CoroutineAsyncTask<Void, Object, Integer> {
    private final EligibleAccountManager manager;

    @Override
    public final Integer doInBackground(Void ... uArr) {
        return fetchEligibleAccounts();
    }

    public EligibleAccountsTask(EligibleAccountManager eligibleAccountManager) {
        manager = eligibleAccountManager;
    }

    private Integer fetchEligibleAccounts() {
        HttpResponseStruct request;
        manager.response = new EligibleAccountResponseStruct();
        if (!NetworkChecker.isConnected(manager.context)) {
            manager.response.Result = false;
            manager.response.errorCode = "E90";
        } else {
            if (manager.dbClient.getCurrentUser() == null) {
                manager.response.Result = false;
                manager.response.errorCode = "E17";
            } else {
                ApiClient apiClient = manager.apiClient;
                // Sends a token-authorised request with empty parameters, the variable timeout and
                // the HighRisk token type.
                request = apiClient.executeWithToken(apiClient.getUrl(ApiURL.REQUEST_ELIGIBLE_ACCOUNTS),
                        new HashMap<>(), null, HttpConfig.HTTPTimeOut.TIME_OUT_VAR,
                        HttpConfig.TokenTypeEnum.HighRisk);
                if (request != null) {
                    if (request.resCode == HttpConfig.HTTPStatus.OK) {
                        // The parsed body replaces the whole response object, and then the manager
                        // sorts its accounts.
                        manager.response =
                                Formatting.fromJson(
                                        request.resStr, EligibleAccountResponseStruct.class);
                        manager.sortEligibleAccounts();

                    } else {
                        if (RetryableStatuses.isRetryable(request.resCode)) {
                            manager.response.Result = false;
                            manager.response.errorCode = "E110";
                            // Returns early and skips the null check below; the response here is
                            // still the fresh object, so it is not null.
                            return null;
                        }
                        manager.response.Result = false;
                        manager.response.errorCode = "E80";
                    }
                } else {
                    manager.response.Result = false;
                    manager.response.errorCode = "E80";
                }

                // Covers a body that parsed to null: a new object is created so callers still find
                // a response carrying E80.
                if (manager.response == null) {
                    manager.response = new EligibleAccountResponseStruct();
                    manager.response.Result = false;
                    manager.response.errorCode = "E80";
                }
            }
        }

        return null;
    }
}
