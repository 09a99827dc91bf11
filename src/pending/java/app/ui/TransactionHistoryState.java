package app.ui;

import au.com.dorvevik.android.features.search.model.TransactionSearchFilter;
import au.com.dorvevik.android.model.TransactionHistoryEntryResponse;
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
}
