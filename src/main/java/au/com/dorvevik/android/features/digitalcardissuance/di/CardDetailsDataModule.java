/*
 * Dependency module that supplies the digital-card data layer. Four factory methods each return a
 * new mapper that turns a Retrofit response into a Result. cardDetailsService combines those
 * mappers with the card-issuance API, a network precondition and the IO dispatcher into a
 * DigitalCardRepository. Each method builds a fresh object on every call, so any sharing depends
 * on how the caller scopes them. @Keep stops code shrinking from removing or renaming these
 * methods.
 */
package au.com.dorvevik.android.features.digitalcardissuance.di;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.AuthenticateOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.SendOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ui.AppDispatchers;
import app.ui.CardDetailsService;
import app.ui.DigitalCardRepository;
import androidx.annotation.Keep;
import app.ui.MfaMapper;
import app.ui.NetworkPrecondition;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import app.ui.Result;
import app.ui.ResultMapper;
import app.ui.ServiceLocator;
import app.ui.CardIssuanceApi;
import app.ui.CardDetailsResponseMapper;
import app.ui.SendOtpResponseMapper;
import app.ui.AuthenticateOtpResponseMapper;

public final class CardDetailsDataModule {
    
    /**
     * Every argument is checked for null first, so a missing binding fails here rather than later
     * inside the repository.
     */
    @Keep
    public final CardDetailsService cardDetailsService(final ServiceLocator serviceLocator, final ResultMapper<Response<SendOtpResponse>, Result<String>> resultMapper, final ResultMapper<Response<AuthenticateOtpResponse>, Result<String>> resultMapper2, final ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>> resultMapper3, final ResultMapper<Response<GetCardDetailsResponse>, Result<MultifactorAuthentication>> resultMapper4, final NetworkPrecondition networkPrecondition) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        Intrinsics.checkNotNullParameter(resultMapper, "");
        Intrinsics.checkNotNullParameter(resultMapper2, "");
        Intrinsics.checkNotNullParameter(resultMapper3, "");
        Intrinsics.checkNotNullParameter(resultMapper4, "");
        Intrinsics.checkNotNullParameter(networkPrecondition, "");
        // The API comes from the locator's lazy holder, so it is created on first read and the
        // same instance is returned on later reads.
        CardIssuanceApi cardIssuanceApi = (CardIssuanceApi) serviceLocator.cardIssuanceApi.getValue();
        CoroutineDispatcher dispatcher = AppDispatchers.getIo();
        // Mappers are passed by position. The two GetCardDetailsResponse mappers take the same
        // input and differ only in their output: card details versus multifactor authentication.
        return new DigitalCardRepository(cardIssuanceApi, resultMapper, resultMapper2, resultMapper3, resultMapper4, networkPrecondition, dispatcher);
    }
    
    @Keep
    public final ResultMapper<Response<GetCardDetailsResponse>, Result<MultifactorAuthentication>> mfaMapper() {
        return new MfaMapper();
    }
    
    @Keep
    public final ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>> cardDetailsMapper() {
        return new CardDetailsResponseMapper();
    }
    
    @Keep
    public final ResultMapper<Response<SendOtpResponse>, Result<String>> sendOtpMapper() {
        return new SendOtpResponseMapper();
    }
    
    @Keep
    public final ResultMapper<Response<AuthenticateOtpResponse>, Result<String>> authenticateOtpMapper() {
        return new AuthenticateOtpResponseMapper();
    }
}
