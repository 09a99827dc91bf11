/*
 * Renews the token in the background and reports the outcome as a string to an optional listener.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.util.TokenManagementHelper;

public final class TokenRenewTask extends AsyncTask {
    private final TokenManagementHelper tokenManagementHelper;
    private final TokenRenewListener listener;

    @Override
    protected final Object doInBackground(Object[] params) {
        // While another renewal is in progress, the task skips renewing and returns the empty
        // string. Success also returns the empty string, so the listener cannot tell the two
        // apart.
        if (TokenManagementHelper.tokenRenewalInProgress) {
            return "";
        } else {
            // renewToken(false) returning false yields the code 20140, and returning true yields
            // an empty string.
            return this.tokenManagementHelper.renewToken(false) ? "" : "20140";
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        String errorCode = (String) result;
        if (this.listener != null) {
            this.listener.tokenRenewResponse(errorCode);
        }
    }

    public TokenRenewTask(TokenManagementHelper tokenManagementHelper, TokenRenewListener listener) {
        this.tokenManagementHelper = tokenManagementHelper;
        this.listener = listener;
    }
}
