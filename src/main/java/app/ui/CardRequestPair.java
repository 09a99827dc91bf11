/*
 * Injected holder that pairs an HttpClient with an AccountApi, which it exposes under the field
 * name cardStore.
 */
package app.ui;

import javax.inject.Inject;

public final class CardRequestPair {

    public HttpClient httpClient;
    public AccountApi cardStore;

    @Inject
    public CardRequestPair(HttpClient httpClient,
                           AccountApi accountApi){
        this.httpClient = httpClient;
        this.cardStore = accountApi;
    }
}
