package app.ui;

import au.com.dorvevik.android.features.search.model.TransactionSearchModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class TransactionSearchPresenter extends PresenterHolder<TransactionHistoryContract.TransactionHistoryView> {

	public static final Companion Companion = new Companion((byte) 0);

	/**
	 * values() clones the array on every call, so both arrays are built once. Callers must not
	 * modify the shared arrays that the getters return.
	 */
	private static final DateRangePreset[] presets = DateRangePreset.values();

	final static AmountRange[] amountRanges = AmountRange.values();

	final TransactionHistoryState state;

	final TransactionSearchModel searchModel;

	Object lastResponse;

	boolean clearResults;

	@Inject
	public TransactionSearchPresenter(TransactionHistoryState state) {
		Intrinsics.checkNotNullParameter(state, "");
		this.state = state;
		this.searchModel = new TransactionSearchModel();
	}

	/**
	 * Parse a date of format dd_MM_yy as a Calendar object in Sydney timezone; on a parse error the current time is kept
	 */
	static Calendar parseDate(String date) {
		// The calendar starts at the current time, so a date that fails to parse yields now
		// instead of throwing.
		Calendar rv = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
		DateFormat dateFormat = new SimpleDateFormat(Formatting.DateFormatPattern.dd_MM_yy.toString());
		// The parser and the result use the same Sydney zone, so the parsed day does not shift.
		dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
		try {
			java.util.Date d = dateFormat.parse(date);
			rv.setTime(d);
		} catch (ParseException e) {
			ErrorReporter.reportError();
		}
		Intrinsics.checkNotNullExpressionValue(rv, "");
		return rv;
	}

	/**
	 * Get the range start for the given date preset
	 *
	 * @param position date preset
	 * @return range start date
	 */
	static Calendar getRangeStart(int position) {
		// position must be a valid preset index. The half-year is chosen from today's month before
		// the shift. For example, a March date moves THIS_FINANCIAL_YEAR back one year to 1 July,
		// while a September date keeps it in the current year.
		Calendar rv = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
		rv.add(presets[position].getField(),
								rv.get(Calendar.MONTH) < Calendar.JULY ? presets[position].getFirstHalfYearValue() : presets[position].getSecondHalfYearValue());
		int month = rv.get(Calendar.MONTH);
		int day = rv.get(Calendar.DAY_OF_MONTH);
		if (presets[position] == DateRangePreset.LAST_FINANCIAL_YEAR || presets[position] == DateRangePreset.THIS_FINANCIAL_YEAR) {
			// For the financial year options, make the range start at the beginning of the financial year.
			month = Calendar.JULY;
			day = 1;
		}
		// The six-argument set leaves milliseconds as they were.
		rv.set(rv.get(Calendar.YEAR), month, day, 00, 00, 00);
		Intrinsics.checkNotNullExpressionValue(rv, "");
		return rv;
	}

	/**
	 * Get the range end for the given date preset
	 *
	 * @param position date preset
	 * @return range end date
	 */
	static Calendar getRangeEnd(int position) {
		Calendar rv = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
		// By default the range end will be today's date.
		int month = rv.get(Calendar.MONTH);
		int day = rv.get(Calendar.DAY_OF_MONTH);
		// For example, from March the end moves back a year to 30 June. From September it is 30
		// June of the current year.
		if (presets[position] == DateRangePreset.LAST_FINANCIAL_YEAR) {
			rv.add(presets[position].getField(), month < Calendar.JULY ? -1 : 0);
			// For 'last financial year', we will need the range end to be the end of the financial year
			month = Calendar.JUNE;
			day = 30;
		}
		// The range ends at the last second of the day.
		rv.set(rv.get(Calendar.YEAR), month, day, 23, 59, 59);
		Intrinsics.checkNotNullExpressionValue(rv, "");
		return rv;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(byte b) {
			this();
		}
	}

	public static final AmountRange[] getAmountRanges() {
		return TransactionSearchPresenter.amountRanges;
	}

	public static final PresenterContract.MvpView getView(TransactionSearchPresenter transactionSearchPresenter) {
		return transactionSearchPresenter.view;
	}

	public static final DateRangePreset[] getDatePresets() {
		return presets;
	}

	public static final boolean shouldClearResults(TransactionSearchPresenter transactionSearchPresenter) {
		return transactionSearchPresenter.clearResults;
	}

	public static final void setLastResponse(TransactionSearchPresenter transactionSearchPresenter, Object obj) {
		transactionSearchPresenter.lastResponse = obj;
	}

	/** The date presets under the name the search screen reads them by. */
	static final DateRangePreset[] periodRanges = presets;

	/** The paging and filter state of the transaction history call this search runs. */
	public final TransactionHistoryState getHistoryState() {
		return this.state;
	}

	/** Whether the screen has paused since the last search: a response then waits in the pending result. */
	public final boolean getWasPaused() {
		return this.clearResults;
	}

	public final void setWasPaused(boolean wasPaused) {
		this.clearResults = wasPaused;
	}

	/** The response (or the failed response) that arrived while the screen was paused. */
	public final Object getPendingResult() {
		return this.lastResponse;
	}

	public final void setPendingResult(Object pendingResult) {
		this.lastResponse = pendingResult;
	}

	/** Makes this presenter the listener of the state's history calls. */
	public final void setListener(TransactionHistoryState state) {
		state.listener = new TransactionSearchListener(this);
	}
}
