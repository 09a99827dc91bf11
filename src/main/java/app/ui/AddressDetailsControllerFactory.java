/*
 * Supplies AddressDetailsController instances to the graph. Because the constructor is private,
 * create() is the only way to get a factory. get() reads a view state and a network precondition
 * and passes them, in that order, to the controller's constructor.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory with no caching. Each get() resolves both providers again and builds a new
 * AddressDetailsController from their values.
 */
public final class AddressDetailsControllerFactory implements Factory {
    private final Provider<MerchantViewState> merchantViewStateProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;

    private AddressDetailsControllerFactory(Provider<MerchantViewState> merchantViewStateProvider, Provider<NetworkPrecondition> networkPreconditionProvider) {
        this.merchantViewStateProvider = merchantViewStateProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
    }

    public static AddressDetailsControllerFactory create(Provider<MerchantViewState> merchantViewStateProvider, Provider<NetworkPrecondition> networkPreconditionProvider) {
        return new AddressDetailsControllerFactory(merchantViewStateProvider, networkPreconditionProvider);
    }

    /**
     * The raw Factory type makes get() return Object, so callers must cast the result to
     * AddressDetailsController.
     */
    @Override
    public final Object get() {
        MerchantViewState merchantViewState = merchantViewStateProvider.get();
        NetworkPrecondition networkPrecondition = networkPreconditionProvider.get();
        // The arguments follow the constructor's order: view state first, then network
        // precondition.
        AddressDetailsController addressDetailsController = new AddressDetailsController(merchantViewState, networkPrecondition);
        return addressDetailsController;
    }
}
