package app.ui;

import javax.inject.Provider;

/**
 * Wraps one ChannelReadyCallback provider. Each get() resolves it and returns a new
 * CardSingleModel.
 */
public final class CardSingleFactory implements ProviderFactory {
    private final Provider<ChannelReadyCallback> channelReadyCallbackProvider;
    private CardSingleFactory(Provider<ChannelReadyCallback> provider) {
        this.channelReadyCallbackProvider = provider;
    }
    public static CardSingleFactory create(Provider<ChannelReadyCallback> provider) {
        return new CardSingleFactory(provider);
    }
    @Override
    public final Object get() {
        ChannelReadyCallback channelReadyCallback = channelReadyCallbackProvider.get();
        return new CardSingleModel(channelReadyCallback);
    }
}
