package app.ui;

public interface SwitchCallback {

	/**
	 * The callback receives only the new checked state, not the switch that changed.
	 */
	void loadTransactions(boolean isLoadMore);

	/**
	 * The search results list calls this when it shows its loading footer: the next page is loaded.
	 */
	default void setLoadingState(boolean isLoadMore) {
		loadTransactions(isLoadMore);
	}
}
