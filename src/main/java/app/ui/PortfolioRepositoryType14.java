package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.of.account.model.EligibleRepaymentAccounts;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token whose getType() keeps the full GenericRes<EligibleRepaymentAccounts>
 * parameterised type.
 */
public final class PortfolioRepositoryType14 extends TypeToken<GenericRes<EligibleRepaymentAccounts>> {
    private PortfolioRepository repository;

    public PortfolioRepositoryType14(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
