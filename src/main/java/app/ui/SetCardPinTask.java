/*
 * Runs a card PIN change in the background and hands a SetCardPinResponse to the listener when
 * done. doInBackground expects three strings, in order account number, masked card number and PIN.
 * It checks the token and connection through the repository, then calls CardsRepository.setCardPin
 * and maps the outcome to a response or an error code.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.SetCardPinResponse;

public final class SetCardPinTask extends AsyncTask {
    private CardPinListener listener;
    /**
     * Must be assigned before execute, since doInBackground uses it without a null check.
     */
    public CardsRepository cardsRepository;

    @Override
    protected final Object doInBackground(Object[] strings) {
        String[] params = (String[]) strings;
        CardsRepository cardsRepository = this.cardsRepository;
        String str = params[0];
        String str2 = params[1];
        String str3 = params[2];

        SetCardPinResponse setCardPinResponse = new SetCardPinResponse();

        if (cardsRepository.accountApi.getNormalToken() == null) {
            setCardPinResponse.setErrorCode("E17");
            return setCardPinResponse;
        }

        // Uses the repository's own context for the connectivity check.
        if (!NetworkChecker.isConnected(cardsRepository.context)) {
            setCardPinResponse.setErrorCode("E90");
            return setCardPinResponse;
        }

        HttpResponseStruct resph = cardsRepository.setCardPin(str, str2, str3);

        // A null response also covers an encryption failure inside setCardPin, which shows up here
        // as E80.
        if (resph == null) {
            setCardPinResponse.setErrorCode("E80");
            return setCardPinResponse;
        }

        if (resph.resCode == HttpConfig.HTTPStatus.OK) {
            setCardPinResponse = (SetCardPinResponse) Formatting.fromJson(resph.resStr, SetCardPinResponse.class);

            // A 200 body that parses to null becomes E80, so the listener never receives null.
            if (setCardPinResponse == null) {
                setCardPinResponse = new SetCardPinResponse();
                setCardPinResponse.setErrorCode("E80");
            }

        } else if (RetryableStatuses.isRetryable(resph.resCode)) {
            // Same codes as getCards: E110 for retryable statuses, E80 for any other non-200.
            setCardPinResponse.setErrorCode("E110");
        } else {
            setCardPinResponse.setErrorCode("E80");
        }

        return setCardPinResponse;
    }

    @Override
    protected final void onPostExecute(Object setCardPinResponse) {
        // Runs on the main thread after doInBackground and always calls the listener.
        listener.onFinishCardPinChange((SetCardPinResponse) setCardPinResponse);
    }

    public SetCardPinTask(CardPinListener cardPinListener) {
        this.listener = cardPinListener;
    }
}
