package app.ui;

import javax.inject.Provider;

/**
 * Builds a new CardDetailsModel on every get() call. Both providers are resolved each time, so
 * neither value is cached here.
 */
public final class CardDetailsFactory implements ProviderFactory {
    private final Provider<ExtraCallbackModel> extraCallbackProvider;
    private final Provider<ChannelReadyCallback> channelReadyCallbackProvider;
    private CardDetailsFactory(Provider<ExtraCallbackModel> provider, Provider<ChannelReadyCallback> provider2) {
        this.extraCallbackProvider = provider;
        this.channelReadyCallbackProvider = provider2;
    }
    public static CardDetailsFactory create(Provider<ExtraCallbackModel> provider, Provider<ChannelReadyCallback> provider2) {
        return new CardDetailsFactory(provider, provider2);
    }
    @Override
    public final Object get() {
        // The extra callback is resolved before the channel-ready callback, matching the
        // CardDetailsModel argument order.
        ExtraCallbackModel extraCallbackModel = extraCallbackProvider.get();
        ChannelReadyCallback channelReadyCallback = channelReadyCallbackProvider.get();
        return new CardDetailsModel(extraCallbackModel, channelReadyCallback);
    }
}
