/*
 * Captures GenericRes<EligibleRepaymentAccounts> as a Gson type token. It is built with a
 * PortfolioRepository, which it keeps in its one field.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.of.account.model.EligibleRepaymentAccounts;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token whose getType() keeps the full GenericRes<EligibleRepaymentAccounts>
 * parameterised type.
 */
public final class EligibleRepaymentAccountsTypeToken extends TypeToken<GenericRes<EligibleRepaymentAccounts>> {
    /**
     * Set once by the constructor and never reassigned here.
     */
    private PortfolioRepository repository;

    public EligibleRepaymentAccountsTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
