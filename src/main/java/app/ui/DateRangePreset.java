/*
 * Date filter presets. TransactionSearchPresenter.getRangeStart passes field to Calendar.add, so
 * 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR.
 */
package app.ui;

public enum DateRangePreset {
	LAST_30_DAYS(5, -30, -30, 2131887834),
	LAST_60_DAYS(5, -60, -60, 2131887836),
	LAST_90_DAYS(5, -90, -90, 2131887838),
	LAST_6_MONTHS(2, -6, -6, 2131887837),
	LAST_12_MONTHS(2, -12, -12, 2131887833),
	/**
	 * The first value is used before July and the second value from July on. For example, in March
	 * THIS_FINANCIAL_YEAR adds -1 year and the start is then moved to July 1 of last year; in
	 * September it adds 0.
	 */
	THIS_FINANCIAL_YEAR(1, -1, 0, 2131887841),
	LAST_FINANCIAL_YEAR(1, -2, -1, 2131887840),
	LAST_5_YEARS(1, -5, -5, 2131887835);

	private final int field;

	private final int firstHalfYearValue;

	private final int secondHalfYearValue;

	private final int optionStringId;

	DateRangePreset(int field, int firstHalfYearValue, int secondHalfYearValue, int optionStringId) {
		this.field = field;
		this.firstHalfYearValue = firstHalfYearValue;
		this.secondHalfYearValue = secondHalfYearValue;
		this.optionStringId = optionStringId;
	}

	public final int getField() {
		return this.field;
	}

	public final int getFirstHalfYearValue() {
		return this.firstHalfYearValue;
	}

	public final int getOptionStringId() {
		return this.optionStringId;
	}

	public final int getSecondHalfYearValue() {
		return this.secondHalfYearValue;
	}
}
