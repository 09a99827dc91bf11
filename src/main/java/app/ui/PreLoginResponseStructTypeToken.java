/*
 * Captures the full generic type GenericRes<PreLoginResponseStruct> for Gson; the class is
 * package-private, so only app.ui can use it.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.PreLoginResponseStruct;

import com.google.gson.reflect.TypeToken;

final class PreLoginResponseStructTypeToken extends TypeToken<GenericRes<PreLoginResponseStruct>> {
    private PortfolioRepository repository;

    PreLoginResponseStructTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
