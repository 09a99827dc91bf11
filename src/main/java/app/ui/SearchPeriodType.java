/*
 * Search period choices, each holding the resource id of its option label.
 */
package app.ui;

public enum SearchPeriodType {
	PERIOD(2131887832),
	DATE_RANGE(2131887825);

	private final int option;

	SearchPeriodType(int option) {
		this.option = option;
	}

	public final int getOption() {
		return this.option;
	}
}
