/*
 * Supplies wallet data objects for dependency injection. Five providers each return a new
 * ResultMapper that turns a Retrofit Response wrapping an APIResponse into a Result.
 * provideOtpRepository builds a ProvisioningRepository from four of those mappers, which it
 * receives as arguments, so they are built before it. The contact details mapper is not among its
 * arguments.
 */
package au.com.dorvevik.android.wallet.di;

import au.com.dorvevik.android.features.contact.model.ContactDetails;
import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import au.com.dorvevik.android.wallet.data.response.APIGetUCIModel;
import au.com.dorvevik.android.wallet.data.response.APIOpc;
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel;
import au.com.dorvevik.android.wallet.domain.model.ClientDetails;
import au.com.dorvevik.android.wallet.domain.model.OtpDetails;
import au.com.dorvevik.android.wallet.domain.model.UCIModel;

import app.ui.AppDispatchers;
import app.ui.ContactDetailsMapper;
import androidx.annotation.Keep;
import app.ui.NetworkPrecondition;
import app.ui.OfferCallbackAdapter;
import app.ui.OpcResponseMapper;
import app.ui.OtpRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ProvisioningApi;
import app.ui.ProvisioningRepository;
import retrofit2.Response;
import app.ui.ResendOtpMapper;
import app.ui.ResultMapper;
import app.ui.Result;
import app.ui.ServiceLocator;
import app.ui.UciModelMapper;
import kotlin.Unit;

public final class WalletDataModule {
    @Keep
    public final OtpRepository provideOtpRepository(ServiceLocator serviceLocator, ResultMapper<Response<APIResponse<APIGetUCIModel>>, Result<UCIModel>> uCIMapper, NetworkPrecondition networkPrecondition, ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>> resendOTPMapper, ResultMapper<Response<APIResponse<APIOpc>>, Result<String>> opcMapper, ResultMapper<Response<APIResponse<Unit>>, Result<Unit>> offerAdapter) {
        // A null in any argument throws here, before anything is built.
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        Intrinsics.checkNotNullParameter(uCIMapper, "");
        Intrinsics.checkNotNullParameter(networkPrecondition, "");
        Intrinsics.checkNotNullParameter(resendOTPMapper, "");
        Intrinsics.checkNotNullParameter(opcMapper, "");
        Intrinsics.checkNotNullParameter(offerAdapter, "");
        // The API instance comes from the service locator's provider rather than from an argument,
        // and the cast requires that provider to yield a ProvisioningApi.
        ProvisioningApi provisioningApi = (ProvisioningApi) serviceLocator.provisioningApi.get();
        AppDispatchers appDispatchers = AppDispatchers.INSTANCE;
        // Arguments go in a different order from the parameters: networkPrecondition comes second,
        // before uCIMapper, and the IO dispatcher from AppDispatchers comes last.
        return new ProvisioningRepository(provisioningApi, networkPrecondition, uCIMapper, resendOTPMapper, opcMapper, offerAdapter, AppDispatchers.getIo());
    }

    /**
     * Each call to this or to the other mapper providers creates a new, unshared instance.
     */
    @Keep
    public final ResultMapper<Response<APIResponse<APIGetUCIModel>>, Result<UCIModel>> provideUciModelMapper() {
        return new UciModelMapper();
    }

    @Keep
    public final ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>> provideResendOtpMapper() {
        return new ResendOtpMapper();
    }

    @Keep
    public final ResultMapper<Response<APIResponse<APIOpc>>, Result<String>> provideOpcResponseMapper() {
        return new OpcResponseMapper();
    }

    /**
     * Maps contact details responses to a Result of ClientDetails; provideOtpRepository does not
     * use it.
     */
    @Keep
    public final ResultMapper<Response<APIResponse<ContactDetails>>, Result<ClientDetails>> provideContactDetailsMapper() {
        return new ContactDetailsMapper();
    }

    @Keep
    public final ResultMapper<Response<APIResponse<Unit>>, Result<Unit>> provideOfferCallbackAdapter() {
        return new OfferCallbackAdapter();
    }
}
