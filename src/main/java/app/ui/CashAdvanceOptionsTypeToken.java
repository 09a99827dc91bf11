package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

/**
 * A subclass keeps the full GenericRes<Object> type at runtime for Gson: the cash advance update
 * answers with its status alone.
 */
public final class CashAdvanceOptionsTypeToken extends TypeToken<GenericRes<Object>> {
    private final PortfolioRepository repository;

    public CashAdvanceOptionsTypeToken(PortfolioRepository repository) {
        this.repository = repository;
    }
}
