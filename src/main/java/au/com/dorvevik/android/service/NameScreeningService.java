/*
 * Queues a name-screening request for an account number as background work. launch stores the
 * number in an Intent extra and enqueues the job. onHandleWork builds a NameScreeningRequest with
 * the fixed value "OE" and sends it through the ApiClient singleton with a HighRisk token. The
 * call's outcome is not read.
 */
package au.com.dorvevik.android.service;

import android.content.Context;
import android.content.Intent;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.model.NameScreeningRequest;

import java.util.HashMap;

import app.ui.ApiClient;
import androidx.core.app.JobIntentService;

public class NameScreeningService extends JobIntentService {
    private static final String PARAM_ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    /**
     * JobIntentService requires every enqueueWork call for this class to use the same job ID.
     */
    static final int JOB_ID = 1000;

    public static void launch(final Context context, String accountNumber) {
        final Intent sIntent = new Intent();
        sIntent.putExtra(PARAM_ACCOUNT_NUMBER, accountNumber);

        enqueueWork(context, NameScreeningService.class, JOB_ID, sIntent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // Yields null if launch was bypassed and the extra is missing.
        final String accountNumber = intent.getStringExtra(PARAM_ACCOUNT_NUMBER);
        final NameScreeningRequest req = new NameScreeningRequest(accountNumber, "OE");

        final ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        // An empty map: no extra headers are added.
        final HashMap<String, String> headers = new HashMap<>();

        final ApiURL url = ApiURL.REQUEST_NAME_SCREENING;
        apiClient.executeWithToken(apiClient.buildUrl(url), headers, req, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
    }
}
