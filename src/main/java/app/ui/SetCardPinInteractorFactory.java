/*
 * Dagger factory for SetCardPinInteractor; the static create builds one from the HTTP client, the
 * account API and the certificate key store.
 */
package app.ui;

import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCardPinInteractorFactory implements Factory {
    private Provider<HttpClient> httpClient;

    public static SetCardPinInteractor create(HttpClient httpClient, AccountApi accountApi,
            CertificateKeyStore keyStore) {
        return new SetCardPinInteractor(httpClient, accountApi, keyStore);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
