/*
 * Dagger factory that builds a new InstalmentPlansRepository on every get, pulling the ApiRequest
 * from its provider at that moment rather than when the factory is created.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstalmentPlansRepositoryFactory implements Factory<InstalmentPlansRepository> {

    private final Provider<ApiRequest> apiProvider;

    private InstalmentPlansRepositoryFactory(
        Provider<ApiRequest> apiProvider
    ) {

        this.apiProvider = apiProvider;
    }

    @Override
    public InstalmentPlansRepository get() {

        return new InstalmentPlansRepository(
            apiProvider.get()
        );
    }

    /**
     * Only way to obtain the factory, since the constructor is private.
     */
    public static InstalmentPlansRepositoryFactory create(
        Provider<ApiRequest> apiProvider
    ) {
        return new InstalmentPlansRepositoryFactory(
            apiProvider
        );
    }
}
