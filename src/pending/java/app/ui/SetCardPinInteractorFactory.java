package app.ui;

import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;

import app.ui.Wq;
import app.ui.Yr;

/**
 * Builds SetCardPinInteractor; create passes the three dependencies straight to its constructor.
 */
public final class SetCardPinInteractorFactory implements Wq {
    private Yr<HttpClient> httpClient;

    public static SetCardPinInteractor create(HttpClient httpClient, AccountApi accountApi,
            CertificateKeyStore keyStore) {
        return new SetCardPinInteractor(httpClient, accountApi, keyStore);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
