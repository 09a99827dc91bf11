/*
 * Dagger factory that builds an ApiRequest from three providers. create only stores the providers.
 * Each get() call asks every provider for its dependency and constructs a fresh ApiRequest, so no
 * ApiRequest is cached here. Whether the HttpClient and precondition instances are shared between
 * requests depends on how those providers are bound.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiRequestFactory implements Factory
{
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    private final Provider<SessionPrecondition> sessionPreconditionProvider;

    private ApiRequestFactory(final Provider<HttpClient> httpClientProvider,
                              final Provider<NetworkPrecondition> networkPreconditionProvider,
                              final Provider<SessionPrecondition> sessionPreconditionProvider) {
        this.httpClientProvider = httpClientProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.sessionPreconditionProvider = sessionPreconditionProvider;
    }

    public static ApiRequestFactory create(final Provider<HttpClient> httpClientProvider,
                                           final Provider<NetworkPrecondition> networkPreconditionProvider,
                                           final Provider<SessionPrecondition> sessionPreconditionProvider) {
        final ApiRequestFactory ApiRequest = new ApiRequestFactory(httpClientProvider, networkPreconditionProvider, sessionPreconditionProvider);
        return ApiRequest;
    }

    @Override
    public final Object get() {
        final HttpClient ApiRequest = httpClientProvider.get();
        final NetworkPrecondition network_pc = networkPreconditionProvider.get();
        final SessionPrecondition session_pc = sessionPreconditionProvider.get();
        final ApiRequest ApiRequest2 = new ApiRequest(ApiRequest,network_pc,session_pc);
        return ApiRequest2;
    }
}
