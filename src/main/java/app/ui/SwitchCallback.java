/*
 * Single-method callback to load transactions; it takes whether to load more.
 */
package app.ui;

public interface SwitchCallback {

	void loadTransactions(boolean isLoadMore);
}
