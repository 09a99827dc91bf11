/*
 * Creates the ClientCertSslContext that ServiceLocator's sslConfig holder caches.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SslConfigFactory extends Lambda implements Function0
{
    private CertificateKeyStore certificateKeyStore;
    private AccountApi accountApi;

    @Override
    public final Object invoke() {
        // getCurrentUser is read only on the holder's first successful request, so the cached
        // context keeps that user.
        return new ClientCertSslContext(this.certificateKeyStore, this.accountApi.getCurrentUser());
    }
    
    SslConfigFactory(final CertificateKeyStore certificateKeyStore, final AccountApi accountApi) {
        super(0);
        this.certificateKeyStore = certificateKeyStore;
        this.accountApi = accountApi;
    }
}
