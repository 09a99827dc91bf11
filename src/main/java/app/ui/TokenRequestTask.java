/*
 * Requests a normal token off the main thread and passes the resulting status code to a login
 * callback. doInBackground expects a device-info string as its first parameter. It returns the
 * status Result, or "E80" when there is no helper, no status or no Result. onPostExecute hands
 * that string and the login type to the callback unless cancelled.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.infra.migration.Migrator.MigrationCompleteListener;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.util.TokenManagementHelper;

/*
 * Runs in a background thread to request a new token
 */
public final class TokenRequestTask extends AsyncTask {
    private boolean flagOne;
    private boolean flagTwo;
    private LoginEventCallback callback;
    private EnumerationModel.LoginTypeEnum loginType;
    private TokenManagementHelper tokenHelper;
    private MigrationCompleteListener listener;

    public TokenRequestTask(LoginEventCallback callbackLogin, TokenManagementHelper helper, boolean fl1, boolean fl2, EnumerationModel.LoginTypeEnum type, MigrationCompleteListener migrationCompleteListener) {
        this.tokenHelper = helper;
        this.callback = callbackLogin;
        this.flagOne = fl1;
        this.flagTwo = fl2;
        this.loginType = type;
        this.listener = migrationCompleteListener;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        Object result = "E80";
        BaseStatusDataContract status ;
        String deviceInfo;
        // The execute arguments must be a String array; other types fail this cast.
        String[] params = (String[]) objArr;

        if (tokenHelper != null) {
            deviceInfo = params[0];
            // The two stored flags pass straight through; the fourth argument is always false
            // here.
            status = tokenHelper.requestNormalToken(deviceInfo, flagOne
                    , flagTwo, false
                    , loginType.toEventName()
                    , listener);
            if (status != null && status.Result != null) {
                result = status.Result;
            }
        }

        return result;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        String localVarResultTokenRequest = (String) obj;
        // Cancellation or a null callback drops the result silently.
        if (!isCancelled() && this.callback != null) {
            this.callback.onTokenResult(localVarResultTokenRequest, this.loginType);
        }
    }
}
