// Stand-in for com.google.android.gms:play-services-tapandpay, which no registry this build
// reaches serves. It stands for the on-device Google Pay service: the device has a wallet when the
// Google Pay app is installed, the wallet keeps the cards added to it as tokens, and with no
// wallet every request fails and every wallet screen comes back cancelled.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/** Asks the device's Google Pay service. */
public class TapAndPayClient {
    /** The status of a request that needs a wallet on a device that has none. */
    private static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;
    /** The Google Pay app, which holds the device's wallet. */
    private static final String WALLET_APP = "com.google.android.apps.walletnfcrel";

    private final Activity activity;

    TapAndPayClient(Activity activity) {
        this.activity = activity;
    }

    /** The wallet's id, or a failure when the device has no wallet. */
    public Task<String> getActiveWalletId() {
        if (!hasWallet(activity)) {
            return Tasks.forException(noActiveWallet());
        }
        String walletId = wallet(activity).getString("walletId", null);
        if (walletId == null) {
            walletId = UUID.randomUUID().toString();
            wallet(activity).edit().putString("walletId", walletId).apply();
        }
        return Tasks.forResult(walletId);
    }

    /** The device's stable id, which it has with or without a wallet. */
    public Task<String> getStableHardwareId() {
        return Tasks.forResult(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** The cards in the wallet; a failure when the device has no wallet. */
    public Task<List<TokenInfo>> listTokens() {
        if (!hasWallet(activity)) {
            return Tasks.forException(noActiveWallet());
        }
        List<TokenInfo> tokens = new ArrayList<>();
        for (String token : wallet(activity).getStringSet("tokens", new HashSet<>())) {
            String[] parts = token.split(":");
            tokens.add(new TokenInfo(parts[0], parts[1], Integer.parseInt(parts[2])));
        }
        return Tasks.forResult(tokens);
    }

    /** Opens the wallet screen that adds the card (see GooglePayActivity); its result comes back under requestCode. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GooglePayActivity.class)
                .putExtra(GooglePayActivity.EXTRA_OPC, request.getOpaquePaymentCard())
                .putExtra(GooglePayActivity.EXTRA_LAST_DIGITS, request.getLastDigits()), requestCode);
    }

    /** Opens the wallet screen that selects the token (see GooglePayActivity); its result comes back under requestCode. */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GooglePayActivity.class)
                .putExtra(GooglePayActivity.EXTRA_TOKEN_ID, issuerTokenId), requestCode);
    }

    /** Whether the Google Pay app, which holds the device's wallet, is installed. */
    static boolean hasWallet(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WALLET_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The wallet's store: its id and its tokens, one "issuerTokenId:lastFour:state" each. */
    static SharedPreferences wallet(Context context) {
        return context.getApplicationContext().getSharedPreferences(WALLET_APP, Context.MODE_PRIVATE);
    }

    private static ApiException noActiveWallet() {
        return new ApiException(new Status(TAP_AND_PAY_NO_ACTIVE_WALLET));
    }
}
