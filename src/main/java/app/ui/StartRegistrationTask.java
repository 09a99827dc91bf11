/*
 * Starts a registration through SignOnHelper off the main thread, using the public key and value
 * fields set before execute. On the main thread, a result code of "0" calls onSuccess, and any
 * other code calls onFailure with that code.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.StartRegistrationResponseStruct;
import au.com.dorvevik.android.util.SignOnHelper;

public final class StartRegistrationTask extends AsyncTask<Void, Void, StartRegistrationResponseStruct>
{
        public interface StartRegistrationListener
        {
                void onSuccess();

                void onFailure(String errorCode);
        }

        private final SignOnHelper signOnHelper;
        public String registrationKey;
        public String registrationValue;
        public StartRegistrationListener listener;

        public StartRegistrationTask(SignOnHelper signOnHelper)
        {
                this.signOnHelper = signOnHelper;
        }

        @Override
        protected StartRegistrationResponseStruct doInBackground(Void... params)
        {
                return signOnHelper.startRegistration(registrationKey, registrationValue);
        }

        @Override
        protected void onPostExecute(StartRegistrationResponseStruct result)
        {
                if (!isCancelled() && listener != null)
                {
                        // A null result is reported as the failure code "E80"; the comparison with
                        // "0" ignores case and is done on a literal, so a null getResult also
                        // counts as failure.
                        String errorCode = result == null ? "E80" : result.getResult();

                        if ("0".equalsIgnoreCase(errorCode))
                        {
                                listener.onSuccess();
                        }
                        else
                        {
                                listener.onFailure(errorCode);
                        }
                }
        }
}
