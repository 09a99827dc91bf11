package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AddCardholdersResponse;

import com.google.gson.reflect.TypeToken;

/**
 * A subclass keeps the full GenericRes<AddCardholdersResponse> type at runtime for Gson, for the
 * add-cardholders reply that the portfolio repository's client fetches.
 */
public final class PortfolioRepositoryTypeToken extends TypeToken<GenericRes<AddCardholdersResponse>> {
    private final PortfolioRepository repository;

    public PortfolioRepositoryTypeToken(PortfolioRepository repository) {
        this.repository = repository;
    }
}
