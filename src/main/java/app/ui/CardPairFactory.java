/*
 * Dagger factory that builds a CardPairModel from a service provider and an action provider,
 * resolving both afresh on each get(). Its create method and constructor take the service first,
 * the reverse of CardDetailsFactory, so arguments must not be swapped between the two.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardPairFactory implements Factory {
    private final Provider<CardDetailsService> channelReadyCallbackProvider;
    private final Provider<NonCancellableCardDetailsAction> extraCallbackProvider;
    private CardPairFactory(Provider<CardDetailsService> provider, Provider<NonCancellableCardDetailsAction> provider2) {
        this.channelReadyCallbackProvider = provider;
        this.extraCallbackProvider = provider2;
    }
    public static CardPairFactory create(Provider<CardDetailsService> provider, Provider<NonCancellableCardDetailsAction> provider2) {
        return new CardPairFactory(provider, provider2);
    }
    /**
     * Each call constructs a new CardPairModel, passing the service before the action.
     */
    @Override
    public final Object get() {
        CardDetailsService channelReadyCallback = channelReadyCallbackProvider.get();
        NonCancellableCardDetailsAction extraCallbackModel = extraCallbackProvider.get();
        return new CardPairModel(channelReadyCallback, extraCallbackModel);
    }
}
