/*
 * Supplies CardSingleModel instances to Dagger from a single service dependency.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Wraps one CardDetailsService provider. Each get() resolves it and returns a new
 * CardSingleModel.
 */
public final class CardSingleFactory implements Factory {
    private final Provider<CardDetailsService> channelReadyCallbackProvider;
    /**
     * Private, so instances come only from create.
     */
    private CardSingleFactory(Provider<CardDetailsService> provider) {
        this.channelReadyCallbackProvider = provider;
    }
    public static CardSingleFactory create(Provider<CardDetailsService> provider) {
        return new CardSingleFactory(provider);
    }
    @Override
    public final Object get() {
        // No caching happens here; whether models share one service depends on the provider's
        // scope.
        CardDetailsService channelReadyCallback = channelReadyCallbackProvider.get();
        return new CardSingleModel(channelReadyCallback);
    }
}
