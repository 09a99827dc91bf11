/*
 * Rx side-effect step run on each statements response; it reads and writes only the repository's
 * from date and emits nothing of its own.
 */
package app.ui;

import au.com.dorvevik.android.features.statements.model.GetStatementsResponse;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Sets the repository's from date from the latest statement date when it is not set yet.
 */
public final class LatestStatementDateConsumer implements Consumer {

	private StatementRepository repository;

	public LatestStatementDateConsumer(StatementRepository repository) {
		this.repository = repository;
	}

	@Override
	public final void accept(Object getStatementsResponse) {
		StatementRepository repository = this.repository;
		GetStatementsResponse obj = (GetStatementsResponse) getStatementsResponse;
		Intrinsics.checkNotNullParameter(repository, "");
		// A from date that is already set, such as one AccountOpenDateMapper writes, is kept, and
		// the response is not read at all.
		if (repository.fromDate != null)
			return;
		String latestDateOfStatements = obj.getLatestDateOfStatements();
		// When the response has no latest statement date, the from date stays null.
		if (latestDateOfStatements != null) {
			String pattern = Formatting.DateFormatPattern.yyyy_MM_dd.toString();
			Intrinsics.checkNotNullExpressionValue(pattern, "");
			Date date = DateUtils.parseDate(latestDateOfStatements, pattern);
			DateFields.Factory factory = DateFields.FACTORY;
			// The stored from date is the parsed latest statement date moved by DateAdjustment(5,
			// 1), not that date itself.
			repository.fromDate = CalendarDate.factory.create(date).add(new DateAdjustment(5, 1));
		}
	}
}
