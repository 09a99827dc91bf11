/*
 * Rx mapping step that, given the account-open-date response, sets the repository's from date when
 * that response reports success. It then returns the statements response captured at construction,
 * so the stream carries on with the statements response rather than the open-date one.
 */
package app.ui;

import au.com.dorvevik.android.features.statements.model.AccountOpenDateResponse;
import au.com.dorvevik.android.features.statements.model.GetStatementsResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class AccountOpenDateMapper implements Function {

	private StatementRepository repository;

	private GetStatementsResponse statementsResponse;

	public AccountOpenDateMapper(StatementRepository repository, GetStatementsResponse statementsResponse) {
		this.repository = repository;
		this.statementsResponse = statementsResponse;
	}

	@Override
	public final Object apply(Object accountOpenDateResponse) {
		StatementRepository repository = this.repository;
		GetStatementsResponse statementsResponse = this.statementsResponse;
		AccountOpenDateResponse obj = (AccountOpenDateResponse) accountOpenDateResponse;
		Intrinsics.checkNotNullParameter(repository, "");
		Intrinsics.checkNotNullParameter(statementsResponse, "");
		Intrinsics.checkNotNullParameter(obj, "");
		// On a failed result the repository's from date is left untouched, but the captured
		// statements response is still returned.
		if (obj.Result) {
			String accountOpenDate = obj.getResponse().getAccountOpenDate();
			String pattern = Formatting.DateFormatPattern.yyyy_MM_dd.toString();
			Intrinsics.checkNotNullExpressionValue(pattern, "");
			// The open date is parsed with the yyyy_MM_dd pattern, and it replaces any from date
			// already set.
			repository.fromDate = DateUtils.parseDate(accountOpenDate, pattern);
		}
		return statementsResponse;
	}
}
