/*
 * Pairs the portfolio response with the cards-detail response from one account refresh. Both
 * values stay null until their setters are called.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public class AccountRefreshResult {
	private PortfolioResponse portfolioResponse;
	private GenericRes<CardsDetailResponse> cardsResponse;

	public PortfolioResponse getPortfolioResponse() {
		return portfolioResponse;
	}

	public void setPortfolioResponse(PortfolioResponse portfolioResponse) {
		this.portfolioResponse = portfolioResponse;
	}

	public GenericRes<CardsDetailResponse> getCardsResponse() {
		return cardsResponse;
	}

	public void setCardsResponse(GenericRes<CardsDetailResponse> cardsResponse) {
		this.cardsResponse = cardsResponse;
	}
}
