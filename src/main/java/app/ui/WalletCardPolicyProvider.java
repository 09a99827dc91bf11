/*
 * Supplies a CardPolicy to the Dagger graph. Each get() pulls a NavigationUseCase and an
 * AccountApi from their providers and hands both to WalletModule's provideCardPolicy.
 */
package app.ui;

import au.com.dorvevik.android.di.module.WalletModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WalletCardPolicyProvider implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final WalletModule module;
    private final Provider<NavigationUseCase> navigationUseCaseProvider;

    /**
     * provider is the NavigationUseCase source and provider2 the AccountApi source, matching the
     * order in which provideCardPolicy takes its arguments.
     */
    private WalletCardPolicyProvider(WalletModule walletModule, Provider<NavigationUseCase> provider, Provider<AccountApi> provider2) {
        this.module = walletModule;
        this.navigationUseCaseProvider = provider;
        this.accountApiProvider = provider2;
    }

    public static WalletCardPolicyProvider create(WalletModule walletModule, Provider<NavigationUseCase> provider, Provider<AccountApi> provider2) {
        return new WalletCardPolicyProvider(walletModule, provider, provider2);
    }

    @Override
    public final Object get() {
        CardPolicy cardPolicy = this.module.provideCardPolicy(this.navigationUseCaseProvider.get(), this.accountApiProvider.get());
        // A null CardPolicy from the module throws NullPointerException instead of being returned.
        Objects.requireNonNull(cardPolicy, "Cannot return null from a non-@Nullable @Provides method");
        return cardPolicy;
    }
}
