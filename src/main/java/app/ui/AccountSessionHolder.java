package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.account.reward.model.RewardResponse;
import au.com.dorvevik.android.data.model.AccountNumberRequest;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.AccountRewardResponseStruct;
import au.com.dorvevik.android.service.GenericTask;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

/**
 * Both fields start null and are public, so any caller may set them.
 */
public final class AccountSessionHolder {
    public static AccountSessionHolder instance = null;
    public HttpClient httpClient = null;

    /** The session's holder, made on first use with the app's HTTP client. */
    public static AccountSessionHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AccountSessionHolder();
            instance.httpClient = ApiClient.getInstance(context);
        }
        return instance;
    }

    /**
     * Asks for an account's rewards and round-up (REQUEST_REWARDS) in the background; the listener
     * gets the RewardResponse, or the failed response.
     */
    @SuppressWarnings("unchecked")
    public void getRewardDetails(String paddedAccountNumber, SimpleTaskListener listener) {
        new GenericTask<RewardResponse>(httpClient)
                .setRequest(new AccountNumberRequest(paddedAccountNumber))
                .setRequestURL(ApiURL.REQUEST_REWARDS)
                .setTypeToken(new RewardsTypeToken(this).getType())
                .setListener(listener)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An account's reward totals by financial year (REQUEST_OF_ACCOUNT_REWARDS_INFO), asked on the
     * calling thread; null when the request fails.
     */
    public AccountRewardResponseStruct getRewardData(String paddedAccountNumber) {
        HttpResponseStruct response = httpClient.post(ApiURL.REQUEST_OF_ACCOUNT_REWARDS_INFO,
                new AccountNumberRequest(paddedAccountNumber));
        if (response == null || !HttpResponseStruct.isOk(response)) {
            return null;
        }
        return Formatting.fromJson(response.resStr, AccountRewardResponseStruct.class);
    }
}
