package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Despite its name, this factory yields a NonCancellableCardDetailsAction, built from a freshly resolved
 * CardDetailsService on each get().
 */
public final class ChannelReadyFactory implements Factory {
    private final Provider<CardDetailsService> channelReadyCallbackProvider;
    private ChannelReadyFactory(Provider<CardDetailsService> provider) {
        this.channelReadyCallbackProvider = provider;
    }
    public static ChannelReadyFactory create(Provider<CardDetailsService> provider) {
        return new ChannelReadyFactory(provider);
    }
    @Override
    public final Object get() {
        CardDetailsService channelReadyCallback = channelReadyCallbackProvider.get();
        return new NonCancellableCardDetailsAction(channelReadyCallback);
    }
}
