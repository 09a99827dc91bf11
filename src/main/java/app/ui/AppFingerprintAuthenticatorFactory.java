/*
 * Supplies a FingerprintAuthenticator from AppModule and a ClientConfig in two ways. The instance
 * get reads the config from its provider on each call, while the static provide takes the module
 * and config directly. Both paths reject a null authenticator with a NullPointerException.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppFingerprintAuthenticatorFactory implements Factory {
    private final AppModule module;

    private final Provider<ClientConfig> clientConfig;

    private AppFingerprintAuthenticatorFactory(AppModule module, Provider<ClientConfig> clientConfig) {

        this.module = module;

        this.clientConfig = clientConfig;
    }

    public static AppFingerprintAuthenticatorFactory create(AppModule module, Provider<ClientConfig> clientConfig) {
        return new AppFingerprintAuthenticatorFactory(module, clientConfig);
    }

    /**
     * Lets a caller that already holds the module and a resolved config skip building a factory,
     * with the same null check as get.
     */
    public static FingerprintAuthenticator provide(AppModule instance, ClientConfig clientConfig) {
        FingerprintAuthenticator result = instance.provideFingerprintAuthenticator(clientConfig);


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // The config provider is queried anew on every get, so this factory holds no config
        // between calls.
        FingerprintAuthenticator result = module.provideFingerprintAuthenticator(clientConfig.get());


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
