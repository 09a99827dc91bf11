/*
 * Single-method listener that is handed a PortfolioResponse through onPortfolioLoaded.
 */
package app.ui;

import au.com.dorvevik.android.model.PortfolioResponse;

public interface PortfolioCallback {
void onPortfolioLoaded(PortfolioResponse portfolioResponse);
}
