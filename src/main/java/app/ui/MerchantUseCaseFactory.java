/*
 * Dependency graph factory for MerchantDataUseCase: create stores the module and three providers,
 * and each get call resolves the service locator, the result mapper and the network precondition,
 * then asks CardTrackerDataModule to assemble the use case from them. The mapper provider can be
 * backed by MerchantDataModuleFactory, whose output type matches.
 */
package app.ui;

import au.com.dorvevik.android.features.cardtracker.data.response.GetMerchantDataResponse;
import au.com.dorvevik.android.features.cardtracker.di.CardTrackerDataModule;
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail;
import au.com.dorvevik.android.retrofit.data.response.APIResponse;

import java.util.List;
import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Response;

/**
 * Provides the merchant data use case from {@link CardTrackerDataModule}.
 */
public final class MerchantUseCaseFactory implements Factory {

    private final CardTrackerDataModule module;

    private final Provider<ServiceLocator> serviceLocatorProvider;

    /**
     * Maps a Retrofit merchant data response into a Result of MerchantDetail lists; its type must
     * match the module method's parameter.
     */
    private final Provider<ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>>>
            resultMapperProvider;

    private final Provider<NetworkPrecondition> networkPreconditionProvider;

    private MerchantUseCaseFactory(
            CardTrackerDataModule module,
            Provider<ServiceLocator> serviceLocatorProvider,
            Provider<ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>>>
                 resultMapperProvider, Provider<NetworkPrecondition> networkPreconditionProvider) {
        this.module = module;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
    }

    /**
     * The only way to get an instance, since the constructor is private; arguments are stored
     * without null checks.
     */
    public static MerchantUseCaseFactory create(
            CardTrackerDataModule module,
            Provider<ServiceLocator> serviceLocatorProvider,
            Provider<ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>>>
                 resultMapperProvider, Provider<NetworkPrecondition> networkPreconditionProvider) {
        return new MerchantUseCaseFactory(
                module,
                serviceLocatorProvider,
                resultMapperProvider,
                networkPreconditionProvider);
    }

    @Override
    public Object get() {
        // The providers are called in argument order on every get, so each use case gets freshly
        // resolved dependencies unless the providers themselves cache.
        MerchantDataUseCase useCase = module.provideMerchantDataUseCase(
                serviceLocatorProvider.get(),
                resultMapperProvider.get(),
                networkPreconditionProvider.get());
        Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
