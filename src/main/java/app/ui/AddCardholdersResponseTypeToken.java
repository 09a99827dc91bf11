/*
 * Captures the full generic type GenericRes<AddCardholdersResponse> for Gson, so getType() on an
 * instance describes a reply carrying that payload.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AddCardholdersResponse;

import com.google.gson.reflect.TypeToken;

public final class AddCardholdersResponseTypeToken extends TypeToken<GenericRes<AddCardholdersResponse>> {
    private PortfolioRepository repository;

    public AddCardholdersResponseTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
