/*
 * Creates a new ServiceLocator on each get() call from four injected providers. It calls the
 * ServiceLocator constructor directly instead of going through a module method.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceLocatorFactory implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<AccountLabels> accountLabelsProvider;
    private final Provider<CertificateKeyStore> certificateKeyStoreProvider;
    private final Provider<ServiceHandler> serviceHandlerProvider;

    /**
     * In order, provider to provider4 are the account API, certificate key store, service handler
     * and account labels sources. create passes them through in that same order.
     */
    private ServiceLocatorFactory(Provider<AccountApi> provider, Provider<CertificateKeyStore> provider2, Provider<ServiceHandler> provider3, Provider<AccountLabels> provider4) {
        this.accountApiProvider = provider;
        this.certificateKeyStoreProvider = provider2;
        this.serviceHandlerProvider = provider3;
        this.accountLabelsProvider = provider4;
    }

    public static ServiceLocatorFactory create(Provider<AccountApi> provider, Provider<CertificateKeyStore> provider2, Provider<ServiceHandler> provider3, Provider<AccountLabels> provider4) {
        return new ServiceLocatorFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // The four values are fetched left to right, matching the ServiceLocator constructor's
        // parameter order.
        return new ServiceLocator(this.accountApiProvider.get(), this.certificateKeyStoreProvider.get(), this.serviceHandlerProvider.get(), this.accountLabelsProvider.get());
    }
}
