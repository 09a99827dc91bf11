// Stand-in for com.google.android.gms:play-services-tapandpay, which no registry this build
// reaches serves. It stands for the on-device Google Pay service (see TapAndPayClient): a wallet
// when the Google Pay app is installed, holding the cards added to it as tokens.
package com.google.android.gms.tapandpay;

import android.app.Activity;

/** Entry point of the Google Pay issuer API. */
public final class TapAndPay {
    private TapAndPay() {
    }

    /** A client bound to this activity. */
    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
