/*
 * Builds a new ClientConfig on each get() call by pulling one value from each of five injected
 * providers. As a Dagger Factory, the object graph calls get() whenever a ClientConfig is needed.
 * The class keeps providers rather than instances, so the providers' bindings decide whether the
 * collaborators are shared between configs or created fresh each time. The constructor is private,
 * so instances come only from the static create method.
 */
package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClientConfigProvider implements Factory {

    private final Provider<AccountApi> accountApiProvider;
    private final Provider<CertificateKeyStore> certificateKeyStoreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<KeyStoreManager> keyStoreManagerProvider;
    private final Provider<ProfilePrefs> profilePrefsProvider;

    private ClientConfigProvider(Provider<Context> contextProvider, Provider<CertificateKeyStore> certificateKeyStoreProvider, Provider<AccountApi> accountApiProvider, Provider<ProfilePrefs> profilePrefsProvider, Provider<KeyStoreManager> keyStoreManagerProvider) {
        this.contextProvider = contextProvider;
        this.certificateKeyStoreProvider = certificateKeyStoreProvider;
        this.accountApiProvider = accountApiProvider;
        this.profilePrefsProvider = profilePrefsProvider;
        this.keyStoreManagerProvider = keyStoreManagerProvider;
    }

    public static ClientConfigProvider create(Provider<Context> contextProvider, Provider<CertificateKeyStore> certificateKeyStoreProvider, Provider<AccountApi> accountApiProvider, Provider<ProfilePrefs> profilePrefsProvider, Provider<KeyStoreManager> keyStoreManagerProvider) {
        return new ClientConfigProvider(contextProvider, certificateKeyStoreProvider, accountApiProvider, profilePrefsProvider, keyStoreManagerProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached here: two calls to get() build two separate ClientConfig objects and
        // read every provider again.
        Context context = this.contextProvider.get();
        CertificateKeyStore certificateKeyStore = this.certificateKeyStoreProvider.get();
        AccountApi accountApi = this.accountApiProvider.get();
        ProfilePrefs profilePrefs = this.profilePrefsProvider.get();
        KeyStoreManager keyStoreManager = this.keyStoreManagerProvider.get();
        return new ClientConfig(context, certificateKeyStore, accountApi, profilePrefs, keyStoreManager);
    }
}
