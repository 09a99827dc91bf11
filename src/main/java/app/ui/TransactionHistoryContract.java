/*
 * Contract between the transaction history presenter and its view. The default showError and
 * showTransactions just forward to onErrorMessage and onResponse, so a view only needs to
 * implement those two.
 */
package app.ui;

import au.com.dorvevik.android.model.TransactionHistoryEntryResponse;

public interface TransactionHistoryContract {

	public interface ListenerContract {
	}

	public interface TransactionHistoryView extends PresenterContract.MvpView {

		void onErrorMessage(String errorCode);

		void onResponse(TransactionHistoryEntryResponse transactions);

		default void showError(String errorCode) {
			onErrorMessage(errorCode);
		}

		default void showTransactions(TransactionHistoryEntryResponse transactions) {
			onResponse(transactions);
		}

	}
}
