/*
 * Dependency graph factory that hands out the mapper turning a Retrofit merchant data response
 * into a Result of MerchantDetail lists, obtained from CardTrackerDataModule on each get call.
 */
package app.ui;

import au.com.dorvevik.android.features.cardtracker.data.response.GetMerchantDataResponse;
import au.com.dorvevik.android.features.cardtracker.di.CardTrackerDataModule;
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail;
import au.com.dorvevik.android.retrofit.data.response.APIResponse;

import java.util.List;
import java.util.Objects;
import dagger.internal.Factory;
import retrofit2.Response;

/**
 * Provides the merchant data result mapper from {@link CardTrackerDataModule}.
 */
public final class MerchantDataModuleFactory implements Factory {

    private final CardTrackerDataModule module;

    private MerchantDataModuleFactory(CardTrackerDataModule module) {
        this.module = module;
    }

    public static MerchantDataModuleFactory create(CardTrackerDataModule module) {
        return new MerchantDataModuleFactory(
            module);
    }

    @Override
    public Object get() {
        ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>> mapper =
            module.provideMerchantResultMapper();
        // A null from the module fails fast here with a NullPointerException carrying this message
        // instead of reaching a consumer.
        Objects.requireNonNull(mapper,
                "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
