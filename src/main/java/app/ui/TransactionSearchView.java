/*
 * Search screen callbacks, plus the FILTER and RESULT screen kinds.
 */
package app.ui;

public interface TransactionSearchView {

	void closeScreen();

	void onSearch(String query, int dateIndex, String fromDate, String toDate, int amountRangeIndex);

	enum SearchScreen {
		FILTER, RESULT
	}
}
