/*
 * Fixed amount filters, each with optional minimum and maximum amount strings, the display text
 * for each bound, and resource ids for its option label and description; a null bound means
 * open-ended.
 */
package app.ui;

public enum AmountRange {
	ANY(null, null, 2131887818),
	/**
	 * LESS_THAN_50 has no minimum amount but shows 0 for it; MORE_THAN_1000 has no maximum and
	 * shows empty text.
	 */
	LESS_THAN_50(null, "50", "0", "50", 2131887823, 2131887820),
	TO_100("50", "100", 2131887823),
	TO_200("100", "200", 2131887823),
	TO_500("200", "500", 2131887823),
	TO_1000("500", "1000", "500", "1,000", 2131887823, 2131887819),
	MORE_THAN_1000("1000", null, "1,000", "", 2131887822, 2131887821);

	private final int descriptionStringId;
	private final int optionStringId;
	private final String maxAmount;
	private final String maxAmountDesc;
	private final String minAmount;
	private final String minAmountDesc;

	AmountRange(String minAmount, String maxAmount, String minAmountDesc, String maxAmountDesc, int optionStringId, int descriptionStringId) {
		this.minAmount = minAmount;
		this.maxAmount = maxAmount;
		this.minAmountDesc = minAmountDesc;
		this.maxAmountDesc = maxAmountDesc;
		this.optionStringId = optionStringId;
		this.descriptionStringId = descriptionStringId;
	}

	AmountRange(String minAmount, String maxAmount, int optionStringId) {
		// Shorthand: each bound's display text is the bound itself, or empty when it is null, and
		// the description id equals the one TO_1000 passes explicitly. For example, TO_100 gets
		// min text 50 and max text 100, and ANY gets two empty texts.
		this(minAmount, maxAmount, minAmount == null ? "" : minAmount, maxAmount == null ? "" : maxAmount, optionStringId, 2131887819);
	}

	public final String getMaxAmount() {
		return this.maxAmount;
	}

	public final String getMaxAmountDesc() {
		return this.maxAmountDesc;
	}

	public final String getMinAmount() {
		return this.minAmount;
	}

	public final String getMinAmountDesc() {
		return this.minAmountDesc;
	}

	public final int getOptionStringId() {
		return this.optionStringId;
	}

	public final int getDescriptionStringId() {
		return this.descriptionStringId;
	}
}
