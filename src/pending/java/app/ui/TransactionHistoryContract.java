package app.ui;

import au.com.dorvevik.android.model.TransactionHistoryEntryResponse;

public interface TransactionHistoryContract {

	/**
	 * This is a marker interface with no members.
	 */
	public interface ListenerContract {
	}

	public interface TransactionHistoryView extends PresenterContract.MvpView {

		/**
		 * This receives the error code from the failed response.
		 */
		void showError(String errorCode);

		void showTransactions(TransactionHistoryEntryResponse transactions);

	}
}
