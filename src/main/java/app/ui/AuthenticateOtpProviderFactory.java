/*
 * Exposes the module's authenticate-OTP result mapper through Dagger's Factory interface. get()
 * asks CardDetailsDataModule for a mapper that turns a Retrofit response into a Result of String,
 * and returns it as a plain Object.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.AuthenticateOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;

import java.util.Objects;
import dagger.internal.Factory;
import retrofit2.Response;

public final class AuthenticateOtpProviderFactory implements Factory {
    private final CardDetailsDataModule module;

    private AuthenticateOtpProviderFactory(CardDetailsDataModule cardDetailsDataModule) {
        this.module = cardDetailsDataModule;
    }

    public static AuthenticateOtpProviderFactory create(CardDetailsDataModule cardDetailsDataModule) {
        return new AuthenticateOtpProviderFactory(cardDetailsDataModule);
    }

    @Override
    public final Object get() {
        ResultMapper<Response<AuthenticateOtpResponse>, Result<String>> mapper = this.module.authenticateOtpMapper();
        // A null from the module fails here with a NullPointerException carrying this message,
        // instead of later where the mapper is used.
        Objects.requireNonNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return (ResultMapper) mapper;
    }
}
