package app.ui;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.features.search.model.TransactionSearchFilter;
import au.com.dorvevik.android.model.TransactionHistoryEntryResponse;
import au.com.dorvevik.android.model.TransactionHistoryRequest;
import au.com.dorvevik.android.service.BaseGenericTask;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class TransactionHistoryState implements TransactionHistoryContract.ListenerContract {

	/**
	 * httpClient must be given at construction. The other fields hold mutable paging and filter
	 * state, starting at page 0 and null.
	 */
	final HttpClient httpClient;

	@Inject
	public TransactionHistoryState(HttpClient httpClient) {
		Intrinsics.checkNotNullParameter(httpClient, "");
		this.httpClient = httpClient;
	}

	int page;
	String filterText;
	String query;
	TransactionSearchFilter filter;
	BaseGenericTask<TransactionHistoryEntryResponse> task;

	/** The account whose transactions are searched. */
	String accountNo;

	/** Receives each page (or the error) of the history call. */
	TransactionSearchListener listener;

	/**
	 * Requests the current page of the account's transactions that match the query and filter; the
	 * task is kept so leaving the result screen can cancel it.
	 */
	public final void executeTransaction() {
		task = new BaseGenericTask<TransactionHistoryEntryResponse>(httpClient, listener)
				.setUrl(ApiURL.REQUEST_TRANSACTION_HISTORY)
				.setRequest(new TransactionHistoryRequest(accountNo, page, query, filter))
				.setTypeToken(new TransactionResponseType().getType());
		task.execute();
	}
}
