package app.ui;

import app.ui.aaR;
import app.ui.aai;

/**
 * Each invoke fetches the client certificate from accountApi again and pairs it with the key
 * store.
 */
final class SslConfigFactory extends aaR implements aai
{
    private CertificateKeyStore certificateKeyStore;
    private AccountApi accountApi;

    @Override
    public final Object invoke() {
        return new ClientCertSslContext(this.certificateKeyStore, this.accountApi.getClientCertificate());
    }
    
    SslConfigFactory(final CertificateKeyStore certificateKeyStore, final AccountApi accountApi) {
        this.certificateKeyStore = certificateKeyStore;
        this.accountApi = accountApi;
        super(0);
    }
}
