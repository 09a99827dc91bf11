/*
 * Supplies an RsaEncryptor to the Dagger graph through ServiceModule's provideRsaEncryptor. That
 * method takes no arguments, so this factory holds no other providers.
 */
package app.ui;

import au.com.dorvevik.android.di.module.ServiceModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class ServiceRsaEncryptorProvider implements Factory {
    private final ServiceModule module;

    private ServiceRsaEncryptorProvider(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static ServiceRsaEncryptorProvider create(ServiceModule serviceModule) {
        return new ServiceRsaEncryptorProvider(serviceModule);
    }

    @Override
    public final Object get() {
        RsaEncryptor rsaEncryptor = this.module.provideRsaEncryptor();
        // A null result throws NullPointerException instead of reaching the caller.
        Objects.requireNonNull(rsaEncryptor, "Cannot return null from a non-@Nullable @Provides method");
        return rsaEncryptor;
    }
}
