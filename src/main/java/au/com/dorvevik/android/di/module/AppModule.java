/*
 * Supplies the application Context and a FingerprintAuthenticator for dependency injection.
 * provideFingerprintAuthenticator reads the certificate key store, account API, profile prefs, key
 * store manager and context from one ClientConfig. It passes a platform fingerprint authenticator
 * only when the device passes the API-level and hardware check. Otherwise, or when
 * managerAuthenticator catches FingerprintUnsupportedException, that argument is null.
 */
package au.com.dorvevik.android.di.module;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import au.com.dorvevik.android.INGApplication;

import app.ui.ClientConfig;
import app.ui.FingerprintAuthenticator;
import app.ui.FingerprintManagerAuthenticator;
import app.ui.FingerprintUnsupportedException;
import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule {

    @Keep
    public final Context provideContext(INGApplication application) {
        Intrinsics.checkNotNullParameter(application, "");
        // Hands out getApplicationContext() rather than the application instance; the check below
        // throws at once, with an empty message, if that returns null.
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext, "");
        return applicationContext;
    }

    /**
     * The ClientConfig must be non-null, and so must its context whenever the API level is 23 or
     * higher, since the feature check dereferences it.
     */
    public final FingerprintAuthenticator provideFingerprintAuthenticator(ClientConfig clientConfig) {
        Intrinsics.checkNotNullParameter(clientConfig, "");
        FingerprintAuthenticator fingerprintAuthenticator;
        // Fingerprint support needs API 23 and the fingerprint hardware feature
        fingerprintAuthenticator = new FingerprintAuthenticator(clientConfig.certificateKeyStore,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && clientConfig.context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")
                ? managerAuthenticator(clientConfig.context.getSystemService(FingerprintManager.class)) : null,
                clientConfig.accountApi, clientConfig.profilePrefs, clientConfig.keyStoreManager);
        return fingerprintAuthenticator;
    }

    /**
     * The fingerprint manager's authenticator, or null where it refuses the platform (it supports
     * Android M and above, which the caller checks first).
     */
    private static FingerprintManagerAuthenticator managerAuthenticator(FingerprintManager fingerprintManager) {
        try {
            return new FingerprintManagerAuthenticator(fingerprintManager);
        } catch (FingerprintUnsupportedException e) {
            // Swallowing the exception gives the authenticator null, the same result as on a
            // device without fingerprint hardware.
            return null;
        }
    }
}
