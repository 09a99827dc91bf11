/*
 * Passes an ErrorObject to an ErrorListener about one second later. doInBackground sleeps 1000 ms
 * off the main thread, and onPostExecute then calls the listener on the main thread unless the
 * task was cancelled or the listener is null.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.ErrorObject;

public final class DelayedCallbackTask extends AsyncTask<Void, Void, Void>
{
        private ErrorObject error;
        private ErrorListener listener;
        private long delayMillis;

        public DelayedCallbackTask(ErrorListener listener, ErrorObject error)
        {
                this.listener = listener;
                this.error = error;
                this.delayMillis = 1000L;
        }


        @Override
        protected Void doInBackground(Void... params)
        {
                return waitDelay();
        }

        @Override
        protected void onPostExecute(Void result)
        {
                if (!isCancelled() && listener != null)
                {
                        listener.onError(error);
                }
        }

        private Void waitDelay()
        {
                try
                {
                        Thread.sleep(delayMillis);
                }
                catch (InterruptedException e)
                {
                        // An interrupt ends the sleep early; it is reported, the task still
                        // finishes normally, and the callback fires sooner than one second.
                        ErrorReporter.reportError();
                }
                return null;
        }
}
