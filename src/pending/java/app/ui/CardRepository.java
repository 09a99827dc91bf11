package app.ui;

/**
 * Manages card details.
 *
 */
public final class CardRepository {

    /**
     * Provides the session and stored cards; the client sends activation requests.
     */
    AccountApi accountApi;
    HttpClient httpClient;

    @InjectConstructor
    public CardRepository(AccountApi accountApi, HttpClient httpClient) {
        this.accountApi = accountApi;
        this.httpClient = httpClient;
    }
}
