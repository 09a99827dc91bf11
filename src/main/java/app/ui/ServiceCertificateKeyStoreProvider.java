/*
 * Supplies a CertificateKeyStore to the Dagger graph by asking ServiceModule to build one from the
 * Context returned by the injected provider. Each get() call delegates to the module again.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.di.module.ServiceModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceCertificateKeyStoreProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final ServiceModule module;

    private ServiceCertificateKeyStoreProvider(ServiceModule serviceModule, Provider<Context> provider) {
        this.module = serviceModule;
        this.contextProvider = provider;
    }

    public static ServiceCertificateKeyStoreProvider create(ServiceModule serviceModule, Provider<Context> provider) {
        return new ServiceCertificateKeyStoreProvider(serviceModule, provider);
    }

    @Override
    public final Object get() {
        CertificateKeyStore certificateKeyStore = this.module.provideCertificateKeyStore(this.contextProvider.get());
        // A null from the module becomes a NullPointerException here, so callers of get() never
        // receive null.
        Objects.requireNonNull(certificateKeyStore, "Cannot return null from a non-@Nullable @Provides method");
        return certificateKeyStore;
    }
}
