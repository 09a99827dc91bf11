/*
 * Posts a repeat-payment request for one transaction id off the main thread and passes the outcome
 * to a callback on the main thread. The callback receives the response only when its status is OK;
 * otherwise it gets null.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.RepeatTransactionStruct;

public final class RepeatPaymentTask extends AsyncTask<String, Void, HttpResponseStruct>
{

    private ResponseCallback responseCallback;
    private final TransactionService transaction;

    public RepeatPaymentTask(TransactionService repeatPayment, ResponseCallback callback)
    {
        responseCallback = callback;
        transaction = repeatPayment;
    }

    @Override
    protected HttpResponseStruct doInBackground(String... params)
    {
        // At least one string is needed; params[0] is used as the transaction id.
        return repeatPayment(params);
    }

    @Override
    protected void onPostExecute(HttpResponseStruct result)
    {
        // The callback is called without a null check and may receive null.
        responseCallback.onResponse(result);
    }

    private HttpResponseStruct repeatPayment(String... params)
    {
        RepeatTransactionStruct repeatTransactionStruct = new RepeatTransactionStruct();
        repeatTransactionStruct.setTransactionId(params[0]);
        HttpResponseStruct responseStruct = null;
        try
        {
            repeatTransactionStruct.setTransactionType(0);
            responseStruct = transaction.httpClient.post(ApiURL.REQUEST_REPEAT_PAYMENT, repeatTransactionStruct);
            // A non-OK status becomes null, and a null reply from post also returns as null.
            if (responseStruct != null && responseStruct.resCode != HttpConfig.HTTPStatus.OK)
            {
                return null;
            }
            return responseStruct;

        } catch (NumberFormatException numErr)
        {
            // Only NumberFormatException is caught here; other exceptions leave doInBackground.
            ErrorReporter.reportError();
        }
        return null;
    }
}
