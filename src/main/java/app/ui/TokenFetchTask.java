/*
 * Fetches the pre-login token through TokenManagementHelper off the main thread. Before the fetch
 * it calls the listener's onPreLoginComplete on the main thread, and afterwards it passes the
 * result to onResult. Both callbacks are skipped when the task is cancelled or the listener is
 * null.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.service.model.TokenResponseStruct;
import au.com.dorvevik.android.util.TokenManagementHelper;

/**
 * An async task that fetches a token through the token management helper.
 */

public final class TokenFetchTask extends AsyncTask<Context, Void, TokenResponseStruct>
{
        private final TokenFetchListener listener;
        private final TokenManagementHelper tokenManagementHelper;

        public interface TokenFetchListener
        {
                void onPreLoginComplete();

                void onResult(TokenResponseStruct result);
        }

        public TokenFetchTask(TokenManagementHelper tokenManagementHelper, TokenFetchListener listener)
        {
                this.tokenManagementHelper = tokenManagementHelper;
                this.listener = listener;
        }

        @Override
        protected void onPreExecute()
        {
                if (isCancelled()) return;

                if (listener != null)
                {
                        listener.onPreLoginComplete();
                }
        }

        @Override
        protected TokenResponseStruct doInBackground(Context... params)
        {
                // The Context argument only has to be present; it is not passed to the helper, and
                // without it the result is null.
                if (isCancelled() || params == null || params.length == 0 || params[0] == null)
                        return null;

                return tokenManagementHelper.getPreloginToken();
        }

        @Override
        protected void onPostExecute(TokenResponseStruct result)
        {
                // A task cancelled mid-fetch delivers nothing, so the listener then gets
                // onPreLoginComplete without a later onResult.
                if (isCancelled()) return;

                if (listener != null)
                {
                        listener.onResult(result);
                }
        }
}
