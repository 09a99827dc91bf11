/*
 * Builds the CardDetailsService by delegating to CardDetailsDataModule.cardDetailsService().
 * create() stores the module and six providers: a ServiceLocator, the send-OTP, authenticate-OTP,
 * card-details and MFA result mappers, and a NetworkPrecondition. Each get() resolves every
 * provider once and passes the results to the module in that fixed order, so the service is wired
 * with the same mapper types the sibling provider factories expose. A null service from the module
 * becomes an immediate failure.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.AuthenticateOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.SendOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Response;

public final class CardDetailsRepositoryFactory implements Factory {
    /**
     * The module instance that actually constructs the service; it is held directly, not through a
     * Provider, so every get() uses this same module.
     */
    private final CardDetailsDataModule module;

    private final Provider<ServiceLocator> serviceLocator;

    private final Provider<ResultMapper<Response<SendOtpResponse>, Result<String>>> sendOtpMapper;

    private final Provider<ResultMapper<Response<AuthenticateOtpResponse>, Result<String>>> authenticateOtpMapper;

    /**
     * Reads the same GetCardDetailsResponse type as mfaMapper, but yields a Result of CardDetails.
     * The single card-details response therefore feeds two separate mappings.
     */
    private final Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>>> cardDetailsMapper;

    private final Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<MultifactorAuthentication>>> mfaMapper;

    private final Provider<NetworkPrecondition> networkPrecondition;

    private CardDetailsRepositoryFactory(CardDetailsDataModule cardDetailsDataModule, Provider<ServiceLocator> provider, Provider<ResultMapper<Response<SendOtpResponse>, Result<String>>> provider2, Provider<ResultMapper<Response<AuthenticateOtpResponse>, Result<String>>> provider3, Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>>> provider4, Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<MultifactorAuthentication>>> provider5, Provider<NetworkPrecondition> provider6) {
        this.module = cardDetailsDataModule;
        this.serviceLocator = provider;
        this.sendOtpMapper = provider2;
        this.authenticateOtpMapper = provider3;
        this.cardDetailsMapper = provider4;
        this.mfaMapper = provider5;
        this.networkPrecondition = provider6;
    }

    public static CardDetailsRepositoryFactory create(CardDetailsDataModule cardDetailsDataModule, Provider<ServiceLocator> provider, Provider<ResultMapper<Response<SendOtpResponse>, Result<String>>> provider2, Provider<ResultMapper<Response<AuthenticateOtpResponse>, Result<String>>> provider3, Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>>> provider4, Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<MultifactorAuthentication>>> provider5, Provider<NetworkPrecondition> provider6) {
        return new CardDetailsRepositoryFactory(cardDetailsDataModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // The argument order must match the module method's parameter list. Every provider's get()
        // is called here, so providers that create new instances give each built service fresh
        // mappers.
        CardDetailsService service = this.module.cardDetailsService(this.serviceLocator.get(), this.sendOtpMapper.get(),
                this.authenticateOtpMapper.get(), this.cardDetailsMapper.get(), this.mfaMapper.get(), this.networkPrecondition.get());
        // A null from the module becomes a NullPointerException with this message at injection
        // time.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return (CardDetailsService) service;
    }
}
