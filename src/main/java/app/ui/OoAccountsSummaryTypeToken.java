/*
 * Captures the full generic type GenericRes<OoAccountsSummary> for Gson, so getType() on an
 * instance describes a reply carrying that summary.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.of.account.model.OoAccountsSummary;

import com.google.gson.reflect.TypeToken;

public final class OoAccountsSummaryTypeToken extends TypeToken<GenericRes<OoAccountsSummary>> {
    private PortfolioRepository repository;

    public OoAccountsSummaryTypeToken(PortfolioRepository portfolioRepository) {
        this.repository = portfolioRepository;
    }
}
