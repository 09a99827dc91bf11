// Stand-in for com.google.android.gms:play-services-tapandpay, which no registry this build
// reaches serves. It stands for the on-device Google Pay service as a device without a wallet
// answers it: no active wallet, no tokens, and every wallet screen comes back cancelled.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/** Asks the device's Google Pay service; this device has no wallet. */
public class TapAndPayClient {
    /** The status of a request that needs a wallet on a device that has none. */
    private static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;

    private final Activity activity;

    TapAndPayClient(Activity activity) {
        this.activity = activity;
    }

    /** Fails: the device has no active wallet. */
    public Task<String> getActiveWalletId() {
        return Tasks.forException(noActiveWallet());
    }

    /** The device's stable id, which it has with or without a wallet. */
    public Task<String> getStableHardwareId() {
        return Tasks.forResult(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** Fails: with no active wallet there are no tokens to list. */
    public Task<List<TokenInfo>> listTokens() {
        return Tasks.forException(noActiveWallet());
    }

    /** The wallet screen that would add the card closes at once: the activity gets RESULT_CANCELED. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        cancel(activity, requestCode);
    }

    /** The wallet screen that would select the token closes at once: the activity gets RESULT_CANCELED. */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        cancel(activity, requestCode);
    }

    private static ApiException noActiveWallet() {
        return new ApiException(new Status(TAP_AND_PAY_NO_ACTIVE_WALLET));
    }

    private static void cancel(Activity activity, int requestCode) {
        PendingIntent result = activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT);
        try {
            result.send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException ignored) {
            // the activity is gone, so nobody waits for the answer
        }
    }
}
