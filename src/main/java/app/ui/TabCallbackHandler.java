/*
 * Receives account detail load results on behalf of a listener. loadAccountDetails registers this
 * handler as the presenter's loadCallback before starting the presenter's data source with
 * presenter.callback. On success the listener hears onLoadStart, the details pass through the
 * mapper, and then it hears onSuccess. On error it hears onLoadStart then onFinish. With no
 * listener set, nothing is signalled and the mapper is not called.
 */
package app.ui;

import javax.inject.Inject;

public final class TabCallbackHandler implements Loader.LoadCallback<AccountDetails> {
    private AccountDetailsMapper mapper;
    public EventHandlers.Listener listener;
    public AccountDocumentPresenter presenter;

    @Inject
    public TabCallbackHandler(AccountDocumentPresenter presenter, AccountDetailsMapper mapper) {
        this.presenter = presenter;
        this.mapper = mapper;
    }

    @Override
    public final void onLoaded(AccountDetails accountDetails) {
        AccountDetails accountDetailsResult = accountDetails;
        EventHandlers.Listener listener = this.listener;
        if (listener != null) {
            listener.onLoadStart();
        }
        // The listener field is read again before each step, so a listener cleared during
        // onLoadStart stops the mapping and onSuccess.
        EventHandlers.Listener listener2 = this.listener;
        if (listener2 != null) {
            this.mapper.map(accountDetailsResult);
            listener2.onSuccess();
        }
    }

    @Override
    public final void onError(String errorMessage) {
        EventHandlers.Listener listener = this.listener;
        if (listener != null) {
            listener.onLoadStart();
        }
        EventHandlers.Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onFinish();
        }
    }

    /**
     * Loads the account's details from the server into the cache, where the account details
     * screen reads them; the listener hears of the load as it runs.
     */
    @SuppressWarnings("unchecked")
    public final void loadAccountDetails(String accountNumber) {
        // The raw cast needs the unchecked suppression. The handler is registered before load is
        // called.
        presenter.loadCallback = (Loader.LoadCallback) this;
        presenter.dataSource.load(accountNumber, presenter.callback);
    }
}
