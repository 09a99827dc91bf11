/*
 * Captures the full generic type GenericRes<OfGetPlanRepaymentDetailsResponse> for Gson, so
 * getType() on an instance describes a reply carrying that payload.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.OfGetPlanRepaymentDetailsResponse;

import com.google.gson.reflect.TypeToken;

public final class OfGetPlanRepaymentDetailsResponseTypeToken extends TypeToken<GenericRes<OfGetPlanRepaymentDetailsResponse>> {
    private PortfolioRepository repository;

    public OfGetPlanRepaymentDetailsResponseTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
