package app.ui;

import android.content.Context;

/**
 * All fields are public and final, so they are fixed once construction finishes.
 */
@Keep
public final class ClientConfig {
    public final AccountApi accountApi;
    public final CertificateKeyStore certificateKeyStore;
    public final Context context;
    public final KeyStoreManager keyStoreManager;
    public final ProfilePrefs profilePrefs;

    /**
     * Every argument passes a null check before any field is assigned.
     */
    @Inject
    public ClientConfig(Context context, CertificateKeyStore certificateKeyStore, AccountApi accountApi, ProfilePrefs profilePrefs, KeyStoreManager keyStoreManager) {
        Preconditions.checkNotNull(context, "");
        Preconditions.checkNotNull(certificateKeyStore, "");
        Preconditions.checkNotNull(accountApi, "");
        Preconditions.checkNotNull(profilePrefs, "");
        Preconditions.checkNotNull(keyStoreManager, "");
        this.context = context;
        this.certificateKeyStore = certificateKeyStore;
        this.accountApi = accountApi;
        this.profilePrefs = profilePrefs;
        this.keyStoreManager = keyStoreManager;
    }
}
