/*
 * Dagger factory that builds a new MerchantViewState on each get call, asking the provider for an
 * AddressService every time. Instances come only from create.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantViewStateFactory implements Factory {
    private final Provider<AddressService> addressServiceProvider;

    private MerchantViewStateFactory(Provider<AddressService> addressServiceProvider2) {
        this.addressServiceProvider = addressServiceProvider2;
    }

    public static MerchantViewStateFactory create(Provider<AddressService> addressServiceProvider2) {
        return new MerchantViewStateFactory(addressServiceProvider2);
    }

    @Override
    public final Object get() {
        return new MerchantViewState(this.addressServiceProvider.get());
    }
}
