// Stand-in for the Google Pay app's screens that the tapandpay client opens (the library and the
// app are not to be had here). It does the wallet's work at once, without asking the user: adding
// a card as an active token when the device has a wallet and the card's opaque payment data came
// with it, or finding the token to select. The client that opened it gets RESULT_OK when that
// worked, RESULT_CANCELED when not.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** The wallet screen for one request of TapAndPayClient. */
public class GooglePayActivity extends Activity {
    static final String EXTRA_OPC = "opaquePaymentCard";
    static final String EXTRA_LAST_DIGITS = "lastDigits";
    static final String EXTRA_TOKEN_ID = "issuerTokenId";
    /** A token the wallet can pay with. */
    private static final int TOKEN_STATE_ACTIVE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean done = false;
        if (TapAndPayClient.hasWallet(this)) {
            Set<String> tokens = new HashSet<>(TapAndPayClient.wallet(this).getStringSet("tokens", new HashSet<>()));
            String tokenId = getIntent().getStringExtra(EXTRA_TOKEN_ID);
            if (tokenId != null) {
                for (String token : tokens) {
                    done |= token.startsWith(tokenId + ":");
                }
            } else {
                byte[] opc = getIntent().getByteArrayExtra(EXTRA_OPC);
                if (opc != null && opc.length > 0) {
                    tokens.add(UUID.randomUUID() + ":" + getIntent().getStringExtra(EXTRA_LAST_DIGITS) + ":" + TOKEN_STATE_ACTIVE);
                    TapAndPayClient.wallet(this).edit().putStringSet("tokens", tokens).apply();
                    done = true;
                }
            }
        }
        setResult(done ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
