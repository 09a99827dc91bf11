package app.ui;

import dagger.internal.Factory;

/**
 * Builds a new ContactViewModel on every get, asking the provider for the service each time.
 */
public final class ContactViewModelFactory implements Factory {
    private final InstanceProvider<AddressService> addressServiceProvider;

    private ContactViewModelFactory(InstanceProvider<AddressService> addressServiceProvider2) {
        this.addressServiceProvider = addressServiceProvider2;
    }

    public static ContactViewModelFactory create(InstanceProvider<AddressService> addressServiceProvider2) {
        return new ContactViewModelFactory(addressServiceProvider2);
    }

    @Override
    public final Object get() {
        return new ContactViewModel(this.addressServiceProvider.get());
    }
}
