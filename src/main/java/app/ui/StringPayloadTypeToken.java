/*
 * Captures the full generic type GenericRes<String> for Gson, for replies whose payload is a plain
 * string.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class StringPayloadTypeToken extends TypeToken<GenericRes<String>> {
    private PortfolioRepository repository;

    public StringPayloadTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
