/*
 * Dagger factory for ServiceBundle. The static create method stores the two providers, since the
 * constructor is private. Each get call reads both providers and builds a new bundle, passing the
 * client first and then the network precondition.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceBundleFactory implements Factory<ServiceBundle>
{
        private final Provider<HttpClient> httpClientProvider;
        private final Provider<NetworkPrecondition> networkPreconditionProvider;

        private ServiceBundleFactory(Provider<HttpClient> httpClientProvider, Provider<NetworkPrecondition> networkPreconditionProvider)
        {
                this.httpClientProvider = httpClientProvider;
                this.networkPreconditionProvider = networkPreconditionProvider;
        }

        public static ServiceBundleFactory create(Provider<HttpClient> httpClientProvider, Provider<NetworkPrecondition> networkPreconditionProvider)
        {
                return new ServiceBundleFactory(httpClientProvider, networkPreconditionProvider);
        }

        @Override
        public ServiceBundle get()
        {
                return new ServiceBundle(httpClientProvider.get(), networkPreconditionProvider.get());
        }
}
