package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ContactViewModel on every get, asking the provider for the service each time.
 */
public final class ContactViewModelFactory implements Factory {
    private final Provider<AddressService> addressServiceProvider;

    private ContactViewModelFactory(Provider<AddressService> addressServiceProvider2) {
        this.addressServiceProvider = addressServiceProvider2;
    }

    public static ContactViewModelFactory create(Provider<AddressService> addressServiceProvider2) {
        return new ContactViewModelFactory(addressServiceProvider2);
    }

    @Override
    public final Object get() {
        return new MerchantViewState(this.addressServiceProvider.get());
    }
}
