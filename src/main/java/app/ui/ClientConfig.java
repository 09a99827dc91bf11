/*
 * Holds five collaborators (an Android Context, a certificate key store, the account API, profile
 * preferences and a key store manager) that arrive by constructor injection. They are exposed as
 * public final fields, so an instance keeps the same references for its whole lifetime.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class ClientConfig {
    public final AccountApi accountApi;
    public final CertificateKeyStore certificateKeyStore;
    public final Context context;
    public final KeyStoreManager keyStoreManager;
    public final ProfilePrefs profilePrefs;

    @Inject
    public ClientConfig(Context context, CertificateKeyStore certificateKeyStore, AccountApi accountApi, ProfilePrefs profilePrefs, KeyStoreManager keyStoreManager) {
        // Every argument is checked before any field is assigned, so a null argument throws
        // NullPointerException and no partly filled instance is ever created.
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(certificateKeyStore, "");
        Intrinsics.checkNotNull(accountApi, "");
        Intrinsics.checkNotNull(profilePrefs, "");
        Intrinsics.checkNotNull(keyStoreManager, "");
        this.context = context;
        this.certificateKeyStore = certificateKeyStore;
        this.accountApi = accountApi;
        this.profilePrefs = profilePrefs;
        this.keyStoreManager = keyStoreManager;
    }
}
