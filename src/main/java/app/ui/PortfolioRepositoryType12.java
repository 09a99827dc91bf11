package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.OfGetInstalmentEligibilityDetailsResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token that keeps GenericRes<OfGetInstalmentEligibilityDetailsResponse>, which a class
 * literal loses to erasure.
 */
public final class PortfolioRepositoryType12 extends TypeToken<GenericRes<OfGetInstalmentEligibilityDetailsResponse>> {
    private PortfolioRepository repository;

    public PortfolioRepositoryType12(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
