/*
 * Exposes the module's card-details mapper through Dagger's Factory interface. Each get() calls
 * CardDetailsDataModule.cardDetailsMapper() and returns a mapper that converts a Retrofit
 * card-details response into a Result of CardDetails.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails;

import java.util.Objects;
import dagger.internal.Factory;
import retrofit2.Response;

public final class CardDetailsProviderFactory implements Factory {
    private final CardDetailsDataModule module;

    private CardDetailsProviderFactory(CardDetailsDataModule cardDetailsDataModule) {
        this.module = cardDetailsDataModule;
    }

    public static CardDetailsProviderFactory create(CardDetailsDataModule cardDetailsDataModule) {
        return new CardDetailsProviderFactory(cardDetailsDataModule);
    }

    @Override
    public final Object get() {
        ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>> mapper = this.module.cardDetailsMapper();
        // A null mapper is rejected at once with a NullPointerException, so anything injected with
        // this binding receives a non-null value.
        Objects.requireNonNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return (ResultMapper) mapper;
    }
}
