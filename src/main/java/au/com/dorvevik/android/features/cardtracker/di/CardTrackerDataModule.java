/*
 * Supplies the card tracker's merchant-data pieces. One is a mapper that turns the Retrofit
 * response wrapping GetMerchantDataResponse into a result holding a list of merchant details. The
 * other is a use case, built as a MerchantDataRepository from that mapper, the locator's merchant
 * API, a network precondition and the IO dispatcher.
 */
package au.com.dorvevik.android.features.cardtracker.di;

import au.com.dorvevik.android.features.cardtracker.data.response.GetMerchantDataResponse;
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail;
import au.com.dorvevik.android.retrofit.data.response.APIResponse;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ui.ResultMapper;
import app.ui.Result;
import app.ui.AppDispatchers;
import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import app.ui.NetworkPrecondition;
import app.ui.ServiceLocator;
import app.ui.MerchantListMapper;
import app.ui.MerchantDataRepository;
import app.ui.MerchantDataApi;
import app.ui.MerchantDataUseCase;

public final class CardTrackerDataModule {

    @Keep
    public final MerchantDataUseCase provideMerchantDataUseCase(
            ServiceLocator serviceLocator,
            ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>> resultMapper,
            NetworkPrecondition networkPrecondition) {

        // Each argument is checked up front, so a null one fails here with an exception instead of
        // later inside the repository.
        Intrinsics.checkNotNull(serviceLocator, "");
        Intrinsics.checkNotNull(resultMapper, "");
        Intrinsics.checkNotNull(networkPrecondition, "");

        MerchantDataApi api = serviceLocator.apiProvider.getMerchantDataApi();
        // The repository is given the IO dispatcher for its work.
        CoroutineDispatcher dispatcher = AppDispatchers.getIo();

        return new MerchantDataRepository(api, resultMapper, networkPrecondition, dispatcher);
    }

    @Keep
    public final ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>> provideMerchantResultMapper() {
        // Each call builds a new mapper instance.
        return new MerchantListMapper();
    }
}
