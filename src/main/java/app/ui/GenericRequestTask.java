/*
 * Fetches card details through CardsRepository.getCards on a background thread and delivers the
 * GenericRes to a CardsDetailListener on the main thread.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class GenericRequestTask extends AsyncTask {
    private CardsDetailListener listener;
    private CardsRepository repository;
    private final boolean forceRefresh;

    @Override
    protected final Object doInBackground(Object[] params) {
        // forceRefresh is passed straight through, and what it changes depends on the repository.
        return this.repository.getCards(this.forceRefresh);
    }

    @Override
    protected final void onPostExecute(Object result) {
        GenericRes cardsDetailsResponse = (GenericRes) result;
        // listener is not null-checked, so it must be supplied at construction.
        this.listener.onCardsDetailLoaded(cardsDetailsResponse);
    }

    public GenericRequestTask(CardsRepository repository, CardsDetailListener listener, boolean forceRefresh) {
        this.listener = listener;
        this.repository = repository;
        this.forceRefresh = forceRefresh;
    }
}
