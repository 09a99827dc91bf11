/*
 * Captures the full generic type GenericRes<FraudTransaction> for Gson, so getType() describes a
 * reply carrying a FraudTransaction payload.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.riskshield.model.FraudTransaction;

import com.google.gson.reflect.TypeToken;

public final class FraudTransactionTypeToken extends TypeToken<GenericRes<FraudTransaction>> {
    private PortfolioRepository repository;

    public FraudTransactionTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
