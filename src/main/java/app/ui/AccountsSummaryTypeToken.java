package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.of.account.model.OoAccountsSummary;

import com.google.gson.reflect.TypeToken;

/**
 * A subclass keeps the full GenericRes<OoAccountsSummary> type at runtime for Gson, for the credit
 * card accounts' options that the portfolio repository's client fetches.
 */
public final class AccountsSummaryTypeToken extends TypeToken<GenericRes<OoAccountsSummary>> {
    private final PortfolioRepository repository;

    public AccountsSummaryTypeToken(PortfolioRepository repository) {
        this.repository = repository;
    }
}
