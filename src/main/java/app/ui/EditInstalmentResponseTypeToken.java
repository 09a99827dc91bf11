/*
 * Gives Gson the raw GenericRes type through getType(), so a reply is read with no declared
 * payload type.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class EditInstalmentResponseTypeToken extends TypeToken<GenericRes> {
    private PortfolioRepository repository;

    public EditInstalmentResponseTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
