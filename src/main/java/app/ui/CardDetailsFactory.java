/*
 * Dagger factory that builds a CardDetailsModel from an action provider and a service provider,
 * resolving both on each get() and passing them to the model in that order.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardDetailsFactory implements Factory {
    private final Provider<NonCancellableCardDetailsAction> extraCallbackProvider;
    private final Provider<CardDetailsService> channelReadyCallbackProvider;
    /**
     * Private, so instances come only from create.
     */
    private CardDetailsFactory(Provider<NonCancellableCardDetailsAction> provider, Provider<CardDetailsService> provider2) {
        this.extraCallbackProvider = provider;
        this.channelReadyCallbackProvider = provider2;
    }
    public static CardDetailsFactory create(Provider<NonCancellableCardDetailsAction> provider, Provider<CardDetailsService> provider2) {
        return new CardDetailsFactory(provider, provider2);
    }
    /**
     * Never caches: each call resolves both providers and constructs a new CardDetailsModel.
     */
    @Override
    public final Object get() {
        NonCancellableCardDetailsAction extraCallbackModel = extraCallbackProvider.get();
        CardDetailsService channelReadyCallback = channelReadyCallbackProvider.get();
        return new CardDetailsModel(extraCallbackModel, channelReadyCallback);
    }
}
