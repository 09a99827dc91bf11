/*
 * Dagger factory that builds a TokenManagementHelper from eight providers. create stores the
 * providers. Each get call then takes one value from every provider and passes the first six to
 * the constructor. It sets the migrator and features toggle afterwards through
 * TokenHelperInjector. Every get returns a new instance.
 */
package app.ui;

import dagger.internal.Factory;
import android.content.Context;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.infra.migration.Migrator;
import au.com.dorvevik.android.util.TokenManagementHelper;
import javax.inject.Provider;

public final class TokenHelperFactory implements Factory {
    private final Provider<Context> contextProvider;
    /**
     * Named rewardsConfigProvider, but it supplies the HttpClient that becomes the helper
     * constructor's second argument.
     */
    private final Provider<HttpClient> rewardsConfigProvider;
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<RsaEncryptor> rsaEncryptorProvider;
    private final Provider<CertificateKeyStore> certificateKeyStoreProvider;
    private final Provider<ProfilePrefs> profilePrefsProvider;
    private final Provider<Migrator> migratorProvider;
    private final Provider<FeaturesToggle> featuresToggleProvider;

    private TokenHelperFactory(Provider<Context> provider, Provider<HttpClient> provider2, Provider<AccountApi> provider3, Provider<RsaEncryptor> provider4, Provider<CertificateKeyStore> provider5, Provider<ProfilePrefs> provider6, Provider<Migrator> provider7, Provider<FeaturesToggle> provider8) {
        this.contextProvider = provider;
        this.rewardsConfigProvider = provider2;
        this.accountApiProvider = provider3;
        this.rsaEncryptorProvider = provider4;
        this.certificateKeyStoreProvider = provider5;
        this.profilePrefsProvider = provider6;
        this.migratorProvider = provider7;
        this.featuresToggleProvider = provider8;
    }

    /**
     * This is the only way to obtain a factory, because the constructor is private.
     */
    public static TokenHelperFactory create(Provider<Context> provider, Provider<HttpClient> provider2, Provider<AccountApi> provider3, Provider<RsaEncryptor> provider4, Provider<CertificateKeyStore> provider5, Provider<ProfilePrefs> provider6, Provider<Migrator> provider7, Provider<FeaturesToggle> provider8) {
        return new TokenHelperFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final Object get() {
        TokenManagementHelper instance = new TokenManagementHelper(contextProvider.get(), rewardsConfigProvider.get(), accountApiProvider.get(), rsaEncryptorProvider.get(), certificateKeyStoreProvider.get(), profilePrefsProvider.get());
        // Field injection has to come after construction, because the migrator and features toggle
        // are not constructor arguments. Until these two lines run, both fields keep their default
        // values.
        TokenHelperInjector.injectMigrator(instance, migratorProvider.get());
        TokenHelperInjector.injectFeaturesToggle(instance, featuresToggleProvider.get());
        return instance;
    }
}
