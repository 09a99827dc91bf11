/*
 * Captures the full generic type GenericRes<OfGetInstalmentEligibilityDetailsResponse> for Gson,
 * so getType() on an instance describes a reply carrying that payload.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.OfGetInstalmentEligibilityDetailsResponse;

import com.google.gson.reflect.TypeToken;

public final class OfGetInstalmentEligibilityDetailsResponseTypeToken extends TypeToken<GenericRes<OfGetInstalmentEligibilityDetailsResponse>> {
    private PortfolioRepository repository;

    public OfGetInstalmentEligibilityDetailsResponseTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
