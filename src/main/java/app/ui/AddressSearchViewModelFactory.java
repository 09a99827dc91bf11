/*
 * Supplies a new AddressSearchViewModel on each get() call, built from a MerchantViewState and a
 * NetworkPrecondition taken from the two providers passed to create().
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressSearchViewModelFactory implements Factory {
    private final Provider<MerchantViewState> merchantViewState;

    private final Provider<NetworkPrecondition> networkPrecondition;

    private AddressSearchViewModelFactory(Provider<MerchantViewState> p, Provider<NetworkPrecondition> provider) {
        this.merchantViewState = p;
        this.networkPrecondition = provider;
    }

    public static AddressSearchViewModelFactory create(Provider<MerchantViewState> p, Provider<NetworkPrecondition> provider) {
        return new AddressSearchViewModelFactory(p, provider);
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every call, so each view model receives whatever
        // instances those providers return at that moment.
        return new AddressSearchViewModel(this.merchantViewState.get(), this.networkPrecondition.get());
    }
}
