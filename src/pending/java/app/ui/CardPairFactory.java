package app.ui;

import javax.inject.Provider;

public final class CardPairFactory implements ProviderFactory {
    private final Provider<ChannelReadyCallback> channelReadyCallbackProvider;
    private final Provider<ExtraCallbackModel> extraCallbackProvider;
    /**
     * Arguments come in the opposite order to CardDetailsFactory: channel-ready first, then extra
     * callback. Keep create() and the CardPairModel constructor in this order.
     */
    private CardPairFactory(Provider<ChannelReadyCallback> provider, Provider<ExtraCallbackModel> provider2) {
        this.channelReadyCallbackProvider = provider;
        this.extraCallbackProvider = provider2;
    }
    public static CardPairFactory create(Provider<ChannelReadyCallback> provider, Provider<ExtraCallbackModel> provider2) {
        return new CardPairFactory(provider, provider2);
    }
    @Override
    public final Object get() {
        // Each call resolves both providers again and returns a new CardPairModel.
        ChannelReadyCallback channelReadyCallback = channelReadyCallbackProvider.get();
        ExtraCallbackModel extraCallbackModel = extraCallbackProvider.get();
        return new CardPairModel(channelReadyCallback, extraCallbackModel);
    }
}
