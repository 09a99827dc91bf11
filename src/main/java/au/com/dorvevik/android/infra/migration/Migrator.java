/*
 * Handles the result of a certificate-migration task. On success, with a response and a key alias
 * set, it stores the returned client certificate under that alias. It also stores new encrypted
 * credentials when the fingerprint enrolment matches the app's biometric mode, then notifies the
 * listener. Callers set keyAlias and listener before the task finishes; injection supplies the
 * three helpers.
 */
package au.com.dorvevik.android.infra.migration;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.infra.migration.model.MobileMigrationCertificateResponse;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import app.ui.CertificateKeyStore;
import app.ui.FingerprintAuthenticator;
import javax.inject.Inject;
import app.ui.MigrationCertificate;

public final class Migrator extends SimpleTaskListener
{

    @Inject
    public CertificateKeyStore keyStoreHelper;
    @Inject
    public FingerprintAuthenticator fingerprintHelper;
    @Inject
    public MigrationCertificate migrateMobileCertificate;

    public MigrationCompleteListener listener;

    public String keyAlias;

    @Inject
    public Migrator() { }

    @Override
    public void onSuccess(Object object)
    {
        // The cast runs before super.onSuccess, so a result of another type throws before the
        // parent sees it; a null result passes the cast and is skipped at the null check below.
        MobileMigrationCertificateResponse certificateResponse = (MobileMigrationCertificateResponse) object;
        super.onSuccess(object);
        // With a null alias nothing is stored and the listener is not called.
        if (keyAlias != null)
        {
            if (certificateResponse != null)
            {
                // The certificate is stored only when both the certificate and the alias are
                // non-empty. An empty alias skips this step but still reaches the credential step
                // and the listener.
                if (certificateResponse.getNewClientCertificate() != null && certificateResponse.getNewClientCertificate().length()> 0 && keyAlias != null && keyAlias.length() > 0)
                {
                    keyStoreHelper.storeCertificate(certificateResponse.getNewClientCertificate(), keyAlias);
                }

                if (fingerprintHelper.state.getEnrolledUserId().equalsIgnoreCase(INGApplication.getInstance().settings.biometricMode.get()))
                {
                    // Fingerprint biometric setting matches the application's biometric mode, so store the new encrypted credentials.
                    fingerprintHelper.storeCredentials(certificateResponse.getNewEncryptedCredentials(), certificateResponse.getEncryptionCertificateThumbprint(), keyAlias);
                }

                // The listener is optional and runs only after both storage steps.
                if (listener != null)
                {
                    listener.onMigrationComplete();
                }
            }
        }
    }

    @Override
    public void onError(GenericRes genericRes)
    {
        super.onError(genericRes);
    }

    public interface MigrationCompleteListener
    {
        void onMigrationComplete();
    }
}
