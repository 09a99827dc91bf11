/*
 * Bundles the account API and HTTP client that activation uses for its token check, cached cards
 * and request.
 */
package app.ui;

import javax.inject.Inject;

/**
 * Manages card details.
 *
 */
public final class CardRepository {

    AccountApi accountApi;
    HttpClient httpClient;

    @Inject
    public CardRepository(AccountApi accountApi, HttpClient httpClient) {
        this.accountApi = accountApi;
        this.httpClient = httpClient;
    }
}
