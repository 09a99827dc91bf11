/*
 * Captures the full generic type GenericRes<OfInstalmentEditTermsResponse> for Gson, so getType()
 * on an instance describes a reply carrying that payload.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.OfInstalmentEditTermsResponse;

import com.google.gson.reflect.TypeToken;

public final class OfInstalmentEditTermsResponseTypeToken extends TypeToken<GenericRes<OfInstalmentEditTermsResponse>> {
    private PortfolioRepository repository;

    public OfInstalmentEditTermsResponseTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
