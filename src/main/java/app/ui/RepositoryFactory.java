/*
 * Dagger factory that assembles an InstalmentRepository from five providers. Each get call asks
 * every provider for a value and passes them in the order the repository constructor expects:
 * gateway, mapper, API holder, account API, scheduler.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class RepositoryFactory implements Factory<InstalmentRepository> {

    private final Provider<InstalmentPlansGateway> gatewayProvider;
    private final Provider<InstalmentMapper> mapperProvider;
    private final Provider<ApiHolder> apiHolderProvider;
    private final Provider<AccountApi> accountApiProvider;
    /**
     * Supplies the scheduler that the repository's gateway queries subscribe on.
     */
    private final Provider<Scheduler> schedulerProvider;

    private RepositoryFactory(
            Provider<InstalmentPlansGateway> gatewayProvider,
            Provider<InstalmentMapper> mapperProvider,
            Provider<ApiHolder> apiHolderProvider,
            Provider<AccountApi> accountApiProvider,
            Provider<Scheduler> schedulerProvider
    ) {
        this.gatewayProvider = gatewayProvider;
        this.mapperProvider = mapperProvider;
        this.apiHolderProvider = apiHolderProvider;
        this.accountApiProvider = accountApiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public InstalmentRepository get() {

        // Providers are called on each get, so whether instances are shared depends on the
        // providers, not on this factory.
        return new InstalmentRepository(

                gatewayProvider.get(),
                mapperProvider.get(),
                apiHolderProvider.get(),
                accountApiProvider.get(),
                schedulerProvider.get()
        );
    }

    /**
     * Public entry point, since the constructor is private; it only stores the providers and calls
     * none of them.
     */
    public static RepositoryFactory create(
            Provider<InstalmentPlansGateway> gatewayProvider,
            Provider<InstalmentMapper> mapperProvider,
            Provider<ApiHolder> apiHolderProvider,
            Provider<AccountApi> accountApiProvider,
            Provider<Scheduler> schedulerProvider
    ) {

        return new RepositoryFactory(

                gatewayProvider,
                mapperProvider,
                apiHolderProvider,
                accountApiProvider,
                schedulerProvider
        );
    }
}
