package app.ui;

import javax.inject.Provider;

/**
 * Despite its name, this factory yields an ExtraCallbackModel, built from a freshly resolved
 * ChannelReadyCallback on each get().
 */
public final class ChannelReadyFactory implements ProviderFactory {
    private final Provider<ChannelReadyCallback> channelReadyCallbackProvider;
    private ChannelReadyFactory(Provider<ChannelReadyCallback> provider) {
        this.channelReadyCallbackProvider = provider;
    }
    public static ChannelReadyFactory create(Provider<ChannelReadyCallback> provider) {
        return new ChannelReadyFactory(provider);
    }
    @Override
    public final Object get() {
        ChannelReadyCallback channelReadyCallback = channelReadyCallbackProvider.get();
        return new ExtraCallbackModel(channelReadyCallback);
    }
}
