package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * [MerchantViewState] Holds the injected {@link AddressService}.
 *
 * @param addressService The address service.
 */
public final class MerchantViewState {

    public final AddressService addressService;

    @Inject
    public MerchantViewState(AddressService addressService) {

        Intrinsics.checkNotNull(
            addressService, "");
        // Set once; the service stays the same for the lifetime of this object.
        this.addressService = addressService;
    }
}
