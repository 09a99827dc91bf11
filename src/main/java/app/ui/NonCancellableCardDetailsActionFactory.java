/*
 * Dagger factory whose create() stores a CardDetailsService provider; get() resolves that provider
 * on every call, so each action receives whatever instance the provider yields, shared or new
 * according to the provider's own scope.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Yields a NonCancellableCardDetailsAction, built from a freshly resolved
 * CardDetailsService on each get().
 */
public final class NonCancellableCardDetailsActionFactory implements Factory {
    private final Provider<CardDetailsService> cardDetailsServiceProvider;
    /**
     * Private, so instances come only from create().
     */
    private NonCancellableCardDetailsActionFactory(Provider<CardDetailsService> provider) {
        this.cardDetailsServiceProvider = provider;
    }
    public static NonCancellableCardDetailsActionFactory create(Provider<CardDetailsService> provider) {
        return new NonCancellableCardDetailsActionFactory(provider);
    }
    @Override
    public final Object get() {
        CardDetailsService cardDetailsService = cardDetailsServiceProvider.get();
        return new NonCancellableCardDetailsAction(cardDetailsService);
    }
}
