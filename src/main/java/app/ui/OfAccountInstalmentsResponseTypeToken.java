/*
 * Gives Gson the plain OfAccountInstalmentsResponse type, with no GenericRes wrapper, through
 * getType() for deserializing that reply.
 */
package app.ui;

import au.com.dorvevik.android.model.OfAccountInstalmentsResponse;

import com.google.gson.reflect.TypeToken;

public final class OfAccountInstalmentsResponseTypeToken extends TypeToken<OfAccountInstalmentsResponse> {
    private PortfolioRepository repository;

    public OfAccountInstalmentsResponseTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
