/*
 * Rx mapping step whose account number and date strings are fixed at construction. apply either
 * chains the e-statement accounts response into the repository's statements call or fails the
 * stream.
 */
package app.ui;

import io.reactivex.exceptions.Exceptions;
import au.com.dorvevik.android.data.base.service.model.ApiError;
import au.com.dorvevik.android.features.statements.model.EStatementAccountsApiResponse;
import au.com.dorvevik.android.features.statements.model.EStatementAccountsResponse;
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Stores the e-statement accounts on the repository and requests the statements for the given account and dates.
 */
public final class StatementsRequestMapper implements ValueMapper {

	private StatementRepository repository;

	private String accountNumber;

	private String startDate;

	private String endDate;

	public StatementsRequestMapper(StatementRepository repository, String accountNumber, String startDate, String endDate) {
		this.repository = repository;
		this.accountNumber = accountNumber;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	@Override
	public final Object apply(Object eStatementAccountsResponse) {
		StatementRepository repository = this.repository;
		String accountNumber = this.accountNumber;
		String startDate = this.startDate;
		String endDate = this.endDate;
		EStatementAccountsResponse obj = (EStatementAccountsResponse) eStatementAccountsResponse;
		// Kotlin null checks on every captured value and on the response; any null throws before
		// the repository is touched.
		Intrinsics.checkNotNullParameter(repository, "");
		Intrinsics.checkNotNullParameter(accountNumber, "");
		Intrinsics.checkNotNullParameter(startDate, "");
		Intrinsics.checkNotNullParameter(endDate, "");
		Intrinsics.checkNotNullParameter(obj, "");
		if (obj.Result) {
			Object companion = obj.getResponse();
			Intrinsics.checkNotNullExpressionValue(companion, "");
			// The accounts response is stored before the statements call is made, so it stays set
			// even if that call later fails.
			repository.accountsResponse = (EStatementAccountsApiResponse) companion;
			// Both dates go through toDisplayDate before they enter the request, which also takes
			// the fixed second argument "5".
			return repository.getStatements(new GetStatementsRequest(accountNumber, "5", StatementRepository.toDisplayDate(startDate), StatementRepository.toDisplayDate(endDate)));
		}
		// A false result ends the stream with this ApiError; Exceptions.propagate gives back an
		// unchecked exception so it can be thrown from apply.
		throw Exceptions.propagate(new ApiError("EStatementAccounts returned false", false));
	}
}
