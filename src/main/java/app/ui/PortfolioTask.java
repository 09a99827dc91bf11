/*
 * Fetches portfolio data and delivers it to a callback. doInBackground calls the repository's
 * fetchPortfolio with the forceRefresh flag fixed at construction, and onPostExecute casts the
 * returned object to PortfolioResponse and passes it on. With a null callback the result is
 * discarded.
 */
package app.ui;

import au.com.dorvevik.android.model.PortfolioResponse;

public final class PortfolioTask extends CoroutineAsyncTask {
    private final PortfolioCallback callback;
    private final boolean forceRefresh;
    private final PortfolioRepository repository;

    @Override
    public final void onPostExecute(Object result) {
        PortfolioResponse portfolioResponse = (PortfolioResponse) result;
        if (this.callback != null) {
            // Both branches pass the same value, so a null response reaches the callback as null.
            if (portfolioResponse == null) {
                this.callback.onPortfolioLoaded(null);
            } else {
                this.callback.onPortfolioLoaded(portfolioResponse);
            }
        }
    }

    public PortfolioTask(PortfolioRepository portfolioRepository, PortfolioCallback portfolioCallback, boolean forceRefresh) {
        this.repository = portfolioRepository;
        this.callback = portfolioCallback;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return this.repository.fetchPortfolio(this.forceRefresh);
    }
}
