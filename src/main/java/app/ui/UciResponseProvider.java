/*
 * Dagger factory that exposes WalletDataModule.provideUciModelMapper; create only stores the
 * module.
 */
package app.ui;

import au.com.dorvevik.android.wallet.di.WalletDataModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class UciResponseProvider implements Factory {
    private final WalletDataModule module;

    private UciResponseProvider(WalletDataModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The module is called again on every get with no caching, and a null mapper throws
        // NullPointerException rather than entering the graph.
        return Objects.requireNonNull(module.provideUciModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UciResponseProvider create(WalletDataModule module) {
        return new UciResponseProvider(module);
    }
}
