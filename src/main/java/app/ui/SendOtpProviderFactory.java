/*
 * Provides the send-OTP result mapper, which converts a Retrofit response into a Result of String,
 * by calling sendOtpMapper() on CardDetailsDataModule on each get().
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.SendOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;

import java.util.Objects;
import dagger.internal.Factory;
import retrofit2.Response;

public final class SendOtpProviderFactory implements Factory {
    private final CardDetailsDataModule module;

    private SendOtpProviderFactory(CardDetailsDataModule cardDetailsDataModule) {
        this.module = cardDetailsDataModule;
    }

    public static SendOtpProviderFactory create(CardDetailsDataModule cardDetailsDataModule) {
        return new SendOtpProviderFactory(cardDetailsDataModule);
    }

    @Override
    public final Object get() {
        ResultMapper<Response<SendOtpResponse>, Result<String>> mapper = this.module.sendOtpMapper();
        // A null from the module fails fast here with this message.
        Objects.requireNonNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return (ResultMapper) mapper;
    }
}
