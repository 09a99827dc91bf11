/*
 * Captures the full generic type GenericRes<OfInstalmentTermDetailsResponse> for Gson, so
 * getType() on an instance describes a reply carrying that payload.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.OfInstalmentTermDetailsResponse;

import com.google.gson.reflect.TypeToken;

public final class OfInstalmentTermDetailsResponseTypeToken extends TypeToken<GenericRes<OfInstalmentTermDetailsResponse>> {
    private PortfolioRepository repository;

    public OfInstalmentTermDetailsResponseTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
