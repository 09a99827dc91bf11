/*
 * Supplies a new ScamAmountPresenter on each get(), built from the API service and network
 * precondition fetched from their providers at call time.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScamAmountPresenterFactory implements Factory {

	private final Provider<ApiService> apiServiceProvider;

	private final Provider<NetworkPrecondition> networkPreconditionProvider;

	/**
	 * Private, so instances come only from create().
	 */
	private ScamAmountPresenterFactory(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider) {
		this.apiServiceProvider = apiServiceProvider;
		this.networkPreconditionProvider = networkPreconditionProvider;
	}

	@Override
	public final Object get() {
		// Values are fetched in the presenter's constructor order: API service first, then network
		// precondition.
		ApiService p1 = this.apiServiceProvider.get();
		NetworkPrecondition p2 = this.networkPreconditionProvider.get();
		return new ScamAmountPresenter(p1, p2);
	}

	public static ScamAmountPresenterFactory create(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider) {
		return new ScamAmountPresenterFactory(apiServiceProvider, networkPreconditionProvider);
	}
}
