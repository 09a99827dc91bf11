/*
 * Dagger factory for the value from WalletDataModule.provideOtpRepository. It holds the module and
 * six providers, and each get call asks every provider for its value and passes them all to the
 * module. Four of the providers supply ResultMapper objects that turn the raw Retrofit responses
 * for the UCI lookup, the OTP resend, the OPC call and the Unit-bodied calls into Result values.
 * The other two supply the ServiceLocator and the NetworkPrecondition. Instances come only from
 * create, because the constructor is private.
 */
package app.ui;

import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import au.com.dorvevik.android.wallet.data.response.APIGetUCIModel;
import au.com.dorvevik.android.wallet.data.response.APIOpc;
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel;
import au.com.dorvevik.android.wallet.di.WalletDataModule;
import au.com.dorvevik.android.wallet.domain.model.OtpDetails;
import au.com.dorvevik.android.wallet.domain.model.UCIModel;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.Unit;
import retrofit2.Response;

public final class OtpModelFactory implements Factory {
    private final WalletDataModule module;

    private final Provider<ServiceLocator> serviceLocatorProvider;

    /**
     * Maps the raw UCI lookup response to Result<UCIModel>.
     */
    private final Provider<ResultMapper<Response<APIResponse<APIGetUCIModel>>, Result<UCIModel>>> uciProvider;

    private final Provider<NetworkPrecondition> networkPreconditionProvider;

    /**
     * Maps the raw resend response to Result<OtpDetails>.
     */
    private final Provider<ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>>> resendOtpProvider;

    /**
     * Maps the raw OPC response to a Result carrying a String.
     */
    private final Provider<ResultMapper<Response<APIResponse<APIOpc>>, Result<String>>> opcProvider;

    /**
     * Maps responses whose body is Unit to Result<Unit>.
     */
    private final Provider<ResultMapper<Response<APIResponse<Unit>>, Result<Unit>>> unitProvider;

    private OtpModelFactory(WalletDataModule module,
            Provider<ServiceLocator> serviceLocatorProvider,
            Provider<ResultMapper<Response<APIResponse<APIGetUCIModel>>, Result<UCIModel>>> uciProvider,
            Provider<NetworkPrecondition> networkPreconditionProvider,
            Provider<ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>>> resendOtpProvider,
            Provider<ResultMapper<Response<APIResponse<APIOpc>>, Result<String>>> opcProvider,
            Provider<ResultMapper<Response<APIResponse<Unit>>, Result<Unit>>> unitProvider) {
        this.module = module;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.uciProvider = uciProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.resendOtpProvider = resendOtpProvider;
        this.opcProvider = opcProvider;
        this.unitProvider = unitProvider;
    }

    @Override
    public Object get() {
        // The provider order here must match the parameter order of provideOtpRepository. The
        // providers are consulted only now, not at construction. A null repository throws
        // NullPointerException with the Dagger message instead of being returned.
        return Objects.requireNonNull(module.provideOtpRepository(serviceLocatorProvider.get(), uciProvider.get(), networkPreconditionProvider.get(), resendOtpProvider.get(), opcProvider.get(), unitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for the generated graph. It only stores its arguments, so no provider is
     * touched until get runs.
     */
    public static OtpModelFactory create(WalletDataModule module,
            Provider<ServiceLocator> serviceLocatorProvider,
            Provider<ResultMapper<Response<APIResponse<APIGetUCIModel>>, Result<UCIModel>>> uciProvider,
            Provider<NetworkPrecondition> networkPreconditionProvider,
            Provider<ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>>> resendOtpProvider,
            Provider<ResultMapper<Response<APIResponse<APIOpc>>, Result<String>>> opcProvider,
            Provider<ResultMapper<Response<APIResponse<Unit>>, Result<Unit>>> unitProvider) {
        return new OtpModelFactory(module, serviceLocatorProvider, uciProvider, networkPreconditionProvider, resendOtpProvider, opcProvider, unitProvider);
    }
}
